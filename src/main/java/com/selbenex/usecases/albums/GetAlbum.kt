/*
 * Builds a use case that reads an album from `repository` by the request's query and wraps it in
 * an `AlbumResponse`. Repository errors become thrown exceptions, and `onError` logs each one and
 * turns it into an `AlbumError`. A `ChicPerformanceModule` named "get.album" is attached before
 * `build()`. When `forceNetwork` is set, the local entry under that query is deleted before the
 * read.
 */
package com.selbenex.usecases.albums

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.albums.AlbumError
import com.selbenex.model.Album
import com.selbenex.params.BasicRequest
import com.selbenex.responses.albums.AlbumResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

open class GetAlbum(internal val log: Logger,
                    internal val localRepository: Repository<String, Album>,
                    internal val repository: Repository<String, Album>) : StandaloneUseCase<BasicRequest, AlbumError, AlbumResponse> {

    override fun instantiate(params: BasicRequest): UseCase<AlbumError, AlbumResponse> =
            UseCase.Execute<AlbumError, AlbumResponse> {
                if(params.forceNetwork){
                    // The deletion runs before `repository.get` below.
                    localRepository.delete(params.query)
                }
                repository.get(params.query)
                        .map { AlbumResponse(it) }
                        .getOrHandle {
                            // `NotFound` becomes a `KorError` with code 404 and empty strings, and
                            // `CannotRetrieve` rethrows its wrapped throwable. Any other error
                            // becomes an `IllegalStateException`, so every failure reaches
                            // `onError` as an exception.
                            when(it) {
                                is RepositoryError.NotFound -> throw KorError(404,"","")
                                is RepositoryError.CannotRetrieve -> throw it.throwable
                                else -> throw IllegalStateException("Repository returned wrong error")
                            }
                        }
            }.onError {
                // A null exception message is logged as an empty string, and the exception is kept
                // inside the `AlbumError`.
                log.e("GetAlbum", it.message ?: "", it)
                AlbumError(it)
            }.withIntrospection(ChicPerformanceModule(log, "get.album"))
                    .build()

}
