/*
 * Runs the publish screen for the look named by lookId. bind attaches a View, registers on the bus
 * and loads the draft into it, and release undoes all three. Caption saves read text from the
 * bound View, so they need bind first and do nothing after release. Bus events trigger a
 * non-publishing save before opening the blog, or a hashtag suggestion lookup.
 */
package com.selbenex.presenters.upload

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.events.BlogClickedEvent
import com.selbenex.events.OnHashtagSuggestedEvent
import com.selbenex.model.Hashtag
import com.selbenex.model.LookDraft
import com.selbenex.params.PaginatedParams
import com.selbenex.params.UpdateCaptionParams
import com.selbenex.presenters.BasePresenter
import com.selbenex.responses.GetDraftResponse
import com.selbenex.responses.HashtagsResponse
import com.selbenex.responses.UpdateDraftResponse
import com.selbenex.usecases.search.GetSuggestions
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateCaption
import com.belnero.common.interfaces.Postable

class PublishPresenter constructor(private val bus: Bus, internal val modificationBus: Postable,
                                   internal val getDraft: GetDraft, private val updateCaption: UpdateCaption,
                                   private val getHashtagSuggestions: GetSuggestions, private val preferences: SessionPreferences,
                                   internal val features: Features, internal val offlineJobs: OfflineJobs,
                                   internal val lookId: String) : BasePresenter<PublishPresenter.View>() {

    /**
     * Null before bind and after release; every callback reaches the View through a safe call, so
     * results that arrive late are dropped.
     */
    internal var view: View? = null
        private set
    var captionSaved = false

    fun bind(view: View) {
        this.view = view
        bus.register(this)
        executeAndReturnOnUi(getDraft.defer(lookId), {}, { response: GetDraftResponse -> this.view?.populate(response.draft) })
    }

    fun release() {
        bus.unregister(this)
        this.view?.release()
        this.view = null
    }

    /**
     * success is invoked as the request is built and returns the response handler. A null caption,
     * including when no View is bound, skips the request entirely.
     */
    fun updateCaption(publish: Boolean, success: () -> ((UpdateDraftResponse) -> Unit)) {
        val caption = view?.getCaption()
        caption?.let { executeAndReturnOnUi(updateCaption.defer(UpdateCaptionParams(lookId, caption, publish)), {}, success())}
    }

    fun onEventMainThread(event: BlogClickedEvent) {
        updateCaption(false) { { view?.goToBlog() } }
    }

    fun onEventMainThread(event: OnHashtagSuggestedEvent) {
        // Null or empty queries never reach the suggestions use case, and only the first page is
        // requested.
        if (!event.query.nullOrEmpty()) {
            executeAndReturnOnUi(getHashtagSuggestions.defer(PaginatedParams.requestFirstPage(event.query)), {}, { response: HashtagsResponse -> view?.addSuggestions(response.term, response.suggestions) })
        }
    }

    fun canReturn(): Boolean {
        return !captionSaved
    }

    // Saves the caption, then reloads the draft and either queues the upload or publishes it directly
    fun preparePublishing() {
        updateCaption(true) { {
            executeAndReturnOnUi(getDraft.defer(lookId), { },
                    { response: GetDraftResponse ->
                        modificationBus.post(response)
                        // The fresh draft is posted before this branch, so listeners get it
                        // whether the upload is queued offline or published by the View; both
                        // paths then return to the profile.
                        if (features.offlineEnabled) {
                            offlineJobs.attemptUploadLook(lookId)
                        } else {
                            view?.publish()
                        }
                        view?.returnToProfile()
                    }) } }
    }

    interface View {
        fun getCaption(): String?
        fun addSuggestions(term: String, hashtags: List<Hashtag>)
        fun populate(draft: LookDraft)
        fun returnToProfile()
        fun goToBlog()
        fun publish()
        fun release()
    }
}
