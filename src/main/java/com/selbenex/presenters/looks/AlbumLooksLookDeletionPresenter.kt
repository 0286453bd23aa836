/*
 * Deletes a user's selection from an album by running three deletion use cases, one per group of
 * ids. bind registers the presenter on the bus and stores the view, and release undoes both, so
 * the two calls must be paired. A DeleteEvent from the bus triggers performDeletion. It asks the
 * view for the split selection and sends each non-empty group, tagged with albumId, through
 * executeAndReturnOnUi. The outcome is either reported to the view as an error or applied by
 * removing those ids.
 */
package com.selbenex.presenters.looks

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.DeleteError
import com.selbenex.events.DeleteEvent
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.looks.DeleteLooks
import com.selbenex.usecases.save.DeleteEnsembles
import com.selbenex.usecases.save.UndoDrafts
import com.belnero.kor.usecases.StandaloneUseCase

class AlbumLooksLookDeletionPresenter(private val bus: Bus,
                                      private val deleteLooks: DeleteLooks,
                                      private val deleteDrafts: UndoDrafts,
                                      private val deleteEnsembles: DeleteEnsembles,
                                      var albumId: String) {

    var view: View? = null
        private set

    fun bind(view: View) {
        bus.register(this)
        this.view = view
    }

    fun release() {
        bus.unregister(this)
        this.view = null
    }

    fun onEventMainThread(event: DeleteEvent) {
        performDeletion()
    }

    fun performDeletion() {
        // The view splits the selection into ensembles, drafts and looks, in that order
        val tripleList = view?.splitSelected()
        // splitSelected must return at least three lists or get throws, while an unbound view
        // yields null for every group and nothing is deleted.
        delete(deleteEnsembles, tripleList?.get(0))
        delete(deleteDrafts, tripleList?.get(1))
        delete(deleteLooks, tripleList?.get(2))
    }

    private fun delete(deletion: StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>, list: List<String>?) {
        list?.apply {
            if (isNotEmpty()) {
                // The ids are copied into a mutable list for the params, and on success the same
                // list is handed back to removeSelected so the view drops exactly what was
                // deleted.
                executeAndReturnOnUi(deletion.defer(DeleteLookParams(toMutableList(), albumId)),
                        { view?.showLookDeletionError(it) },
                        { view?.removeSelected(list) }
                )
            }
        }
    }

    interface View {

        fun splitSelected(): List<List<String>>

        fun showLookDeletionError(error: DeleteError)

        fun removeSelected(list: List<String>)
    }
}
