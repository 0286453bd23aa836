/*
 * Lists the user's albums as destinations for a look and marks the ones already in the album index
 * as selected. When the first page replaces placeholders and leaves few elements, it appends
 * suggested album names. setIndexes must run before albums arrive, because selection is read only
 * when each renderable is created.
 */
package com.selbenex.save.ui.views

import android.content.res.Resources

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.AlbumsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.onboarding.ui.model.SuggestedAlbumsSection
import com.selbenex.presenters.save.SaveGridPresenter
import com.selbenex.save.ui.model.SaveLookAlbum
import com.selbenex.save.ui.model.SaveLookSuggestedAlbum
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class SaveGridView(
    bus: Postable,
    elementHandler: ElementHandler<Album>,
    helperView: ErrorHelperView,
    private val resources: Resources
) : AlbumsGridView(bus, elementHandler, helperView), SaveGridPresenter.View {

    private var index: List<String> = emptyList()

    override fun onAlbumsReceived(albums: List<Album>, query: String) {
        // This is read before the base call, which can change the list. Suggestions are added only
        // if dummies were present beforehand and at most 4 elements remain afterwards.
        val hasDummies = elementHandler.hasDummies()
        super.onAlbumsReceived(albums, query)
        if (hasDummies && elementHandler.size() <= 4) {
            generateSuggestedAlbums()
        }
    }

    private fun generateSuggestedAlbums() {
        val data = resources.getStringArray(R.array.suggested_albums_titles)
        // The section header is added only when some element already exists.
        if (!elementHandler.empty) {
            elementHandler.add(SuggestedAlbumsSection(resources.getString(R.string.suggested_albums_title)))
        }
        var index = 0

        data.forEach {
            // The counter increments before use, so the first title maps to
            // SuggestionType.values()[1]. The enum needs more constants than there are titles, or
            // the lookup throws.
            ++index
            if (!hasSameName(it)) {
                elementHandler.add(SaveLookSuggestedAlbum(0, it, Analytics.SuggestionType.values()[index]))
            }
        }
    }

    /**
     * Only SaveLookAlbum entries are checked, with a case-sensitive exact match.
     */
    private fun hasSameName(name: String): Boolean = elementHandler.list.filterIsInstance(SaveLookAlbum::class.java).any { name == it.album.name }

    /**
     * An album is selected when its id is in the index held at creation time.
     */
    override fun createNewRenderable(album: Album): Renderable = SaveLookAlbum(album, driver = Analytics.Drivers.NONE)
            .apply { selected = index.contains(album.id) }

    override fun setIndexes(index: AlbumIndex) {
        this.index = index.albums()
    }
}
