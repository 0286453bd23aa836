/*
 * Look data source that replaces only get, calling api.get with an extra true argument instead of
 * the one-argument form that LookApiDataSource uses. delete, save and contains are inherited.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.LooksApi
import com.selbenex.model.Look
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

class LookNotificationsApiDataSource(
    api: LooksApi,
    helper: ConnectivityHelper
) : LookApiDataSource(api, helper) {

    override fun get(id: String): Either<RepositoryError, Look> = try {
        Right(api.get(id, true).body().look!!)
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        // Error mapping matches the parent: a 404 gives NotFound(id), and anything else gives
        // CannotRetrieve.
        if (e.code == 404) Left(RepositoryError.NotFound(id)) else Left(RepositoryError.CannotRetrieve(e))
    }
}
