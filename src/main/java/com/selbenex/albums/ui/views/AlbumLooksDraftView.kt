/*
 * Keeps the album's look list in step with drafts as they are saved. A bus event swaps a draft
 * album id for its real id and re-points the draft items to it. The presenter's update turns a
 * matching draft item into a regular album look. albumId is mutable, so album looks built after a
 * substitution carry the real id.
 */
package com.selbenex.albums.ui.views

import com.selbenex.albums.ui.model.AlbumLook
import com.selbenex.albums.ui.model.DraftRenderable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.events.DraftSubstitution
import com.selbenex.model.Look
import com.selbenex.model.MutableLook
import com.selbenex.presenters.looks.AlbumLooksDraftPresenter

class AlbumLooksDraftView(private val bus: Bus,
                          private val elementHandler: ElementHandler<Look>,
                          private var albumId: String,
                          private val owner: Boolean,
                          private val screen: Analytics.Screens, private val driver: Analytics.Drivers) : AlbumLooksDraftPresenter.View {


    fun onEventMainThread(event: DraftSubstitution) {
        // The handler acts only when the event's draft id is this view's current album id; events
        // for other albums are ignored.
        if (albumId == event.draftId) {
            albumId = event.realId
            // toList takes a snapshot, so replacing elements by index during the loop leaves the
            // iteration intact.
            elementHandler.list.toList()
                    .forEachIndexed { index, item ->
                        if (item is DraftRenderable) {
                            elementHandler[index] = DraftRenderable(item.draft.copy(album = event.realId))
                        }
                    }
        }
    }

    override fun updateDraft(draftId: String, look: String) {
        // Collects the id and author username of every published look shown, to be passed to the
        // new album look as two parallel lists of equal length.
        val list: List<Pair<String, String>> = elementHandler.list.filterIsInstance<LookRenderable>().map { Pair(it.look.id, it.look.author.username) }.toMutableList()
        elementHandler.list.toList().forEachIndexed { index, renderable ->
            if (renderable is DraftRenderable && draftId == renderable.id) {
                // This rebuilds the draft as a look with the given hash. albumId fills two
                // parameter positions.
                elementHandler[index] = AlbumLook(MutableLook(renderable.draft()).withHash(look).build(),
                        albumId, owner, screen, driver,
                        list.map { it.first }.toMutableList(), list.map { it.second }.toMutableList(), albumId)
            }
        }
    }
}
