package com.selbenex.usecases.search

import arrow.core.getOrHandle

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.search.HashtagError
import com.selbenex.model.Hashtag
import com.selbenex.responses.HashtagResponse
import com.selbenex.common.exceptions.KorError
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.net.HttpURLConnection

/**
 * It finds a Hashtag by name in the repository.
 * @property log the component responsible of logging errors and performance data
 * @property hashtagRepository storage facility where the hashtags are stored
 */
class GetHashtag(internal val log: Logger, internal val hashtagRepository: Repository<String, Hashtag>) :
    StandaloneUseCase<String, HashtagError, HashtagResponse> {

    /**
     * It finds a Hashtag by name in the repository.
     *
     * @param params hashtag name.
     * @return a use case that yields either an Error ([HashtagError]) or the found Hashtag ([HashtagResponse])
     */
    override fun instantiate(params: String): UseCase<HashtagError, HashtagResponse> =
        UseCase.Execute<HashtagError, HashtagResponse> {
            // The hashtag name is used directly as the repository key.
            hashtagRepository.get(params)
                .map { HashtagResponse(it) }
                .getOrHandle {
                    // Each failure is turned into an exception that onError logs and wraps in a
                    // HashtagError. A missing hashtag becomes a KorError carrying HTTP 404, so it
                    // reads like a network not-found. A retrieval failure rethrows its own cause,
                    // and any other error is treated as unexpected.
                    when(it) {
                        is RepositoryError.NotFound -> throw KorError(HttpURLConnection.HTTP_NOT_FOUND, "", "")
                        is RepositoryError.CannotRetrieve -> throw it.throwable
                        else -> throw IllegalStateException("The repository returned something unexpected")
                    }
                }
        }.onError { log.e("GetHashtag", it.message ?: "", it); HashtagError(it) }.withIntrospection(
            ChicPerformanceModule(log, "get.hashtag")
        ).build()
}
