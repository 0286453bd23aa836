/*
 * Runs a hashtag lookup supplied by the subclass, then saves both the suggestions and the
 * completed hashtags and puts the instance returned by the repository in place of each one, so the
 * response carries the stored instances. Errors are logged under useCaseName and wrapped as
 * HashtagsError, and timing is traced under traceName.
 */
package com.selbenex.usecases.common

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.search.HashtagsError
import com.selbenex.model.Hashtag
import com.selbenex.responses.HashtagsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class HashtagsUseCase<in P>(internal val log: Logger, private val repository: Repository<String, Hashtag>)
    : StandaloneUseCase<P, HashtagsError, HashtagsResponse> {

    abstract val useCaseName: String

    abstract val traceName: String

    abstract fun logic(params: P): () -> HashtagsResponse

    override fun instantiate(params: P): UseCase<HashtagsError, HashtagsResponse> =
            UseCase.Execute(logic(params))
                    .persist { response ->
                        persistHashtags(response.suggestions)
                        // Both lists are changed in place, so the persist step hands back the same
                        // response object.
                        persistHashtags(response.completedHashtags)
                        response
                    }
                    .onError {
                        log.e(useCaseName, it.message ?: "", it)
                        HashtagsError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, traceName))
                    .build()

    // Saves each hashtag and replaces it in the list with the stored instance
    fun persistHashtags(hashtags: MutableList<Hashtag>) {
        // Each write only sets an index that already exists, so the list size stays the same
        // during forEachIndexed.
        hashtags.forEachIndexed { index, hashtag ->
            repository.save(hashtag).map { hashtags[index] = it }
        }
    }
}
