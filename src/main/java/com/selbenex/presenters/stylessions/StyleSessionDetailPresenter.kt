/*
 * Presenter for the single style session named by id. It listens on two buses and loads the
 * session through GetSession, with results returned on the UI thread. Binding clears the view and
 * requests the session. Refresh events force a network load and clear the view before redrawing.
 * Liking the advice closes the session and then reloads it. Disliking opens the complaint form,
 * then takes the same close path. release drops the view first, so callbacks that arrive later hit
 * a null view and do nothing.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.errors.BaseError
import com.selbenex.errors.stylesessions.CloseSessionError
import com.selbenex.errors.stylesessions.StyleSessionError
import com.selbenex.events.GoToLastQuestionEvent
import com.selbenex.events.GoodToGoEvent
import com.selbenex.events.OpenComplaintEvent
import com.selbenex.events.RefreshEvent
import com.selbenex.model.StyleSession
import com.selbenex.params.GetSessionParams
import com.selbenex.responses.StyleSessionResponse
import com.selbenex.responses.stylesessions.CloseSessionResponse
import com.selbenex.usecases.stylesessions.CloseSession
import com.selbenex.usecases.stylesessions.GetSession

class StyleSessionDetailPresenter(private val bus: Bus,
                                  private val sessionBus: Bus,
                                  private val getSession: GetSession,
                                  private val closeSession: CloseSession,
                                  private val analytics: Analytics,
                                  private val id: String) {

    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
        bus.register(this)
        sessionBus.register(this)
        // The view is cleared here, so the request below can keep needsClear false.
        this.view?.clear()
        requestSession()
    }

    fun release() {
        this.view = null
        bus.unregister(this)
        sessionBus.unregister(this)
    }

    fun onEventMainThread(event: RefreshEvent) {
        requestSession(forceNetwork = true, needsClear = true)
    }

    fun onEventMainThread(event: GoodToGoEvent) {
        analytics.logStyleSessionLikedTheAdvice()
        // If closing fails, only the error is shown and the session is not reloaded.
        executeAndReturnOnUi(closeSession.defer(id),
                { error: CloseSessionError -> view?.showError(error) },
                { _: CloseSessionResponse -> requestSession(needsClear = true) })
    }

    fun onEventMainThread(event: GoToLastQuestionEvent) {
        view?.goToLastQuestion()
    }

    fun onEventMainThread(event: OpenComplaintEvent) {
        analytics.logStyleSessionDislikedTheAdvice()
        view?.openComplaintForm()
        // Reusing the good-to-go handler means a complaint also logs the liked-advice event and
        // closes the session.
        onEventMainThread(GoodToGoEvent())
    }

    /**
     * The defaults allow a cached load and no clear. Refresh passes true for both, and a
     * successful close passes true for needsClear only.
     */
    fun requestSession(forceNetwork: Boolean = false, needsClear: Boolean = false) {
        executeAndReturnOnUi(getSession.defer(GetSessionParams(id, forceNetwork)),
                { error: StyleSessionError -> view?.showError(error) },
                { response: StyleSessionResponse ->
                    if (needsClear) view?.clear()
                    view?.loadSession(response.session)
                })
    }

    interface View {
        fun loadSession(session: StyleSession)
        fun openComplaintForm()
        fun goToLastQuestion()
        fun clear()
        fun showError(error: BaseError)
    }
}
