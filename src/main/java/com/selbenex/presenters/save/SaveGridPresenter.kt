/*
 * Drives an album grid on the save screen, changing only how the first page of an empty grid is
 * loaded. When the view reports itself empty, the album index for the look and a page of latest
 * albums are requested together on the IO dispatcher and combined into one pair. On the UI thread
 * the index goes to the view first, and the album result then goes to the parent's normal page
 * handlers. Every other fetch goes through the parent's paginator.
 */
package com.selbenex.presenters.save

import arrow.core.Either
import arrow.core.Tuple2
import arrow.core.getOrElse
import arrow.fx.extensions.io.concurrent.parMapN
import com.selbenex.common.Paginator
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.AlbumIndex
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.usecases.albums.GetAlbumsIndex
import com.belnero.kor.usecases.StandaloneUseCase
import kotlinx.coroutines.Dispatchers

/**
 * getElements, bus, logger and query go to the parent; getLatest, getIndex and look are used only
 * on the empty-grid path below.
 */
class SaveGridPresenter(bus: Bus, getElements: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>,
                        logger: Logger,
                        private val getLatest: StandaloneUseCase<PaginatedParams, AlbumsError, AlbumsResponse>,
                        private val getIndex: GetAlbumsIndex,
                        query: String,
                        val look: String)
    : AlbumsGridPresenter(bus, getElements, logger, query) {

    override fun fetchNext() {
        // A null view counts as not empty, so without a bound view this falls through to the
        // parent's fetch.
        if (view?.isEmpty() ?: false) {
            // On an empty grid the album index and the latest albums are loaded in parallel
            parMapN(Dispatchers.IO, getIndex.defer(look), getLatest.defer(nextParams())) { (indexes, albums) ->
                Tuple2(indexes.map { it.albumIndex() }.getOrElse { AlbumIndex.newInstance(look, arrayListOf()) }, albums)
            }
                    .executeAndReturnOnUi { (index, albums) ->
                        (view as? SaveGridPresenter.View)?.setIndexes(index)
                        // A failed index load never fails this step, because it has already become
                        // an empty AlbumIndex for look, so only the albums can fail; a view that
                        // is not a SaveGridPresenter.View is skipped by the as? cast.
                        when (albums) {
                            is Either.Left -> handleNextPageError(albums.a)
                            is Either.Right -> handleNextPageResponse(albums.b)
                        }
                    }
        } else {
            // A grid that already has items pages through the parent's getElements paginator.
            super.fetchNext()
        }
    }

    /**
     * Views only get setIndexes on the empty-grid first load.
     */
    interface View: AlbumsGridPresenter.View {
        fun setIndexes(indexes: AlbumIndex)
    }
}
