/*
 * Hosts the logged-out landing screen: the layout is inflated here and handed, with this fragment,
 * to an injected SignUpView that the lifecycle then drives. The view is bound in onViewCreated and
 * released in onDestroyView. Its carousel starts on every resume and stops on stop, and the
 * visible and not-visible callbacks show or hide the sign-up. The result of the Google sign-in
 * comes back through onActivityResult and goes to the same view.
 */
package com.selbenex.landing.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.IntentResultHandler
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.landing.injection.LandingUiModule
import com.selbenex.landing.ui.views.SignUpView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The ways into the app for a user with no session: Facebook, Google, sign-up with e-mail and
 * log-in. It is the root of the logged-out flow.
 */
class SignUpFragment : BaseFragment() {

    companion object {
        /**
         * Argument key read in onViewCreated; smart lock stays on unless a Bundle passes false
         * under it.
         */
        const val EXTRA_SMARTLOCK = "extra_smartlock"
    }

    override val screen = Analytics.Screens.LANDING
    override val fragmentTag = "SignUpFragment"

    override val isEntryFragment: Boolean = true
    override val isSingleInstance: Boolean = true
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false

    /**
     * Set by SignUpFragment$$InjectAdapter.injectMembers; as a lateinit it throws if read before
     * that.
     */
    @Inject lateinit var view: SignUpView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_sign_up, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected SignUpView, while view is the inflated layout root it is bound
        // to.
        this.view.bind(view, this)
        // True both when arguments are null, through the elvis, and when the key is absent,
        // through the getBoolean default; only an explicit false turns smart lock off.
        this.view.enableSmartlock(arguments?.getBoolean(EXTRA_SMARTLOCK, true) ?: true)
    }

    override fun onResume() {
        super.onResume()
        // Back from a Facebook or Google screen the buttons show their text again.
        this.view.startCarousel()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with startCarousel in onResume.
        this.view.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with bind in onViewCreated, so a recreated layout is bound afresh.
        this.view.release()
    }

    override fun onFragmentVisible() {
        this.view.showSignup()
    }

    override fun onFragmentNotVisible() {
        this.view.hideSignup()
    }

    /**
     * The Google sign-in started by the view answers here; with no answer only its spinner stops.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code reaches super only.
        if (requestCode == IntentResultHandler.REQUESTCODE_LOGINGOOGLE) {
            if (data != null) this.view.handleGoogleSignIn(data) else this.view.hideGoogleProgress()
        }
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = true

    /**
     * Both parameters are ignored; every call gives a new LocalBusModule and LandingUiModule.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(), LandingUiModule())
}
