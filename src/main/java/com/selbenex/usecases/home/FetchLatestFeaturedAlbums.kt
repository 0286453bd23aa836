package com.selbenex.usecases.home

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.looks.InspirationError
import com.selbenex.model.Album
import com.selbenex.model.UserAlbums
import com.selbenex.postprocessors.buildFeatureAlbumsResponse
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createAlbumStream
import com.selbenex.postprocessors.leaveNewElements
import com.selbenex.responses.FeaturedAlbumsResponse
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * [StandaloneUseCase] implementation to obtain the latest Featured {@link Album} from the API.
 */
class FetchLatestFeaturedAlbums(internal val log: Logger, internal val albumRepository: Repository<String, Album>, internal val streamRepository: Repository<String, UserAlbums>, internal val api: AlbumsApi) : StandaloneUseCase<Int, InspirationError, FeaturedAlbumsResponse> {

    /**
     * Instantiates a new {@link UseCase} to retrieve the latest Featured {@link Album} from the API
     *
     * Note that {@link Album} obtained from the network are cached aside and after that they are either written as a
     * fresh featured albums stream or merged into the existing one.
     *
     * @return a new {@link UseCase} to retrieve the latest Featured {@link Album} from the API
     */
    override fun instantiate(params: Int): UseCase<InspirationError, FeaturedAlbumsResponse> {
        // This always requests a fixed page of 20 albums.
        return UseCase.Execute<InspirationError, FeaturedAlbumsResponse> { FeaturedAlbumsResponse(InspirationResponse.Mode.FETCH, api.getFeaturedAlbums(20).body().elements, false, true) }
            .process { streamRepository.leaveNewElements(it, "featured_albums",  ::buildFeatureAlbumsResponse) }
            .persist { response ->
                albumRepository.cacheIndividually(response)
                // When the response asks to clear, the featured albums stream is rewritten from
                // this response alone.
                if (response.hasToClear()) streamRepository.cacheAsStream("featured_albums", true, true, ::createAlbumStream, response)
                else streamRepository.get("featured_albums")
                        .map { stream -> streamRepository.save(UserAlbums("featured_albums", response.elements.union(stream.elements).toMutableList())) }
                // Otherwise the stored stream is merged: union keeps the new elements first,
                // appends the stored ones, and drops any stored element equal to a new one. The
                // block ends with the response as its value.
                response
            }.onError {
                // A throwable may have no message, so an empty string is logged in its place.
                log.e("FetchLatestFeaturedAlbums", it.message ?: "", it)
                // The error carries the FETCH mode, matching the successful response.
                InspirationError(it, InspirationResponse.Mode.FETCH, "")
            }.withIntrospection(ChicPerformanceModule(log, "get.latest.featured.albums"))
            .build()
    }
}
