/*
 * Shows a private session as static text: there is no presenter, view class or graph extension.
 * The inflated layout's text view gets extra_text, and the toolbar title comes from extra_name.
 * Back can lead to the notifications when extra_back is set.
 */
package com.selbenex.stylesessions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.notifications.ui.fragments.NotificationsFragment

/**
 * A private session: its status line under extra_text, with the stylist named under extra_name.
 */
class StyleSessionPrivateDetailFragment : BaseFragment() {

    override val screen = Analytics.Screens.SESSION_DETAIL
    override val fragmentTag = "StyleSessionPrivateDetailFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS
    override val onBackPressedTarget: String
        get() = if (arguments?.getBoolean("extra_back") == true) NotificationsFragment.TAG.name() else ""

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_style_session_private_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup must find a TextView under style_session_private_text in the inflated layout.
        // Missing text or missing arguments show an empty string.
        view.findViewById<TextView>(R.id.style_session_private_text).text = arguments?.getString("extra_text") ?: ""
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(arguments?.getString("extra_name") ?: "")
    }
}
