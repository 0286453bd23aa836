/*
 * Base for the crop presenters: bind stores the view and registers on the bus, and release clears
 * the view and unregisters. Because view is then null, subclasses' view?. calls after release do
 * nothing.
 */
package com.selbenex.presenters.images

import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError

abstract class CropScreenPresenter(private val bus: Bus) {
    enum class Mode {
        AVATAR, UPLOAD, GARMENT, TAG_CLOTHES, CREATE_GARMENT
    }

    var view: CropScreenPresenter.View? = null
        private set

    fun bind(view: CropScreenPresenter.View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        view = null
        bus.unregister(this)
    }

    interface View {

        fun showError(error: BaseError)

        fun proceed(file: String, url: String)
    }
}
