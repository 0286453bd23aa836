/*
 * Deletes the draft stored under the "cropped_upload" key and calls the view's startUpload as the
 * third callback given to executeAndReturnOnUi.
 */
package com.selbenex.presenters.profile

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.usecases.upload.DeleteDraft

class ProfileUploadsPresenter(
    private val deleteDraft: DeleteDraft
) {

    /**
     * Null until bind and after release, so the callback does nothing once released.
     */
    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
    }

    fun release() {
        view = null
    }

    fun clearDraft() {
        executeAndReturnOnUi(deleteDraft.defer("cropped_upload"), {}, { view?.startUpload() })
    }

    interface View {
        fun startUpload()
    }
}
