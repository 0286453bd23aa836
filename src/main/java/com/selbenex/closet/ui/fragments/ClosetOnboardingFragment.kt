/*
 * Presents the closet onboarding as a full-screen dialog that plays a looping video and, on
 * "next", leaves for a catalog screen. onCreate records in session preferences that the onboarding
 * was shown and logs it. onViewCreated binds the views and loads the video. onResume attaches the
 * click listeners and starts playback, and onPause detaches the next listener and stops playback.
 * The boolean arguments "extra_basics" and "extra_onboarding" choose where "next" navigates.
 */
package com.selbenex.closet.ui.fragments

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.MediaController
import android.widget.VideoView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.CatalogPageNavigator
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.selbenex.common.utils.Build
import com.belnero.fraggle.navigate

import javax.inject.Inject

class ClosetOnboardingFragment : BaseDialogFragment() {

    companion object {

    }

    override fun getScreen() = Analytics.Screens.CLOSET_ONBOARDING
    override val fragmentTag = "ClosetOnboarding"

    @BindView(R.id.video) lateinit var video: VideoView
    @BindView(R.id.next) lateinit var next: View

    @Inject lateinit var sessionPreferences: SessionPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so if the fragment is created again it records the display
        // again.
        sessionPreferences.addClosetOnboardingShown()

        analytics.logShowClosetOnboarding()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_onboarding_closet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButterKnife.bind(this, view)

        // Looping is set when the player reports it is prepared, and applies to each playback that
        // gets prepared.
        video.setOnPreparedListener { mp -> mp.setLooping(true) }
        video.setZOrderOnTop(true)

        video.setMediaController(MediaController(context))
        // The URI joins the package name with the raw resource id. Playback depends on
        // "com.selbenex" matching the app package.
        video.setVideoURI(Uri.parse("android.resource://com.selbenex/${R.raw.closet_homevideo}"))
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached on each resume and removed in onPause, so "next" cannot fire
        // while the fragment is paused.
        next.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                dismiss()
                analytics.logDismissClosetOnboarding()

                // With extra_basics true, navigation goes to CatalogPageNavigator("closet_basics",
                // …). If the key is missing, false, or there are no arguments, `null == true` is
                // false and it goes to FullCatalogNavigator(0, …). A missing extra_onboarding is
                // passed as false.
                parentFragmentManager.navigate(if (arguments?.getBoolean("extra_basics", false) == true)
                    CatalogPageNavigator("closet_basics", getDriver(), arguments?.getBoolean("extra_onboarding") ?: false)
                else
                    FullCatalogNavigator(0, getDriver(), arguments?.getBoolean("extra_onboarding") ?: false))
            }
        })
        video.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                analytics.logTapOnClosetOnboardingVideo()
            }
        })
        // Playback starts only once both listeners are attached, and it begins again on each
        // resume after onPause has stopped it.
        video.start()
    }

    override fun onPause() {
        super.onPause()

        next.setOnClickListener(null)
        video.stopPlayback()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is created.
        val dialog = object : Dialog(activity!!, R.style.Fullscreen) {
            override fun onBackPressed() {
                // Back closes the whole fragment, not just the dialog
                this@ClosetOnboardingFragment.dismiss()
            }
        }

        // A tap outside the dialog and the back key can both close it. Back is routed through the
        // override above.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(R.color.background)

        // When Build().marshmallow() holds, the light-status-bar flag draws dark status icons.
        // Translucency is cleared so the status bar takes the same background color as the dialog.
        if (Build().marshmallow()) {
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.window?.statusBarColor = resources.getColor(R.color.background)
        }

        return dialog
    }

    /**
     * Both the tab bar and the toolbar are hidden, leaving the dialog its own full screen.
     */
    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true
}
