/*
 * Compound button that inflates view_landing_button into itself. It forwards icon, text, text
 * appearance and spinner colour to the inner text view and progress bar. showProgress and
 * hideProgress swap the two and toggle isEnabled.
 */
package com.selbenex.landing.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.selbenex.R

/**
 * Button of the sign-up screen: a text with an icon at its start, replaced by a spinner while its
 * action runs.
 */
class LandingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val text: TextView
    private val progress: ProgressBar

    init {
        // Inflated with attachToRoot true, so the children can be found by id right after.
        LayoutInflater.from(context).inflate(R.layout.view_landing_button, this, true)
        text = findViewById(R.id.landing_button_text)
        progress = findViewById(R.id.landing_button_progress)
        // Makes the frame itself take the taps.
        isClickable = true
    }

    fun setIcon(icon: Drawable?) {
        // The icon sits on the start side, which is the right side in right-to-left layouts.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    fun setText(value: CharSequence) {
        text.text = value
    }

    fun setTextAppearance(style: Int) {
        TextViewCompat.setTextAppearance(text, style)
    }

    fun setProgressColour(colour: Int) {
        progress.indeterminateTintList = ColorStateList.valueOf(colour)
    }

    /**
     * The text gives its place to the spinner, and the button takes no more taps until hideProgress.
     */
    fun showProgress() {
        // INVISIBLE, not GONE, keeps the text's space so the button does not change size.
        text.visibility = INVISIBLE
        progress.visibility = VISIBLE
        isEnabled = false
    }

    fun hideProgress() {
        progress.visibility = GONE
        text.visibility = VISIBLE
        isEnabled = true
    }
}
