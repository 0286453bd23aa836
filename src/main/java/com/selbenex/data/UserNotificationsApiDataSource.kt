/*
 * Fetches one user through the inherited api and maps the outcome to an Either. Success gives
 * Right with the user. An empty id, an I/O failure or an error response gives a RepositoryError.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.User
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

internal class UserNotificationsApiDataSource(api: UsersApi, helper: ConnectivityHelper
) : UserApiDataSource(api, helper) {

  override fun get(id: String): Either<RepositoryError, User> = try {
    // An empty id is rejected before any network call is made, and it yields CannotRetrieve rather
    // than NotFound.
    if (id.isNotEmpty()) {
      Right(body(api.get(id, true)))
    } else {
      Left(RepositoryError.CannotRetrieve(IllegalArgumentException("Id cannot be null")))
    }
  } catch (e: IOException) {
    Left(RepositoryError.CannotRetrieve(e))
  } catch (e: KorError) {
    // Only code 404 becomes NotFound, which carries the requested id. Any other KorError code is
    // reported as CannotRetrieve wrapping the error.
    when (e.code) {
      404 -> Left(RepositoryError.NotFound(id))
      else -> Left(RepositoryError.CannotRetrieve(e))
    }
  }
}
