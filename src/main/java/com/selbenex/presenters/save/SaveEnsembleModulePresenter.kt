/*
 * Saves the current ensemble draft into an album, or removes it, in response to bus events, and
 * updates a SaveLogicView. Tapping an album that is already selected unselects it and deletes the
 * draft from it. Tapping an unselected album selects it and saves the draft there. An
 * album-created event creates the album and saves the draft in one call, then closes the view with
 * the album from the response.
 */
package com.selbenex.presenters.save

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.DeleteError
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.events.OnAlbumCreatedEvent
import com.selbenex.events.SaveLookEvent
import com.selbenex.model.EnsembleDraft
import com.selbenex.params.CreateAlbumParams
import com.selbenex.params.save.CreateAndSaveEnsembleParams
import com.selbenex.params.save.SaveEnsembleParams
import com.selbenex.presenters.save.interfaces.SaveLogicView
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.responses.save.SaveEnsembleResponse
import com.belnero.kor.usecases.StandaloneUseCase

class SaveEnsembleModulePresenter(private val bus: Bus,
                                  private val save: StandaloneUseCase<SaveEnsembleParams, BaseError, SaveEnsembleResponse>,
                                  private val undo: StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>,
                                  private val createAlbum: StandaloneUseCase<CreateAndSaveEnsembleParams, SaveLookError, SaveEnsembleResponse>,
                                  private val draft: EnsembleDraft) {
    var view: SaveLogicView? = null
        private set
    /**
     * This is set when a save starts and nothing here clears it, so any later tap on an unselected
     * album is ignored while this instance lives.
     */
    private var saving = false

    fun bind(view: SaveLogicView) {
        bus.register(this)
        this.view = view
    }

    fun release() {
        bus.unregister(this)
    }

    fun onEventMainThread(event: SaveLookEvent) {
        if (event.isSelected) {
            view?.unselect(event.albumId)
            undoCombination(event.albumId)
        } else if (!saving) {
            saving = true
            view?.select(event.albumId)
            saveCombination(event.albumId, event.albumName)
        }
    }

    fun onEventMainThread(event: OnAlbumCreatedEvent) {
        // Only the first entry of names is used. Its first part is the album name, and its second
        // part, parsed with toInt, is the other album field. An empty list makes first() throw,
        // and a non-numeric value makes toInt throw. The save params get an empty album id.
        createAlbum.defer(CreateAndSaveEnsembleParams(CreateAlbumParams(event.names.first().first, event.names.first().second.toInt()),
                SaveEnsembleParams("", event.names.first().first, draft)))
                .executeAndReturnOnUi({}, { response ->
                    view?.close(response.album, response.albumName)
                })
    }


    fun saveCombination(albumId: String, albumName: String) {
        // The view is closed with the chosen album before the save is started, without waiting for
        // its result.
        view?.close(albumId, albumName)
        save.defer(SaveEnsembleParams(albumId, albumName, draft)).executeAndReturnOnUi {}
    }

    private fun undoCombination(albumId: String) {
        view?.close()
        undo.defer(DeleteLookParams(draft.id, albumId)).executeAndReturnOnUi({}, {})
    }
}
