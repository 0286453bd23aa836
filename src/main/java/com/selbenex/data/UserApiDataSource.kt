/*
 * Fetches users from the users API for the repository layer. Unlike the other API sources here,
 * contains asks the server: it sends a check request and reports whether the response was
 * successful. get wraps the returned user in Right, save echoes its input and delete does nothing.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Right
import arrow.core.left
import arrow.core.right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.User
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

open class UserApiDataSource(
    internal val api: UsersApi,
    helper: ConnectivityHelper
) : ApiDataSource<String, User>(helper) {

    override fun delete(id: String) {}

    override fun contains(id: String): Boolean {
        return try {
            // Only IOException is caught here and turned into false; an unsuccessful status also
            // yields false.
            api.check(id).execute().isSuccessful
        } catch (e: IOException) {
            false
        }
    }

    override fun get(id: String): Either<RepositoryError, User> = try {
        api.get(id).body().right()
    } catch (e: IOException) {
        RepositoryError.CannotPersist(e).left()
    } catch (e: KorError) {
        (if (e.code == 404) RepositoryError.NotFound(id) else RepositoryError.CannotPersist(e)).left()
    }

    override fun save(element: User): Either<RepositoryError, User> = Right(element)
}
