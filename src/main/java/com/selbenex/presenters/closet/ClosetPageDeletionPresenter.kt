/*
 * Deletes the garments selected on one closet page when a DeleteEvent arrives on the bus after
 * bind. The view drops the items first, and then the deletion use case runs with an empty
 * completion callback.
 */
package com.selbenex.presenters.closet

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.DeleteEvent
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.usecases.closet.DeleteGarments

class ClosetPageDeletionPresenter(private val bus: Bus,
                                  private val deleteGarment: DeleteGarments,
                                  private val category: String) {

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        this.view = null
        bus.unregister(this)
    }

    /**
     * The bound view must also implement SelectablePresenter.View or the cast throws, and a
     * selected id that repeats becomes a single map key.
     */
    fun onEventMainThread(delete: DeleteEvent) {
        view?.let { view ->
            // Maps every selected garment id to this page's category
            (view as SelectablePresenter.View).selected().map { it to category }.toMap()
                    .let {
                        // The view removes the items before the use case is deferred, so the grid
                        // changes without waiting for the deletion to finish.
                        view.deleteSelected(it.keys)
                        deleteGarment
                                .defer(DeleteGarmentParams(it))
                                .executeAndReturnOnUi({})
                    }
        }
    }

    interface View {
        fun deleteSelected(keys: Set<String>)
    }

}
