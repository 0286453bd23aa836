package com.selbenex.usecases.home

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.looks.InspirationError
import com.selbenex.model.Album
import com.selbenex.model.UserAlbums
import com.selbenex.params.PaginatedParams
import com.selbenex.persistors.cacheIndividually
import com.selbenex.persistors.cacheAsStream
import com.selbenex.persistors.createAlbumStream
import com.selbenex.responses.FeaturedAlbumsResponse
import com.selbenex.responses.InspirationResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * [StandaloneUseCase] implementation to obtain a list of Featured {@link Album} from the API given a set of parameters.
 */
class FetchFeaturedAlbumsPages(internal val log: Logger, internal val streamRepository: Repository<String, UserAlbums>, internal val albumRepository: Repository<String, Album>, internal val api: AlbumsApi) : StandaloneUseCase<PaginatedParams, InspirationError, FeaturedAlbumsResponse> {

    /**
     * Instantiates a new {@link UseCase} to retrieve a list of Featured {@link Album} from the API given a set of parameters.
     *
     * Note that {@link Album} obtained from the network are cached aside and the page is appended to the featured
     * albums stream, which is cleared when the first page is requested.
     *
     * @param params Set of configuration {@link PaginatedParams}
     * @return a new {@link UseCase} to retrieve a list of Featured {@link Album}.
     */
    override fun instantiate(params: PaginatedParams): UseCase<InspirationError, FeaturedAlbumsResponse> {
        // An empty last selects the call without a cursor, so the first page is requested;
        // otherwise the page after last is requested with the same page size.
        return UseCase.Execute<InspirationError, FeaturedAlbumsResponse> {
            FeaturedAlbumsResponse(InspirationResponse.Mode.PAGINATE,
                    (if (params.last == "") api.getFeaturedAlbums(params.pageSize)
                    else api.getFeaturedAlbums(params.last, params.pageSize)).body().elements, false, true)
        }.persist { response ->
                albumRepository.cacheIndividually(response.elements)
                // The third argument is true only when last is empty, so only a first-page request
                // restarts the featured albums stream; later pages are appended to it.
                streamRepository.cacheAsStream("featured_albums", false, "" == params.last, ::createAlbumStream, response)
            }.onError {
                // A throwable may have no message, so an empty string is logged in its place.
                log.e("GetFeaturedAlbumsPage", it.message ?: "", it)
                // The error carries the PAGINATE mode, matching the successful response.
                InspirationError(it, InspirationResponse.Mode.PAGINATE, "")
            }.withIntrospection(ChicPerformanceModule(log, "get.featured.albums.page"))
            .build()
    }
}
