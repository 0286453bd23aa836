/*
 * Presenter for the introduction screen: between bind and release it listens on the bus for delete
 * events. For each one, it deletes a single style session on the IO dispatcher and ignores the
 * result.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.interfaces.Bus
import com.selbenex.events.DeleteEvent
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import kotlinx.coroutines.Dispatchers

class StyleSessionsIntroductionQuestionPresenter(
    private val bus: Bus,
    private val deleteSession: DeleteStyleSession) {

    private var view: View? = null

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        // The view is released before its reference is dropped.
        view?.release()
        this.view = null
        bus.unregister(this)
    }

    fun onEventMainThread(event: DeleteEvent) {
        // Only the first hash is deleted, and first() throws if the event carries none.
        deleteSession.async(Dispatchers.IO, event.hashes.first()) {}
    }

    interface View {
        fun release()
    }

    enum class NextStep {
        FIRST_TEXT_QUESTION,
        TORSO_SHAPE,
        EXIT,
    }
}
