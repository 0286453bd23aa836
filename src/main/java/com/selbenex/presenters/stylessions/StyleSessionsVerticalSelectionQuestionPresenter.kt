/*
 * Drives a style-session question screen as a chain of steps. A MultipleSaveMessageParams event
 * saves the message. A successful save promotes the session draft for id, and a successful
 * promotion moves the view forward. Clearing the previous question deletes the last message and
 * goes back in either case. The view is held only between bind and release, and every callback
 * reaches it through a null check.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.errors.stylesessions.DeleteMessageError
import com.selbenex.errors.stylesessions.PromoteSessionDraftError
import com.selbenex.errors.stylesessions.SaveMessageError
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.responses.stylesessions.DeleteMessageResponse
import com.selbenex.responses.stylesessions.PromoteSessionDraftResponse
import com.selbenex.responses.stylesessions.SaveMessageResponse
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.kor.usecases.StandaloneUseCase

class StyleSessionsVerticalSelectionQuestionPresenter(
        private val bus: Bus,
        private val saveMessage: SaveMessageInSession,
        private val deleteMessage: DeleteLastMessage,
        private val promoteSessionDraft: StandaloneUseCase<String, PromoteSessionDraftError, PromoteSessionDraftResponse>,
        val features: Features,
        val jobs: OfflineJobs,
        val id: String,
        private val sku: String) {

    /**
     * Set only by bind and release. A callback that finishes after release finds it null and does
     * nothing.
     */
    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        // Registration here is undone in release, so bind and release must be called in pairs.
        bus.register(this)
    }

    fun release() {
        this.view = null
        bus.unregister(this)
    }

    /**
     * Saving starts the chain. On a SaveMessageError the view shows the error and promotion is
     * never attempted.
     */
    fun onEventMainThread(event: MultipleSaveMessageParams) {
        executeAndReturnOnUi(saveMessage.defer(event),
                { error: SaveMessageError -> view?.showError(error) },
                { _: SaveMessageResponse -> promoteSession() }
        )
    }

    fun promoteSession() {
        executeAndReturnOnUi(promoteSessionDraft.defer(id),
                { error: PromoteSessionDraftError -> view?.showError(error) },
                { _: PromoteSessionDraftResponse ->
                    if (features.offlineEnabled) {
                        // With offline enabled, a promotion attempt for the same id is also handed
                        // to jobs. view.next() runs whether or not this branch is taken.
                        jobs.attemptSessionPromotion(id)
                    }
                    view?.next()
                }
        )
    }

    fun clearPreviousQuestion() {
        // Failure and success both end in back(), so a failed delete never keeps the user on this
        // screen.
        executeAndReturnOnUi(deleteMessage.defer(id),
                { _: DeleteMessageError -> view?.back() },
                { _: DeleteMessageResponse -> view?.back() })
    }

    interface View {
        fun showError(error: BaseError)
        fun next()
        fun back()
    }
}
