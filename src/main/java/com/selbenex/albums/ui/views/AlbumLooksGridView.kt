/*
 * Provides the grid view for an album's looks, built on the shared looks view. Each look it is
 * asked to render is wrapped as an album look carrying the album id, ownership flag and analytics
 * screen and driver. Saved drafts are shown as draft items instead of the current contents.
 */
package com.selbenex.albums.ui.views

import com.selbenex.albums.ui.model.AlbumLook
import com.selbenex.albums.ui.model.DraftRenderable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.views.LooksView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import com.selbenex.model.SaveDraft
import com.selbenex.presenters.looks.AlbumLooksGridPresenter
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class AlbumLooksGridView(bus: Postable,
                         elementHandler: ElementHandler<Look>,
                         helperView: ErrorHelperView,
                         heartBeatScrollListener: HeartBeatScrollListener,
                         private val albumId: String, private val owner: Boolean,
                         private val screen: Analytics.Screens,
                         private val driver: Analytics.Drivers) :
        LooksView(bus, elementHandler, helperView, heartBeatScrollListener), AlbumLooksGridPresenter.View {

    override fun createNewRenderable(look: Look, ids: List<String>, owners: List<String>): Renderable {
        // albumId is passed in two parameter positions. ids and owners are handed through
        // unchanged.
        return AlbumLook(look, albumId, owner, screen, driver, ids, owners, albumId)
    }

    override fun addDrafts(drafts: List<SaveDraft>) {
        // A non-empty draft list clears everything shown first, so the drafts replace the current
        // items rather than being appended. An empty list leaves the grid untouched.
        if (drafts.isNotEmpty()) {
            elementHandler.clear()
            elementHandler.add(drafts.map { DraftRenderable(it) })
        }
    }
}
