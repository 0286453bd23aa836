/*
 * Drives the introduction screen of a style session for one sku. bind() injects the views, fills
 * the message and button from the (sku, nextStep) pair, and sends clicks to next() and back(). id
 * and nextStep must be set before bind(), because bind() reads nextStep at once and the click
 * handlers read id. next() either opens the first question screen or shows the sessions onboarding
 * and pops a fixed number of screens for the sku. back() either leaves directly or, after
 * confirmation, posts a DeleteEvent for the session, logs the abandonment and pops one entry.
 */
package com.selbenex.stylesessions.ui.views

import android.app.AlertDialog
import android.content.res.Resources
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.StyleSessionHorizontalSelectionQuestionNavigator
import com.selbenex.common.ui.navigation.StyleSessionTextQuestionNavigator
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.safeUnbind
import com.selbenex.events.DeleteEvent
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.belnero.common.interfaces.Postable

class StyleSessionIntroductionView(val bus: Postable,
                                   private val resources: Resources,
                                   val fragmentManager: ChicFragmentManager,
                                   private val snackbarBuilder: SnackbarBuilder,
                                   private val tabBarController: TabBarController,
                                   val analytics: Analytics,
                                   private val userPreferences: UserPreferences,
                                   val sku: String) :
        StyleSessionsIntroductionQuestionPresenter.View {

    /**
     * Session id passed to the text question navigator and wrapped in the DeleteEvent; when it is
     * empty, returnToPreviousScreen pops one more screen.
     */
    lateinit var id: String

    /**
     * Together with sku, this selects the text, the button label and where next() leads; bind()
     * reads it through text() and buttonText(), so it must be assigned first.
     */
    lateinit var nextStep: StyleSessionsIntroductionQuestionPresenter.NextStep

    @BindView(R.id.style_session_question_message)
    internal lateinit var message: TextView

    @BindView(R.id.style_session_question_next)
    internal lateinit var next: Button

    @BindView(R.id.style_session_question_back)
    lateinit var back: View

    /**
     * Assigned in bind() and used only by release(), so release() must follow a bind() call.
     */
    private lateinit var unbinder: Unbinder

    fun bind(view: View) {
        // Binding comes first because every following line uses fields that ButterKnife injects
        // here.
        unbinder = ButterKnife.bind(this, view)
        message.text = text()
        // Lets the intro message scroll inside the TextView when it is longer than the view.
        message.movementMethod = ScrollingMovementMethod()
        next.text = buttonText()
        // Both buttons use a DebouncingOnClickListener with the same 1000L argument; the click is
        // forwarded to next() here and to back() below.
        next.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                next()
            }
        })
        back.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                back()
            }
        })
    }

    /**
     * Kotlin Pair equality compares both elements, so a branch matches only that exact sku and
     * step; ShapeSession with TORSO_SHAPE, for example, gets the same first-question label as the
     * other sessions with FIRST_TEXT_QUESTION.
     */
    private fun buttonText() = resources.getString(when (sku to nextStep) {
        Billing.Articles.ClassicSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> R.string.style_session_onboarding_button_first_question
        Billing.Articles.CamouflageSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> R.string.style_session_onboarding_button_first_question
        Billing.Articles.PrivateSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> R.string.style_session_onboarding_button_first_question
        Billing.Articles.ShapeSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.TORSO_SHAPE -> R.string.style_session_onboarding_button_first_question
        Billing.Articles.PrivateSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_button_exit
        Billing.Articles.ClassicSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_button_first_question
        Billing.Articles.CamouflageSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_button_exit
        Billing.Articles.ShapeSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_button_exit
        else -> 0
    })

    /**
     * There is one opening text per sku for its first step and one exit text per sku for EXIT,
     * looked up through the same pair match as the button label.
     */
    private fun text() = resources.getString(when (sku to nextStep) {
        Billing.Articles.ClassicSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> R.string.style_session_onboarding_text_classic
        Billing.Articles.CamouflageSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> R.string.style_session_onboarding_text_camouflage
        Billing.Articles.PrivateSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> R.string.style_session_onboarding_text_private
        Billing.Articles.ShapeSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.TORSO_SHAPE -> R.string.style_session_onboarding_text_shape
        Billing.Articles.PrivateSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_text_private_exit
        Billing.Articles.ClassicSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_text_classic_exit
        Billing.Articles.CamouflageSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_text_camouflage_exit
        Billing.Articles.ShapeSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> R.string.style_session_onboarding_text_shape_exit
        else -> 0
    })

    override fun release() {
        unbinder.safeUnbind()
    }

    /**
     * Dispatches on the same pair as the texts; this when is a statement with no else, so an
     * unlisted pair makes the click do nothing.
     */
    fun next() {
        when (sku to nextStep) {
            Billing.Articles.ClassicSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> {
                // The ClassicSession text question is told to continue to UPLOAD_PHOTOS, while
                // PrivateSession and CamouflageSession continue to CONFIRMATION.
                fragmentManager.navigate(StyleSessionTextQuestionNavigator(id, sku, StyleSessionsTextQuestionPresenter.NextStep.UPLOAD_PHOTOS))
            }
            Billing.Articles.ClassicSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> {
                // Every EXIT branch first shows the sessions onboarding through the tab bar and
                // then pops back by the sku's screen count.
                tabBarController.showSessionsOnboarding()
                returnToPreviousScreen()
            }
            Billing.Articles.PrivateSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> {
                fragmentManager.navigate(StyleSessionTextQuestionNavigator(id, sku, StyleSessionsTextQuestionPresenter.NextStep.CONFIRMATION))
            }
            Billing.Articles.PrivateSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> {
                tabBarController.showSessionsOnboarding()
                returnToPreviousScreen()
            }
            Billing.Articles.CamouflageSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.FIRST_TEXT_QUESTION -> {
                fragmentManager.navigate(StyleSessionTextQuestionNavigator(id, sku, StyleSessionsTextQuestionPresenter.NextStep.CONFIRMATION))
            }
            Billing.Articles.CamouflageSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> {
                tabBarController.showSessionsOnboarding()
                returnToPreviousScreen()
            }
            Billing.Articles.ShapeSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.TORSO_SHAPE -> {
                // The ShapeSession route opens the torso-length selection and passes neither id
                // nor sku to the navigator.
                fragmentManager.navigate(StyleSessionHorizontalSelectionQuestionNavigator(StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.SELECT_TORSO_LENGTH))
            }
            Billing.Articles.ShapeSession.sku to StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> {
                tabBarController.showSessionsOnboarding()
                returnToPreviousScreen()
            }
        }
    }

    /**
     * On EXIT the user leaves with no prompt; on any other step a confirmation dialog appears,
     * because confirming deletes the session.
     */
    internal fun back() {
        when (nextStep) {
            StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> {
                returnToPreviousScreen()
            }
            else -> {
                AlertDialog.Builder(back.context)
                        .setTitle(R.string.cancel_style_session_confirmation_title)
                        .setMessage(R.string.cancel_style_session_confirmation_message)
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            bus.post(DeleteEvent(listOf(id)))
                            // The DeleteEvent for this id is posted before the dialog is dismissed
                            // and before any navigation.
                            dialog.dismiss()
                            // nextStep is read again when OK is pressed, not when the dialog is
                            // built.
                            when (nextStep) {
                                StyleSessionsIntroductionQuestionPresenter.NextStep.EXIT -> {
                                    returnToPreviousScreen()
                                }
                                else -> {
                                    // Records the abandonment with the stage "beginning", then
                                    // pops only the current back stack entry, unlike the counted
                                    // pops in returnToPreviousScreen.
                                    analytics.logStyleSessionAbandoned(sku, "beginning")
                                    fragmentManager.popBackStackImmediate()
                                }
                            }
                        }
                        .setNegativeButton(android.R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
            }
        }
    }

    private fun returnToPreviousScreen() {
        // Without a session id one extra screen is popped before the session's own screens
        if (id.isEmpty()) {
            fragmentManager.chicPopBackScreenNumber(1)
        }
        // Screens to pop per sku: 6 for ClassicSession or ShapeSession, 4 for PrivateSession or
        // CamouflageSession, and 1 for any other sku. For example, ClassicSession with an empty id
        // pops 1 and then 6, for 7 screens in all.
        val screenToPopBack =
                when {
                    sku == Billing.Articles.ClassicSession.sku || sku == Billing.Articles.ShapeSession.sku -> 6
                    sku == Billing.Articles.PrivateSession.sku || sku == Billing.Articles.CamouflageSession.sku -> 4
                    else -> 1
                }

        fragmentManager.chicPopBackScreenNumber(screenToPopBack)
    }
}
