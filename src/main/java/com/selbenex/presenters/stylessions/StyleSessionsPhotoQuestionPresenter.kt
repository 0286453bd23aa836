/*
 * Drives a style-session question that asks for photos, linking a view to use cases for uploading
 * photos, saving messages and deleting drafts or the last message. bind attaches the view and
 * subscribes the presenter to the bus, and release undoes both. Bus events and view calls start
 * the work, and the outcomes are passed to the View callbacks.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.upload.PhotoError
import com.selbenex.events.DeleteEvent
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.params.images.UploadFilePhotoParams
import com.selbenex.responses.upload.PhotoResponse
import com.selbenex.usecases.images.UploadPhoto
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import com.selbenex.usecases.stylesessions.SaveMessageInSession

class StyleSessionsPhotoQuestionPresenter(private val bus: Bus,
                                          private val uploadPhoto: UploadPhoto,
                                          private val saveMessage: SaveMessageInSession,
                                          private val deleteDraft: DeleteStyleSession,
                                          private val deleteMessage: DeleteLastMessage,
                                          private val id: String,
                                          private val sku: String) {

    /**
     * View is null before bind and after release, and every callback uses ?., so results that
     * arrive then are dropped.
     */
    var view: View? = null
        private set


    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        this.view = null
        bus.unregister(this)
    }

    fun onEventMainThread(event: MultipleSaveMessageParams) {
        // The first lambda gets the error and the second advances the view with next().
        saveMessage.defer(event).executeAndReturnOnUi({ view?.showError(it) }, { view?.next() })
    }

    fun addPhoto(photo: String) {
        // The upload is given the bus, and the PhotoResponse and PhotoError handlers below only
        // hear events while the presenter is bound.
        uploadPhoto.async(bus, UploadFilePhotoParams(photo))
    }

    fun onEventMainThread(response: PhotoResponse) {
        view?.addPhoto(response.url)
    }

    fun onEventMainThread(error: PhotoError) {
        view?.showPhotoError(error)
    }

    fun onEventMainThread(event: DeleteEvent) {
        // first() throws on an empty hashes collection, and only the first hash is deleted.
        deleteDraft.defer(event.hashes.first())
                .executeAndReturnOnUi { }
    }

    fun clearPreviousQuestion() {
        // Both callbacks call back(), so the view returns whichever way the delete ends.
        deleteMessage.defer(id).executeAndReturnOnUi({ view?.back() }, { view?.back() })
    }

    interface View {

        fun addPhoto(photo: String)

        fun showError(error: BaseError)

        fun showPhotoError(error: PhotoError)

        fun next()

        fun back()

    }
}
