/*
 * Gives non-paginated album use cases one shared pipeline. The subclass's logic produces a
 * response, blacklisted items are filtered out, and each album is cached in the repository. Errors
 * are logged under useCaseName and wrapped as AlbumsError.
 */
package com.selbenex.usecases.common

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.model.BlacklistItem
import com.selbenex.persistors.cacheIndividually
import com.selbenex.postprocessors.blacklist
import com.selbenex.responses.albums.AlbumsResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

abstract class AlbumsUseCase<in P>(internal val log: Logger, internal val blackListRepository: Repository<String, BlacklistItem>, internal val repository: Repository<String, Album>) : StandaloneUseCase<P, AlbumsError, AlbumsResponse> {

    abstract val useCaseName: String

    abstract val traceName: String

    /**
     * logic is called once, when instantiate builds the use case, and Execute runs the function it
     * returns, so any work done outside that function happens at build time.
     */
    abstract fun logic(params: P): () -> AlbumsResponse

    override fun instantiate(params: P): UseCase<AlbumsError, AlbumsResponse> =
            UseCase.Execute(logic(params))
                    .process { blacklist(blackListRepository, it) }
                    .persist { cacheIndividually(repository, it) }
                    .onError {
                        log.e(useCaseName, it.message ?: "", it)
                        AlbumsError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log, traceName))
                    .build()

}
