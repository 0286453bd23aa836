/*
 * Turns bus events into saving a look into albums, undoing a save, or creating an album and saving
 * into it. bind registers on the bus and stores the view, and release unregisters. Each request
 * runs through a use case, and the view is told the result on the UI thread. Every request sends
 * the same look, cover, owner, source and analytics fields passed to the constructor.
 */
package com.selbenex.presenters.save

import com.selbenex.bodies.SaveLookBody
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.errors.looks.UndoSaveError
import com.selbenex.events.OnAlbumCreatedEvent
import com.selbenex.events.SaveLookEvent
import com.selbenex.params.CreateAlbumParams
import com.selbenex.params.SaveLookParams
import com.selbenex.params.UndoSaveParams
import com.selbenex.params.save.CreateAndSaveLookParams
import com.selbenex.presenters.save.interfaces.SaveLogicView
import com.selbenex.responses.SaveLookResponse
import com.selbenex.responses.UndoSaveResponse
import com.belnero.kor.usecases.StandaloneUseCase

class SaveLookModulePresenter(private val bus: Bus,
                              private val createAlbum: StandaloneUseCase<CreateAndSaveLookParams, SaveLookError, SaveLookResponse>,
                              private val save: StandaloneUseCase<SaveLookParams, SaveLookError, SaveLookResponse>,
                              private val undo: StandaloneUseCase<UndoSaveParams, UndoSaveError, UndoSaveResponse>,
                              private val look: String,
                              private val cover: String,
                              private val owner: String,
                              private val root: Boolean,
                              private val daysFromLastSave: Long,
                              private val sourceAlbum: String,
                              private val sourceAlbumName: String,
                              private val parentLook: String,
                              private val driver: Analytics.Drivers,
                              private val screen: Analytics.Screens
) {
    /**
     * Set on the first save request and never cleared here, so later save requests from unselected
     * albums are ignored by this presenter.
     */
    private var saving = false
    var view: SaveLogicView? = null
        private set

    fun bind(view: SaveLogicView) {
        bus.register(this)
        this.view = view
    }

    /**
     * Only unregisters from the bus; the view reference stays set.
     */
    fun release() {
        bus.unregister(this)
    }

    /**
     * Removing a selected album ignores the saving flag, so an undo can follow a save.
     */
    fun onEventMainThread(event: SaveLookEvent) {
        if (event.isSelected) {
            view?.unselect(event.albumId)
            undoSave(event.albumId)
        } else if (!saving) {
            saving = true
            view?.select(event.albumId)
            saveLook(event.albumId, event.albumName)
        }
    }

    /**
     * Only the first entry of event.names is used, and an empty list makes first() throw. Its
     * first value is both the new album's name and the save's album name, with an empty album id.
     * Failures are ignored, and the view is closed with the created album only on success.
     */
    fun onEventMainThread(event: OnAlbumCreatedEvent) {
        createAlbum
                .defer(CreateAndSaveLookParams(CreateAlbumParams(event.names.first().first, event.names.first().second),
                        SaveLookParams("", event.names.first().first, cover, driver.ordinal, screen.ordinal, owner, SaveLookBody(look), root, daysFromLastSave, sourceAlbum, parentLook, sourceAlbumName)))
                .executeAndReturnOnUi({},
                        { response ->
                            view?.close(response.albumId, response.albumName)
                        })
    }

    /**
     * The view is closed before the request starts, and nothing about the outcome reaches the
     * view. Being public, this skips the saving check.
     */
    fun saveLook(albumId: String, albumName: String) {
        view?.close(albumId, albumName)
        save.defer(SaveLookParams(albumId, albumName, cover, driver.ordinal, screen.ordinal, owner, SaveLookBody(look), root, daysFromLastSave, sourceAlbum, parentLook, sourceAlbumName)).executeAndReturnOnUi {}
    }

    /**
     * Closes the view with no album, and both the success and error callbacks of the undo are
     * empty.
     */
    private fun undoSave(albumId: String) {
        view?.close()
        undo.defer(UndoSaveParams(look, albumId)).executeAndReturnOnUi({}, {})
    }
}
