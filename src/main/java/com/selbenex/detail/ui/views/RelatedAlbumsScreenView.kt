/*
 * Acts as one screen view for related albums by combining three views and forwarding each
 * presenter callback to the view that owns it. Album results, errors and the empty check go to the
 * grid view. Clearing and stopping the refresh go to the refreshable view. Binding and releasing
 * fan out to all three views in the same order.
 */
package com.selbenex.detail.ui.views

import android.view.View

import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.errors.BaseError
import com.selbenex.model.Album
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter
import com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter

/** Implementation of the screen listing related albums.
 */
class RelatedAlbumsScreenView(private val configurationView: LooksConfigurationView,
                              private val baseView: RelatedAlbumsGridView,
                              private val refreshableView: BaseRefreshableView)
    : RefreshablePresenter.View, AlbumsGridPresenter.View, RefreshableAlbumsPresenter.View,
        RelatedAlbumsScreenPresenter.View {

    /**
     * Hooks the View to the relevant View fields.
     */
    fun bind(view: View) {
        // Each sub-view binds its own fields from the same root view, so all three have to exist
        // in this layout.
        configurationView.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
    }

    /**
     * Cleans View references to avoid potential memory leaks.
     */
    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
    }

    /**
     * Clearing is handled by the refreshable view, while `isEmpty` asks the grid.
     */
    override fun clear() = this.refreshableView.clear()

    override fun isEmpty(): Boolean = this.baseView.isEmpty()

    /**
     * Errors and results go to the grid view, which also decides how an empty list is shown.
     */
    override fun onAlbumsError(error: BaseError) = this.baseView.onAlbumsError(error)

    override fun onAlbumsReceived(albums: List<Album>, query: String) =
            this.baseView.onAlbumsReceived(albums, query)

    override fun stopRefreshing() = this.refreshableView.stopRefreshing()
}
