/*
 * Shows a dismissable onboarding dialog for ensembles whose picture and text depend on whether the
 * closet onboarding has been seen. The views are bound in onViewCreated, so sessionPreferences has
 * to be injected before then. Click listeners are attached in onResume and removed in onPause, so
 * taps work only while the fragment is resumed. The next button closes the dialog, logs a closet
 * tap and navigates through the parent fragment manager with a CombineNavigator.
 */
package com.selbenex.detail.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseDialogFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.CombineNavigator
import com.belnero.fraggle.navigate

import javax.inject.Inject

class EnsemblesOnboardingFragment : BaseDialogFragment() {

    @BindView(R.id.ensembles_onboarding_close)
    lateinit var close: ImageView

    @BindView(R.id.ensembles_onboarding_image)
    lateinit var image: ImageView

    @BindView(R.id.ensembles_onboarding_header)
    lateinit var header: TextView

    @BindView(R.id.ensembles_onboarding_desc)
    lateinit var desc: TextView

    @BindView(R.id.ensembles_onboarding_next)
    lateinit var next: TextView

    @Inject
    lateinit var sessionPreferences: SessionPreferences

    override val fragmentTag: String = "EnsemblesOnboardingFragment"
    override fun getScreen(): Analytics.Screens = Analytics.Screens.ENSEMBLES_ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a fragment that is recreated, for example after a
        // configuration change, logs the show again.
        analytics.logShowEnsemblesOnboarding()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_ensembles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Has to come before any of the bound views are touched below, because the lateinit fields
        // throw until they are bound.
        ButterKnife.bind(this, view)
        close.setColorFilter(resources.getColor(R.color.white))

        // The second set of image and texts is used only once the closet onboarding has been seen;
        // otherwise the first set is shown.
        if (sessionPreferences.hasSeenClosetOnboarding()) {
            image.setImageResource(R.drawable.sne_end)
            header.text = resources.getString(R.string.ensembles_onboarding_title_2)
            desc.text = resources.getString(R.string.ensembles_onboarding_desc_2)
        } else {
            image.setImageResource(R.drawable.sne_center)
            header.text = resources.getString(R.string.ensembles_onboarding_title)
            desc.text = resources.getString(R.string.ensembles_onboarding_desc)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached; back presses call the fragment's
        // dismiss() instead of the dialog's default handling.
        return object : Dialog(activity!!, R.style.DialogAlertStyle) {
            override fun onBackPressed() {
                this@EnsemblesOnboardingFragment.dismiss()
            }
        }.apply {
            // Touches outside the dialog and other cancels also close it.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // A new debouncing listener is made on each resume and removed in onPause, so the views
        // hold no listener while the fragment is paused.
        close.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                dismiss()
            }
        })

        next.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // Dismisses before navigating, and the analytics log is written whether or not the
                // navigation succeeds.
                dismiss()
                analytics.logMyClosetTapped(Analytics.MyClosetDriver.ENSEMBLES_ONBOARDING)
                parentFragmentManager.navigate(CombineNavigator(0))
            }
        })
    }

    override fun onPause() {
        super.onPause()
        close.setOnClickListener(null)
        next.setOnClickListener(null)
    }

    /**
     * Both return false, so the tab bar and the toolbar stay visible while this dialog shows.
     */
    override fun hideTabBar(): Boolean = false

    override fun hideToolbar(): Boolean = false

}
