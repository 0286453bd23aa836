/*
 * Runs one garment-category page of onboarding. onCreate records the step for the category id
 * taken from the arguments. The layout is then inflated and bound, and the presenter is bound to
 * the screen view. The same arguments configure OnboardingGarmentsUiModule in getExtensions, next
 * to the local bus and closet handler modules, so the presenter built from that graph knows its
 * category, page and minimum.
 */
package com.selbenex.onboarding.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.ClosetHandlerModule
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.onboarding.injection.OnboardingGarmentsUiModule
import com.selbenex.onboarding.ui.views.OnboardingGarmentsScreenView
import com.selbenex.presenters.onboarding.OnboardingGarmentsScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Onboarding page of one category of basic garments ("extra_id"), page "extra_page" of four; at
 * least "extra_minimum_required" of them must be chosen to go on. It records its category as the
 * current onboarding step when created.
 */
class OnboardingGarmentsFragment : BaseFragment() {

    override val screen = Analytics.Screens.ONBOARDING
    override val fragmentTag = "OnboardingGarmentsFragment"

    /**
     * Neither an entry point nor single-instance, so one instance can exist for each page.
     */
    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false

    @Inject lateinit var presenter: OnboardingGarmentsScreenPresenter
    @Inject lateinit var view: OnboardingGarmentsScreenView
    @Inject lateinit var sessionPreferences: SessionPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments, a missing id or any other id record no step, so the stored step stays
        // unchanged.
        when (arguments?.getString("extra_id")) {
            "5" -> sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.ADDING_TOP_GARMENTS)
            "1" -> sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.ADDING_BOTTOM_GARMENTS)
            "6" -> sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.ADDING_FOOTWEAR_GARMENTS)
            "2" -> sessionPreferences.setOnboardingStep(SessionPreferences.OnboardingStep.ADDING_EXTERIOR_GARMENTS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_onboarding_garments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        // The screen view is bound to its layout before the presenter binds, so the presenter
        // receives a view that is already bound.
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released when the fragment itself is destroyed, not when its view is.
        presenter.release()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    ClosetHandlerModule(),
                    OnboardingGarmentsUiModule(arguments.getString("extra_id").orEmpty(),
                            arguments.getInt("extra_page"),
                            arguments.getInt("extra_minimum_required"))
            )
}
