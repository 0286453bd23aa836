/*
 * Builds the featured-albums response from the local cache alone, with no network call. It reads
 * the UserAlbums stream stored under "featured_albums", caches each of its albums in the album
 * repository and returns a POPULATING response with fromNetwork false. When the stream is absent,
 * the key is deleted and an empty list is returned instead of an error. Failures are logged and
 * turned into InspirationError, and each run is timed as "populate.featured.albums".
 */
package com.selbenex.usecases.home

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.InspirationError
import com.selbenex.model.Album
import com.selbenex.model.UserAlbums
import com.selbenex.persistors.cacheIndividually
import com.selbenex.responses.FeaturedAlbumsResponse
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class PopulateFeaturedAlbums(
    internal val log: Logger,
    internal val streamRepository: Repository<String, UserAlbums>,
    internal val albumRepository: Repository<String, Album>
) : StandaloneUseCase<Any, InspirationError, FeaturedAlbumsResponse> {
    /**
     * params is never read, so any value works.
     */
    override fun instantiate(params: Any):
            UseCase<InspirationError, FeaturedAlbumsResponse> =
        UseCase.Execute<InspirationError, FeaturedAlbumsResponse> {
                // The lookup result is handled with map and the Arrow getOrElse, so the response
                // is built from the stream only when one is found.
                streamRepository["featured_albums"]
                    .map { stream -> FeaturedAlbumsResponse(InspirationResponse.Mode.POPULATING,
                        cacheIndividually(albumRepository, stream.elements),
                        fromNetwork = false)
                    }.getOrElse {
                        // A missing stream is not an error. The key is cleared and an empty list
                        // is returned.
                        streamRepository.delete("featured_albums")
                        FeaturedAlbumsResponse(InspirationResponse.Mode.POPULATING,
                            mutableListOf(),
                            fromNetwork = false)
                    }
        }.onError { error ->
            log.e("PopulateFeaturedAlbums", error.message.orEmpty(), error);
            // The error keeps POPULATING mode, matching the success response.
            InspirationError(error, InspirationResponse.Mode.POPULATING, "")
        }.withIntrospection(ChicPerformanceModule(log, "populate.featured.albums")).build()

    companion object
}
