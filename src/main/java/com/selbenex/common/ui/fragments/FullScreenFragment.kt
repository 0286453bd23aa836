/*
 * onViewCreated reads five string arguments and hands them to the injected FullScreenView with
 * setData, then binds that view to the inflated layout. Missing arguments become empty strings.
 * onBackPressed only asks the view to exit and does not leave the screen itself. Both toolbar and
 * tab bar are hidden here.
 */
package com.selbenex.common.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.FullScreenView
import javax.inject.Inject

/**
 * A look's photo over the whole screen with its author and caption. It opens from the position
 * the photo had on the screen before, and back plays the way out, which pops the screen at its end.
 */
class FullScreenFragment : BaseFragment() {

    object ARGUMENTS {
        const val EXTRA_PHOTO = "extra_photo"
        const val EXTRA_AVATAR = "extra_avatar"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_CAPTION = "extra_caption"
        const val EXTRA_POSITION = "extra_position"
    }

    @Inject
    lateinit var view: FullScreenView

    override val screen = Analytics.Screens.FULL_SCREEN
    override val fragmentTag = "FullScreenFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val toolbarMode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_full_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the empty Bundle is read, so each getString returns its default.
        val arguments = arguments ?: Bundle.EMPTY
        // EXTRA_POSITION is read as a String like the rest, so a value put under another type
        // comes back as the default "".
        this.view.setData(arguments.getString(ARGUMENTS.EXTRA_PHOTO, ""),
                arguments.getString(ARGUMENTS.EXTRA_AVATAR, ""),
                arguments.getString(ARGUMENTS.EXTRA_NAME, ""),
                arguments.getString(ARGUMENTS.EXTRA_CAPTION, ""),
                arguments.getString(ARGUMENTS.EXTRA_POSITION, ""))
        this.view.bind(view)
    }

    override fun onBackPressed() {
        view.exit()
    }

    override fun hideToolbar() = true

    override fun hideTabBar() = true
}
