package com.selbenex.presenters.upload

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.params.UpdateCaptionParams
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateBlog

class BlogPresenter(private val getDraft: GetDraft, private val updateBlog: UpdateBlog, private
val id: String) {
    internal var view: BlogPresenter.View? = null

    /**
     * Link the Presenter with the view
     * @param view View whose blog text is filled in once the draft is loaded
     */
    fun bind(view: BlogPresenter.View) {
        this.view = view
        // The draft is reloaded on every bind, and a null blog is shown as an empty string.
        // Failures are ignored, so the view's text stays as it was.
        executeAndReturnOnUi(getDraft.defer(id),
                {
                    //fail
                },
                {
                    //success
                    this@BlogPresenter.view?.blog = it.draft.blog ?: ""
                })
    }

    /**
     * Clears resources of the presenter
     */
    fun release() {
        view?.release()
        view = null
    }

    fun updateBlog() {
        // A missing view is sent as an empty caption. The view closes only on success. If the
        // presenter is released before the result arrives, back() is not called.
        executeAndReturnOnUi(updateBlog.defer(UpdateCaptionParams(id, view?.blog ?: "", false)),
                {
                    //fail
                },
                {
                    //success
                    view?.back()
                })
    }

    /**
     * View adapter
     */
    interface View {
        /**
         * Blog text of the draft
         */
        var blog: String?
        /**
         * Closes the view
         */
        fun back()
        /**
         * Releases the view
         */
        fun release()
    }
}
