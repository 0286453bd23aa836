/*
 * Drives the contextual action bar for deleting elements: the host sets title and elementHandler
 * before the mode starts, and reads cancelled once it has ended.
 */
package com.selbenex.albums.ui.listeners

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.selbenex.R
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.ui.listeners.CallbackAdapter
import com.selbenex.common.utils.Build
import com.selbenex.common.utils.ElementHandler
import com.selbenex.events.DeleteEvent
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named

/**
 * Action mode for selecting elements to delete. Its delete item posts a DeleteEvent with the ids
 * selected in elementHandler on the Local bus; leaving the mode any other way counts as a cancel.
 */
class ElementSelectionCallback @Inject constructor(statusBarController: StatusBarController,
                                                   build: Build,
                                                   @Named("Local") private val bus: Postable)
    : CallbackAdapter(statusBarController, build) {

    var title: String = ""

    var elementHandler: ElementHandler<*>? = null

    var cancelled: Boolean = false
        private set

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        super.onCreateActionMode(mode, menu)
        // Assume a cancel from the start; only the delete branch clears it, so back, the close
        // control or any other exit leaves it true.
        cancelled = true
        mode.title = title
        mode.menuInflater.inflate(R.menu.selection_delete, menu)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            cancelled = false
            // Without a handler an empty id list is still posted, so listeners always receive the
            // event.
            bus.post(DeleteEvent(elementHandler?.selected() ?: emptyList()))
            mode.finish()
        }
        // True is returned for every item, so other menu items are consumed without effect.
        return true
    }
}
