/*
 * Presenter for a single-choice question screen: it holds a view only between bind and release,
 * and is registered on the bus for that same span. Element-selected events mark the chosen item on
 * the view. Next-clicked events read the selection and store it as either the body shape or the
 * torso length, depending on nextStep.
 */
package com.selbenex.presenters.stylessions

import com.selbenex.bodies.UserBody
import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.events.NextClickedEvent
import com.selbenex.params.EditUserParams
import com.selbenex.usecases.profile.EditUser

class StyleSessionsHorizontalSelectionQuestionPresenter(
    private val bus: Bus,
    private val editUser: EditUser,
    private val userPreferences: UserPreferences,
    private val analytics: Analytics,
    private val nextStep: NextStep) {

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

    fun onEventMainThread(event: ElementSelectedEvent) {
        view?.select(event.hash)
    }

    fun onEventMainThread(event: NextClickedEvent) {
        // With no view or no selection, an empty string is stored and sent.
        val selectedHash = view?.selected() ?: ""
        // SELECT_TORSO_LENGTH means this screen asked for shape, so shape is saved locally and
        // also pushed to the profile.
        if (nextStep == NextStep.SELECT_TORSO_LENGTH) {
            userPreferences.shape = selectedHash
            val userOptional = userPreferences.username
            val body = UserBody("", "", shape = selectedHash)
            // The view advances only in the success callback; on failure nothing happens and the
            // user stays on this question.
            executeAndReturnOnUi(editUser.defer(EditUserParams(userOptional, body)), {}, { view?.next("") })
        } else {
            userPreferences.torsoLength = selectedHash
            // Shape comes from the earlier step, so both values are logged together once the torso
            // answer is in.
            analytics.logTorsoFinished(userPreferences.shape, userPreferences.torsoLength)
            view?.next("")
        }
    }

    interface View {
        fun select(hash: String)
        fun selected(): String?
        fun next(id: String)
    }

    enum class NextStep {
        SELECT_TORSO_LENGTH,
        CONFIRMATION,
    }
}
