/*
 * Fetches looks from the looks API for the repository layer and sends remove requests for delete.
 * Results come back as Either, with network and API errors turned into RepositoryError values.
 * save returns its argument and contains answers true. LookNotificationsApiDataSource reuses api
 * through the internal field and replaces only get.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.LooksApi
import com.selbenex.model.Look
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

open class LookApiDataSource(
    internal val api: LooksApi,
    helper: ConnectivityHelper
) : ApiDataSource<String, Look>(helper) {

    /**
     * Both exception types are caught, so delete returns normally whether or not the removal
     * succeeded.
     */
    override fun delete(id: String) {
        try {
            api.remove(id).executeCall()
        } catch (e: IOException) {
        } catch (e: KorError) {
        }
    }

    override fun get(id: String): Either<RepositoryError, Look> = try {
        Right(api.get(id).body().look!!)
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        if (e.code == 404) Left(RepositoryError.NotFound(id)) else Left(RepositoryError.CannotRetrieve(e))
    }

    override fun save(element: Look): Either<RepositoryError, Look> = Right(element)

    override fun contains(id: String): Boolean {
        return true
    }
}
