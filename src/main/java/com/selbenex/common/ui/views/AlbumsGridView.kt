/*
 * Backs an album grid. Each page of albums the presenter delivers is turned into renderables by a
 * subclass and appended to the shared element handler. Refresh and scroll behaviour are delegated
 * to add-on views. Errors are shown through the helper view, whose retry posts a refresh event on
 * the bus.
 */
package com.selbenex.common.ui.views

import android.view.View

import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Album
import com.selbenex.presenters.albums.AlbumsGridPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

abstract class AlbumsGridView(protected val bus: Postable,
                              protected val elementHandler: ElementHandler<Album>,
                              private val helperView: ErrorHelperView) :
        Refreshable by RefreshableAddOnView(elementHandler),
        Scrollable by ScrollableAddOnView(),
        AlbumsGridPresenter.View {


    open fun bind(view: View) {
    }

    override fun release() {}

    /**
     * Counts a list holding only placeholder dummies as empty, not just a list with zero elements.
     */
    override fun isEmpty(): Boolean = elementHandler.emptyOrHasDummies()

    override fun onAlbumsReceived(albums: List<Album>, query: String) {
        // Pages are appended rather than replacing the list, so albums pile up as more pages
        // arrive; each album goes through createNewRenderable.
        elementHandler.appendElements(albums, { createNewRenderable(it) })
    }

    abstract fun createNewRenderable(album: Album): Renderable

    override fun onAlbumsError(error: BaseError) {
        // Errors are dropped silently while the helper view is unbound; the boolean tells
        // showError whether albums are already on screen.
        if (helperView.isBound()) {
            helperView.showError(error, elementHandler.size() > 0, object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // On retry, the progress indicator appears only when nothing is listed; the
                    // refresh request is posted in both cases.
                    if (elementHandler.empty) helperView.showProgress()
                    bus.post(RefreshEvent())
                }
            })
        }

    }
}
