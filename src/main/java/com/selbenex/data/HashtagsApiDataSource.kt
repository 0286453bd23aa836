/*
 * Looks up a single hashtag by id through the hashtags API and wraps it for the repository layer.
 * Nothing is stored locally: save echoes the element, delete does nothing and contains answers
 * true for every id.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.HashtagsApi
import com.selbenex.model.Hashtag
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

class HashtagsApiDataSource(
    private val api: HashtagsApi,
    helper: ConnectivityHelper
) : ApiDataSource<String, Hashtag>(helper) {

    override fun delete(id: String) {}

    override fun get(id: String): Either<RepositoryError, Hashtag> = try {
        Right(api.get(id, 0).body().hashtag)
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        // A KorError with code 404 becomes NotFound(id); other codes and an IOException both
        // become CannotRetrieve.
        if (e.code == 404) Left(RepositoryError.NotFound(id)) else Left(RepositoryError.CannotRetrieve(e))
    }

    override fun save(element: Hashtag): Either<RepositoryError, Hashtag> = Right(element)

    override fun contains(id: String): Boolean = true
}
