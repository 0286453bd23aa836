/*
 * Drives multi-select deletion across two lists, ensembles and looks, through their element
 * handlers. Selection mode is switched on for both handlers together and the toolbar enters select
 * mode. The presenter receives the selected items split into ensembles, draft looks and published
 * looks. Once deletion succeeds, the deleted ids are removed from both lists.
 */
package com.selbenex.albums.ui.views

import com.selbenex.albums.ui.listeners.ElementSelectionCallback
import com.selbenex.common.extensions.Drafts
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.DeleteError
import com.selbenex.model.Look
import com.selbenex.others.EnsembleModule
import com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter

class AlbumLooksLookDeletionView(private val lookElementHandler: ElementHandler<Look>,
                                 private val ensemblesElementHandler: ElementHandler<EnsembleModule>,
                                 private val toolbarPresenter: ToolbarPresenter,
                                 private val snackbarBuilder: SnackbarBuilder,
                                 private val selectionMode: ElementSelectionCallback) : Drafts, AlbumLooksLookDeletionPresenter.View {

    override fun removeSelected(list: List<String>) {
        // Each selected element is cast to Selectable, and a non-Selectable element throws
        // ClassCastException. Its index is looked up just before removal, because earlier removals
        // shift positions.
        ensemblesElementHandler.selectedElements().forEach {
            if (list.contains((it as Selectable).id)) {
                ensemblesElementHandler.removeAt(ensemblesElementHandler.list.indexOf(it))
            }
        }

        lookElementHandler.selectedElements().forEach {
            if (list.contains((it as Selectable).id)) {
                lookElementHandler.removeAt(lookElementHandler.list.indexOf(it))
            }
        }
    }

    override fun showLookDeletionError(it: DeleteError) {
    }

    // Selected ensembles, selected draft looks and selected published looks, in that order
    override fun splitSelected(): List<List<String>> {
        val selectedLooks = lookElementHandler.selected()
        // partition keeps the selection order within each group. Items where isDraft() is true go
        // first, and the rest go second.
        val (draftLooks, positiveLooks) = selectedLooks.partition { it.isDraft() }

        return listOf(ensemblesElementHandler.selected(),
                draftLooks,
                positiveLooks)
    }

    /**
     * Selection is enabled on both handlers before the toolbar enters select mode with the given
     * callback.
     */
    fun startSelectionMode() {
        lookElementHandler.enableSelection()
        ensemblesElementHandler.enableSelection()
        toolbarPresenter.startSelectMode(selectionMode)
    }

    /**
     * Only the two handlers are touched here; the toolbar presenter is not called.
     */
    fun stopSelectionMode() {
        lookElementHandler.disableSelection()
        ensemblesElementHandler.disableSelection()
    }
}
