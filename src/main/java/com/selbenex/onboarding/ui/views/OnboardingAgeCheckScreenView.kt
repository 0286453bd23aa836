package com.selbenex.onboarding.ui.views

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import arrow.core.Either
import arrow.core.Option
import arrow.core.getOrElse
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.tryCatch
import com.selbenex.common.ui.components.TextWatcherAdapter
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.OnboardingQuestionNavigator
import com.selbenex.onboarding.ui.fragments.OnboardingQuestionFragment

/**
 * Onboarding age check screen view
 *
 * @property fragmentManager used for navigation
 * @property inputMethodManager to display keyboard automatically
 * @property analytics for analytics
 */
class OnboardingAgeCheckScreenView(private val fragmentManager: ChicFragmentManager,
                                   val inputMethodManager: InputMethodManager,
                                   private val analytics: Analytics) {

    /**
     * Age edittext
     */
    var age: EditText? = null
        private set
    /**
     * Next button
     */
    var next: View? = null
        private set
    /**
     * Header
     */
    private var title: TextView? = null
    /**
     * Feedback shown when user inputs values inadequate
     */
    var error: View? = null
        private set
    /**
     * Text listener that enables and disables the next button and shows the feedback view if necessary depending on the input text
     */
    private val textListener = object: TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            // Unparseable or missing input disables next without showing the feedback
            val result = Either.tryCatch { Option.fromNullable(s).map { it.toString() }.getOrElse { "" }.toInt() }.map { it >= 14 }
            // Right(true) only for a parsed age of 14 or more. For example, "13" gives
            // Right(false) and "abc" or "" gives Left.
            when(result) {
                is Either.Right -> {
                    next?.isEnabled = result.b
                    // Feedback appears only for a number below 14: "13" shows it and disables
                    // next, while "14" hides it and enables next.
                    error?.visibility = if(!result.b) View.VISIBLE else View.GONE
                }
                is Either.Left -> {
                    next?.isEnabled = false
                    error?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Binds the widgets of the given view
     */
    fun bind(view: View) {
        age = view.findViewById(R.id.age)
        next = view.findViewById(R.id.next)
        title = view.findViewById(R.id.title)
        error = view.findViewById(R.id.agereason)
        age?.addTextChangedListener(textListener)
        age?.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if(next != null && next?.isEnabled == true) {
                    // Keyboard next or unspecified actions advance only when the typed age has
                    // already enabled next, so they follow the same rule as a tap.
                    next?.performClick()
                }
            }
            // Returning true consumes every editor action, including ones other than next or
            // unspecified, so the keyboard's default handling never runs.
            true
        }
        // Posting runs focus and keyboard display on a later pass of the view's message queue, not
        // inside bind.
        age?.post {
            age?.requestFocus()
            inputMethodManager.showSoftInput(age, 0)
        }
        next?.setOnClickListener(object: DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                onNextClicked()
            }

        })
    }

    /**
     * Releases the bound widgets
     */
    fun release() {
        age?.removeTextChangedListener(textListener)
        age?.clearFocus()
        // Reads age's window token, so this must run before age is set to null below.
        inputMethodManager.hideSoftInputFromWindow(age?.windowToken, 0)
        age = null
        next = null
        title = null
        error = null
    }

    fun onNextClicked() {
        val age = Option.fromNullable(age).map { it.text }.map { it.toString()}.getOrElse { "" }
        analytics.logOnboardingQuestion("age", listOf(age))
        // Text that is not a whole number is stored as -1, while the raw text is still logged
        // above.
        analytics.setUserProperty("age", Either.tryCatch {age.toInt()}.getOrElse { -1 })
        fragmentManager.navigate(OnboardingQuestionNavigator(OnboardingQuestionFragment.Step.QUESTION_1))
    }
}
