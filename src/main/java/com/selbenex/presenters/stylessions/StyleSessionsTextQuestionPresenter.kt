/*
 * Handles the text-question step of a style session. When the bus delivers a
 * MultipleSaveMessageParams event, the presenter picks a save use case, a success callback and an
 * error callback by nextStep, runs the use case, and reports the outcome to the bound View. bind
 * registers with the bus and release unregisters it. nextStep must be set before any event arrives
 * or clearPreviousQuestion runs. When offline mode is enabled, the closing step queues the last
 * question through OfflineJobs and moves on even if the save fails.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.errors.stylesessions.PromoteSessionDraftError
import com.selbenex.errors.stylesessions.SaveMessageError
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.responses.stylesessions.PromoteSessionDraftResponse
import com.selbenex.responses.stylesessions.SaveMessageResponse
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.kor.usecases.StandaloneUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class StyleSessionsTextQuestionPresenter(private val bus: Bus,
                                         private val saveMessage: SaveMessageInSession,
                                         val promoteSessionDraft: StandaloneUseCase<String, PromoteSessionDraftError, PromoteSessionDraftResponse>,
                                         private val lastQuestion: StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse>,
                                         private val deleteMessage: DeleteLastMessage,
                                         private val analytics: Analytics,
                                         val features: Features,
                                         val jobs: OfflineJobs,
                                         val id: String, private val sku: String) {
    /**
     * Null before bind and after release. Every callback uses a safe call, so results that arrive
     * after release are ignored.
     */
    var view: View? = null
        private set

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. All three
     * resolvers and clearPreviousQuestion read it.
     */
    lateinit var nextStep: NextStep

    fun bind(view: View) {
        this.view = view
        bus.register(this)
    }

    fun release() {
        this.view?.release()
        this.view = null
        bus.unregister(this)
    }

    /**
     * The three resolvers read nextStep one after another inside one coroutine on the main
     * dispatcher. The Deferred returned by async is discarded.
     */
    fun onEventMainThread(event: MultipleSaveMessageParams) {
        GlobalScope.async(Dispatchers.Main) {
            val suc: StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse> = this@StyleSessionsTextQuestionPresenter.resolveMessageAppendingUseCase()
            val error: (SaveMessageError) -> Unit = resolveErroneusExecution(event)
            val next: (SaveMessageResponse) -> Unit = resolveSucessfulExecution(event)
            appendMessages(suc, event, next, error)
        }
    }

    /**
     * Analytics are logged when the use case is chosen, before the save runs, so a last question
     * is logged even if its save fails.
     */
    private fun resolveMessageAppendingUseCase(): StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse> =
        when (nextStep) {
            NextStep.CLOSING -> {
                analytics.logStyleSessionAskedALastQuestion()
                lastQuestion
            }
            else -> saveMessage
        }

    /**
     * For CONFIRMATION, the session draft under id is promoted after a successful save, and the
     * view advances only if promotion succeeds. For CLOSING, the view advances right away. For
     * UPLOAD_PHOTOS, it just advances.
     */
    private fun resolveSucessfulExecution(params: MultipleSaveMessageParams): (SaveMessageResponse) -> Unit =
        when (nextStep) {
            NextStep.CONFIRMATION -> {
                {
                    executeAndReturnOnUi(this.promoteSessionDraft.defer(id),
                        {
                            view?.showError(it)
                        },
                        {
                            // With offline mode enabled, a promotion job is also queued after the
                            // promotion succeeds.
                            if (features.offlineEnabled) jobs.attemptSessionPromotion(id)
                            view?.next()
                        })
                }
            }
            NextStep.CLOSING -> {
                { response ->
                    if (features.offlineEnabled) jobs.attemptAddLastQuestion(response.session.id, params)
                    view?.next()
                }
            }
            else -> {
                { view?.next() }
            }
        }

    /**
     * In CLOSING with offline mode enabled, a failed save is queued as a job and the view advances
     * as if the save succeeded. In every other case the error is shown.
     */
    private fun resolveErroneusExecution(params: MultipleSaveMessageParams): (SaveMessageError) -> Unit =
        when (nextStep) {
            NextStep.CLOSING -> {
                {
                    if (features.offlineEnabled) {
                        jobs.attemptAddLastQuestion(params.id, params)
                        view?.next()
                    } else {
                        view?.showError(it)
                    }
                }
            }
            else -> {
                {
                    view?.showError(it)
                }
            }
        }

    fun appendMessages(usecase: StandaloneUseCase<MultipleSaveMessageParams, SaveMessageError, SaveMessageResponse>,
                       params: MultipleSaveMessageParams, next: (SaveMessageResponse) -> Unit, error: (SaveMessageError) -> Unit) {
        // The first lambda given to executeAndReturnOnUi handles the error and the second handles
        // the result, matching its other uses here.
        executeAndReturnOnUi(usecase.defer(params), {
            error(it)
        }, {
            next(it)
        })
    }

    /**
     * CLOSING goes back without deleting anything. The other steps delete the last message of
     * session id and then go back whether or not the delete succeeds.
     */
    fun clearPreviousQuestion() {
        when(nextStep){
            NextStep.CLOSING -> {
                view?.back()
            }
            else -> {
                executeAndReturnOnUi(this.deleteMessage.defer(id), {
                    view?.back()
                }, {
                    view?.back()
                })
            }
        }


    }

    interface View {
        fun showError(error: BaseError)
        fun back()
        fun next()
        fun release()
    }

    enum class NextStep {
        UPLOAD_PHOTOS, CONFIRMATION, CLOSING
    }


}
