/*
 * After a look is saved, doClose points the shared navigation listener at the target album. It
 * then shows a restyled long toast announcing the save with the album name highlighted, and pops
 * two screens. Tapping the toast's text triggers that listener, which opens the album through
 * LooksNavigator for the current user. The listener is configured before the toast is shown, so a
 * tap always finds a configuration.
 */
package com.selbenex.save.ui.views

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getDpInPx

class SaveEnsembleModuleView(elementHandler: ElementHandler<*>,
                             private val resources: Resources,
                             private val userPreferences: UserPreferences,
                             private val fragmentManager: ChicFragmentManager,
                             private val navigationClickListener: NavigationClickListener)
    : SaveModuleView(elementHandler) {

    /**
     * The spans below cover the last name.length characters of the message, so name must be
     * exactly the text that ends the formatted string.
     */
    override fun doClose(albumId: String, name: String) {
        // Tapping the toast opens the album the look was saved to
        navigationClickListener.setConfiguration(
                LooksNavigator(
                        albumId,
                        name,
                        userPreferences.getUsername(),
                        Analytics.Screens.ENSEMBLE_DETAIL.analyticsName(),
                        Analytics.Drivers.NONE,
                        false,
                        0L))

        // The text given here is replaced by the spanned message once the inner TextView is found.
        // The context is null if no dialog is held.
        val toast = Toast.makeText(dialog?.context, "Whatever", Toast.LENGTH_LONG)
        // The cast is unchecked and throws if the toast view is null or not a ViewGroup.
        val layout = toast.view as ViewGroup
        layout.setBackgroundResource(R.drawable.background_white_rectangle_rounded_corners)
        // The outer layout gets 8 dp of side padding; the text view gets its own 26 dp by 16 dp
        // padding inside it.
        layout.setPaddingRelative(resources.getDpInPx(8), 0, resources.getDpInPx(8), 0)
        layout.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // If the first child is not a TextView, all text styling and the click handler are skipped
        // and the toast keeps its initial text.
        val textView = layout.getChildAt(0) as? TextView
        textView?.setTextColor(resources.getColor(android.R.color.black))
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView?.setPaddingRelative(
                resources.getDpInPx(26),
                resources.getDpInPx(16),
                resources.getDpInPx(26),
                resources.getDpInPx(16))
        textView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        textView?.setOnClickListener(navigationClickListener)
        textView?.isClickable = true
        // For example, if the formatted message is 30 characters and name is "Summer" (6), both
        // spans cover indices 24 to 30.
        val builder = SpannableStringBuilder(resources.getString(R.string.profile_album_added_notification, name))
        builder.setSpan(StyleSpan(android.graphics.Typeface.BOLD), builder.length - name.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.blue_trust_crimson)), builder.length - name.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView?.text = builder
        toast.show()
        // The toast is shown before the pop and stays on screen after the two screens leave.
        fragmentManager.chicPopBackScreenNumber(2)
    }
}
