/*
 * Shows one help text taken from the arguments in a dialog, with a close button that dismisses it.
 * It overrides no graph extensions and has no injected members.
 */
package com.selbenex.stylesessions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener

/**
 * Dialog with the help text of a session question, given under extra_text.
 */
class StyleSessionsHelpFragment : BaseDialogFragment() {

    override val fragmentTag = "StyleSessionsHelpFragment"

    override fun getScreen() = Analytics.Screens.SESSION_HELP

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_session_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle and a missing extra_text key both leave the text empty rather
        // than failing.
        view.findViewById<TextView>(R.id.style_session_help_text).text = arguments?.getString("extra_text") ?: ""
        // Taps go through the project's debouncing listener with a 1000 ms window instead of a
        // plain listener, so a fast double tap is not meant to reach dismiss twice.
        view.findViewById<View>(R.id.style_session_help_close).setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                dismiss()
            }
        })
    }
}
