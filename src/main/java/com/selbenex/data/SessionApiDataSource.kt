/*
 * Retrieves style sessions from the session API by id, putting the response's session into a Right
 * and failures into a Left RepositoryError. No local state is kept: save returns its input, delete
 * does nothing and contains reports true, so only get decides whether a session exists.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.model.StyleSession
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

class SessionApiDataSource(private val api: StyleSessionApi, helper: ConnectivityHelper) : ApiDataSource<String, StyleSession>(helper) {

    override fun delete(id: String) {}

    override fun get(id: String): Either<RepositoryError, StyleSession> = try {
        Right(api.getSession(id).body().session!!)
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        // The 404 check selects NotFound(id); other codes use CannotRetrieve, as an IOException
        // does.
        Left(if (e.code == 404) RepositoryError.NotFound(id) else RepositoryError.CannotRetrieve(e))
    }

    override fun save(element: StyleSession): Either<RepositoryError, StyleSession> = Right(element)

    override fun contains(id: String): Boolean {
        return true
    }
}
