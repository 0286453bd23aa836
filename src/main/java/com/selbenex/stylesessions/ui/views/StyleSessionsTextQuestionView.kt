/*
 * Runs one free-text question step of a style session, picking the question, hint, button label
 * and next screen from the pair of sku and nextStep. bind attaches the ButterKnife views, checks
 * the typed text on each change to enable the button, and posts the answer on the bus when it is
 * pressed. The presenter then calls next, showError or back. nextStep must be set before bind,
 * because bind reads it through question, buttonText and hint. release hides the keyboard and
 * unbinds the views.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R

import android.content.res.Resources
import android.graphics.Color
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.TextWatcherAdapter
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.drawables.BubbleDrawable
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionIntroductionNavigator
import com.selbenex.common.ui.navigation.StyleSessionPhotoQuestionNavigator
import com.selbenex.common.ui.navigation.StyleSessionsNavigator
import com.selbenex.common.utils.safeUnbind
import com.selbenex.errors.BaseError
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.params.SaveMessageParams
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter.NextStep.CLOSING
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter.NextStep.CONFIRMATION
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter.NextStep.UPLOAD_PHOTOS
import com.belnero.common.interfaces.Postable

/**
 * id and sku go into every posted save message and every navigator, so one instance serves one
 * session and one article.
 */
