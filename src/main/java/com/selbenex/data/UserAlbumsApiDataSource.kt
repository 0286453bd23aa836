/*
 * Loads a user's albums from the users API and packages them with the requested id as a UserAlbums
 * element. get builds this value from the response's elements. save echoes its input, delete is a
 * no-op and contains always answers true, so a missing user only shows up as a Left from get.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.UserAlbums
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

class UserAlbumsApiDataSource(private val api: UsersApi, helper: ConnectivityHelper) : ApiDataSource<String, UserAlbums>(helper) {

    override fun delete(id: String) {}

    override fun get(id: String): Either<RepositoryError, UserAlbums> = try {
        Right(UserAlbums(id, api.getAlbumsOf(id, 20).body().elements))
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        // A KorError with code 404 becomes NotFound(id); other codes and an IOException map to
        // CannotRetrieve.
        if (e.code == 404) Left(RepositoryError.NotFound(id)) else Left(RepositoryError.CannotRetrieve(e))
    }

    override fun save(element: UserAlbums): Either<RepositoryError, UserAlbums> = Right(element)

    override fun contains(id: String): Boolean = true
}
