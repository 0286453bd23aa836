package com.selbenex.presenters.ensembles

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.DeleteError
import com.selbenex.events.EnsembleEditionFinished
import com.selbenex.params.ensembles.EditEnsembleParams
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.ensembles.EditEnsemble
import com.belnero.kor.usecases.StandaloneUseCase

/**
 * Presenter to control the Edition behaviour of the modification of an Ensemble.
 *
 * @param albumId Identifier of the Album that contains the Ensemble
 * @param id Ensemble Identifier
 */
class EnsembleEditEditionPresenter constructor(private val bus: Bus,
                                               private val editEnsemble: EditEnsemble,
                                               private val removeEnsemble: StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>,
                                               private val albumId: String,
                                               private val id: String) {
    /**
     * Null outside bind/release. Callbacks that finish after release reach no view.
     */
    var view: EnsembleEditEditionPresenter.View? = null
        private set

    /**
     * Binds the View.
     * @param view View to bind
     */
    fun bind(view: EnsembleEditEditionPresenter.View) {
        bus.register(this)
        this.view = view
    }

    /**
     * Prevents leaks.
     * Release the bound View.
     */
    fun release() {
        bus.unregister(this)
        this.view = null
    }

    /**
     * Removes the current Ensemble.
     */
    fun deleteEnsemble() {
        // The delete params take the ensemble id first and the album second, the reverse of
        // EditEnsembleParams. Failures are ignored, and the view goes back only on success.
        executeAndReturnOnUi(removeEnsemble.defer(DeleteLookParams(id, albumId)),
                {},
                { view?.back() })
    }

    /**
     * Handler of an ended edition of an Ensemble.
     * @param event [EnsembleEditionFinished] containing the new list of garments
     */
    fun onEventMainThread(event: EnsembleEditionFinished) {
        // The album and ensemble come from this presenter. Only the garment list comes from the
        // event. The view finishes editing only on success.
        executeAndReturnOnUi(editEnsemble.defer(EditEnsembleParams(albumId, id, event.garments)), {},
                { view?.finishEditing()
                })
    }

    /**
     * Handler of a deletion request of the Ensemble.
     * @param event [DeleteLookParams]
     */
    fun onEventMainThread(event: DeleteLookParams) {
        deleteEnsemble()
    }

    /**
     * View interface to control the View behaviours.
     */
    interface View {
        /**
         * Finishes the Edition of an Ensemble.
         */
        fun finishEditing()

        /**
         * Goes back after removing the Ensemble
         */
        fun back()

    }
}