class StyleSessionsTextQuestionView(val bus: Postable,
                                    private val resources: Resources,
                                    val userPreferences: UserPreferences,
                                    private val fragmentManager: ChicFragmentManager,
                                    private val snackbarBuilder: SnackbarBuilder,
                                    private val inputMethodManager: InputMethodManager,
                                    val id: String, val sku: String) :
        StyleSessionsTextQuestionPresenter.View {
    @BindView(R.id.action_next)
    lateinit var next: Button
    @BindView(R.id.back)
    lateinit var back: View
    @BindView(R.id.question)
    lateinit var question: TextView
    @BindView(R.id.message)
    lateinit var message: EditText
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and each
     * when over sku to nextStep reads it.
     */
    lateinit var nextStep: StyleSessionsTextQuestionPresenter.NextStep
    lateinit var unbinder: Unbinder

    fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        message.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Classic and camouflage sessions need at least one character, so "a" enables the
                // button and clearing the field disables it again.
                if (sku == Billing.Articles.ClassicSession.sku || sku == Billing.Articles.CamouflageSession.sku) {
                    next.isEnabled = charSequence?.isEmpty()?.not() ?: false
                } else if (sku == Billing.Articles.PrivateSession.sku) {
                    next.isEnabled = charSequence?.isEmpty() ?: true || Patterns.EMAIL_ADDRESS.matcher(charSequence).matches()
                }
            }
        })
        question.text = question()
        // The question view is set to software rendering before the bubble background is set on
        // it.
        question.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        question.background = BubbleDrawable(resources.getDimensionPixelSize(R.dimen.control_size_base),
                resources.getColor(R.color.transparent_black_p30),
                resources.getDimensionPixelSize(R.dimen.bubble_factor)).setColor(Color.WHITE).setDirection(BubbleDrawable.Direction.TOP).setTriangleSize(resources.getDimensionPixelSize(R.dimen.triangle_size_height), resources.getDimensionPixelSize(R.dimen.triangle_size_width))
        // The starting state follows the empty-field rule above: only a private session may go on
        // with nothing typed.
        next.isEnabled = sku == Billing.Articles.PrivateSession.sku
        next.text = buttonText()
        next.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            // The answer is saved with the stored username and avatar and an empty list.
            override fun doClick(v: View) {
                // A private session with a blank message falls back to the stored e-mail
                bus.post(MultipleSaveMessageParams(id, sku,
                        SaveMessageParams(id, userPreferences.username, userPreferences.avatar,
                                if (sku == Billing.Articles.PrivateSession.sku) {
                                    if (message.text.toString().isBlank()) userPreferences.email
                                    else message.text.toString()
                                } else message.text.toString(),
                                emptyList())))
            }
        })
        message.hint = hint()
        message.requestFocus()
        back.setOnClickListener(BackListener())
    }

    override fun release() {
        // message is read before unbinding, since ButterKnife's unbinder clears the bound view
        // fields.
        inputMethodManager.hideSoftInputFromWindow(message.windowToken, 0)
        unbinder.safeUnbind()
    }

    /**
     * Only five sku and step pairs are mapped. Any other pair gives id 0, which getString rejects
     * with Resources.NotFoundException.
     */
    private fun buttonText(): String =
            resources.getString(when(sku to nextStep) {
                // Both the upload photos and confirmation steps of a classic session show
                // pay_title, because the two conditions share one branch.
                Billing.Articles.ClassicSession.sku to UPLOAD_PHOTOS,
                Billing.Articles.ClassicSession.sku to CONFIRMATION -> R.string.pay_title
                Billing.Articles.ClassicSession.sku to CLOSING -> R.string.action_next
                Billing.Articles.PrivateSession.sku to CONFIRMATION -> R.string.style_sessions_private_confirm
                Billing.Articles.CamouflageSession.sku to CONFIRMATION -> R.string.action_next
                else -> 0
            })

    /**
     * Uses the same pair lookup as buttonText, so the question text and the button label always
     * come from the same step.
     */
    fun question(): String =
        resources.getString(when(sku to nextStep) {
            Billing.Articles.ClassicSession.sku to UPLOAD_PHOTOS -> R.string.style_sessions_referral
            Billing.Articles.ClassicSession.sku to CONFIRMATION -> R.string.classic_questionnaire_goals_details
            Billing.Articles.ClassicSession.sku to CLOSING -> R.string.thank_you
            Billing.Articles.PrivateSession.sku to CONFIRMATION -> R.string.style_sessions_private_referral
            Billing.Articles.CamouflageSession.sku to CONFIRMATION -> R.string.style_sessions_subtitle_camouflage_question
            else -> 0
        })

    fun hint(): String =
        if (Billing.Articles.PrivateSession.sku == sku) {
            userPreferences.email
        } else {
            // Private sessions never reach this lookup, so no private pair is listed. Unlisted
            // pairs hit 0 as in buttonText.
            resources.getString(when(sku to nextStep) {
                Billing.Articles.ClassicSession.sku to UPLOAD_PHOTOS -> R.string.style_sessions_options_referral_placeholder
                Billing.Articles.ClassicSession.sku to CONFIRMATION -> R.string.classic_questionnaire_goals_hint
                Billing.Articles.ClassicSession.sku to CLOSING -> R.string.action_next
                Billing.Articles.CamouflageSession.sku to CONFIRMATION -> R.string.style_sessions_camouflage_placeholder
                else -> 0
            })
        }

    override fun next() {
        // The keyboard is hidden before navigating, including for pairs that match no branch and
        // so stay on this screen.
        inputMethodManager.hideSoftInputFromWindow(message.windowToken, 0)
        when(sku to nextStep) {
            Billing.Articles.ClassicSession.sku to UPLOAD_PHOTOS ->
                fragmentManager.navigate(StyleSessionPhotoQuestionNavigator(id, sku))
            Billing.Articles.ClassicSession.sku to CONFIRMATION ->
                fragmentManager.navigate(StyleSessionIntroductionNavigator(id, sku, EXIT))
            Billing.Articles.ClassicSession.sku to CLOSING -> {
                // The snackbar is attached to the next button and shown just before navigating to
                // the style sessions screen.
                snackbarBuilder.configureLong(next, resources.getString(R.string.next_year), "", null).show()
                fragmentManager.navigate(StyleSessionsNavigator())
            }
            // Private and camouflage sessions only move on from the confirmation step, and they
            // return to the introduction with EXIT, the same as a confirmed classic session.
            Billing.Articles.PrivateSession.sku to CONFIRMATION ->
                fragmentManager.navigate(StyleSessionIntroductionNavigator(id, sku, EXIT))
            Billing.Articles.CamouflageSession.sku to CONFIRMATION ->
                fragmentManager.navigate(StyleSessionIntroductionNavigator(id, sku, EXIT))
        }
    }

    override fun showError(error: BaseError) {
        // Errors caused by a missing connection get their own snackbar, and every other error gets
        // the generic one. Both are attached to the next button.
        when {
            error.isReasonNoConnection -> snackbarBuilder.raiseNoConnectionErrorSnackbar(next, true)
            else -> snackbarBuilder.raiseGenericErrorSnackbar(next)
        }
    }

    override fun back() {
        // The back stack is popped at once rather than being scheduled.
        fragmentManager.popBackStackImmediate()
    }
}
