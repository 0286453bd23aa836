/*
 * Runs the sign-up landing screen. It styles a Facebook, a Google and an e-mail button plus a
 * "have an account" link, and starts the matching login or registration flow when one is clicked.
 * bind attaches the views, registers on the bus and, while loaded is false, schedules a delayed
 * main-thread message that handleMessage routes to performAnimation. Provider progress spinners
 * stay up until a cancel, an error callback, a GoogleErrorEvent or LoginError from the bus, or
 * startCarousel, showSignup or hideGoogleProgress hides them. release, stop and hideSignup
 * unregister from the bus, and showSignup registers again.
 */
package com.selbenex.landing.ui.views

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.services.AccountService
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.FacebookController
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.RegisterNavigator
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.PlayServices
import com.selbenex.common.utils.getVector
import com.selbenex.errors.accounting.LoginError
import com.selbenex.events.GoogleErrorEvent
import com.selbenex.landing.ui.components.LandingButton
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes

/**
 * Implements Handler.Callback so that messages posted through its own handler come back to
 * handleMessage on the main looper.
 */
class SignUpView(
    private val bus: Bus,
    private val fragmentManager: ChicFragmentManager,
    internal val resources: Resources,
    private val animations: Animations,
    internal val facebookController: FacebookController,
    internal val snackbarBuilder: SnackbarBuilder,
    private val googleSignIn: GoogleSignIn,
    private val logger: Logger,
    private val display: Display,
    private val playServices: PlayServices,
    private val images: Images
) : android.os.Handler.Callback {

    @BindView(R.id.email)
    lateinit var email: LandingButton

    @BindView(R.id.facebook)
    lateinit var facebook: LandingButton

    @BindView(R.id.google)
    lateinit var google: LandingButton

    @BindView(R.id.login)
    lateinit var login: TextView

    private var unbinder: Unbinder? = null
    private var view: View? = null
    private var fragment: Fragment? = null
    /**
     * Created at construction on the main looper; release sets it to null, and every later use
     * goes through ?. so those calls are then skipped.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper(), this)
    /**
     * Only read in bind; while it is false, every bind schedules the delayed message again.
     */
    private var loaded = false
    private var enableSmartlock = false
    private var next = 1

    internal fun performAnimation() {
    }

    fun bind(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        bus.register(this)
        unbinder = ButterKnife.bind(this, view)
        if (!loaded) {
            // The message arrives about 2000 ms later at handleMessage, unless stop removes it
            // first.
            handler?.sendEmptyMessageDelayed(MSG_SHOW_BUTTONS, 2000)
        }
        facebook.setBackgroundDrawable(
            resources.getDrawable(R.drawable.button_background_facebook)
        )
        facebook.setIcon(getVector(resources, R.drawable.ic_fb_square_white))
        facebook.setText(resources.getText(R.string.facebook_connect))
        facebook.setTextAppearance(R.style.landing_button_text_1)
        facebook.setProgressColour(resources.getColor(android.R.color.white))
        // The debouncing listener routes the click to onLoginFacebookClicked.
        facebook.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                onLoginFacebookClicked(v)
            }
        })
        // The Google button is removed from the layout when Play Services are unavailable on this
        // device.
        google.visibility = if(playServices.arePlayServicesAvailable(view.context)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        google.setBackgroundDrawable(
            resources.getDrawable(R.drawable.button_background_google)
        )
        google.setIcon(getVector(resources, R.drawable.ic_google_logo))
        google.setText(resources.getText(R.string.signup_google))
        google.setTextAppearance(R.style.landing_button_text_2)
        google.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                onGoogleLoginClicked(v)
            }
        })
        val darkMail = getVector(resources, R.drawable.ic_email)
        // SRC_IN keeps the icon's shape and paints its opaque pixels in the dark colour.
        darkMail?.colorFilter = PorterDuffColorFilter(resources.getColor(R.color.dark), PorterDuff.Mode.SRC_IN)
        email.setBackgroundDrawable(
            resources.getDrawable(R.drawable.button_background_general)
        )
        email.setIcon(darkMail)
        email.setText(resources.getText(R.string.signup_email_button_text))
        email.setTextAppearance(R.style.landing_button_text_2)
        // The trailing login text is shown in bold
        val haveAccount = SpannableStringBuilder(
                resources.getString(R.string.have_an_account))
                .append(" ")
                .append(resources.getString(R.string.login))
        // Bolds only the trailing login label. For example, with a 16-character prefix and a
        // 6-character label, the text has length 16 + 1 + 6 = 23, so the span covers 17 until 23.
        haveAccount.setSpan(StyleSpan(Typeface.BOLD),
                haveAccount.length - resources.getString(R.string.login).length,
                haveAccount.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        login.text = haveAccount
    }

    /**
     * Unbinds the views, leaves the bus and drops the handler and fragment; stop is the call that
     * clears pending handler messages.
     */
    fun release() {
        unbinder?.unbind()
        bus.unregister(this)
        handler = null
        fragment = null
    }

    @OnClick(R.id.login)
    fun onHaveAccountClicked() {
        // Opens the registration flow in login mode, with an empty string as the second argument.
        fragmentManager.navigate(RegisterNavigator(LoginParams.Type.LOGIN, ""))
    }

    @OnClick(R.id.email)
    fun onGetStartedClicked() {
        // Opens the registration flow in regular (e-mail) mode, with an empty string as the second
        // argument.
        fragmentManager.navigate(RegisterNavigator(LoginParams.Type.REGULAR, ""))
    }

    /**
     * Returns at once when the view has no context. On success it shows progress, then logs in
     * with the current profile, or waits for a ProfileTracker callback when no profile is loaded
     * yet.
     */
    fun onLoginFacebookClicked(view: View) {
        if (view.context == null) { return }
        facebookController.connect(view.context as Activity, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                facebook.showProgress()
                if (Profile.getCurrentProfile() != null) {
                    AccountService.loginFacebook(
                            view.context, loginResult.accessToken, Profile.getCurrentProfile(), false
                    )
                } else {
                    // Wait until the Facebook profile has been loaded before logging in
                    object : ProfileTracker() {
                        override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                            // Stops tracking first, so the login runs only once even if the
                            // profile changes again.
                            this.stopTracking()
                            AccountService.loginFacebook(
                                    view.context, loginResult.accessToken, currentProfile!!, false
                            )
                        }
                    }
                }
            }

            override fun onCancel() {
                facebook.hideProgress()
            }

            override fun onError(error: FacebookException) {
                facebook.hideProgress()
                // The snackbar with the error text and an OK action appears only when the
                // controller reports that it did not handle the error itself.
                if (!facebookController.handleError(error, view.context as Activity, this)) {
                    snackbarBuilder
                            .configureLong(view, error.localizedMessage,
                                    resources.getString(R.string.ok), null).show()
                }
            }
        })
    }

    /**
     * The spinner stays until the sign-in result reaches handleGoogleSignIn or a GoogleErrorEvent,
     * or until hideGoogleProgress is called.
     */
    fun onGoogleLoginClicked(view: View) {
        google.showProgress()
        // 10 is the request code for the Google sign-in result
        googleSignIn.signIn(fragment, 10)
    }

    /**
     * Clears both provider spinners.
     */
    fun startCarousel() {
        google.hideProgress()
        facebook.hideProgress()
    }

    fun stop() {
        // A null token matches everything, so all pending messages and callbacks, including the
        // delayed one from bind, are dropped.
        handler?.removeCallbacksAndMessages(null)
        bus.unregister(this)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_SHOW_BUTTONS -> performAnimation()
        }
        // Returns true for every message, so each one counts as handled.
        return true
    }

    fun showSignup() {
        google.hideProgress()
        facebook.hideProgress()
        // Registers again for bus events after hideSignup unregistered them.
        bus.register(this)
    }

    fun hideSignup() {
        bus.unregister(this)
    }

    fun onEventMainThread(event: GoogleErrorEvent) {
        google.hideProgress()
        // A user cancellation only hides the spinner; any other status code is also logged as a
        // failure.
        if (event.code != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
            logger.perror("[Google Sign In] Account failure")
        }
    }

    fun onEventMainThread(error: LoginError) {
        // Chooses the message by login type. A deleted account shows a resource message with an OK
        // action; any other error shows provider-specific text with an empty action label. Both
        // branches then hide that provider's spinner.
        when (error.type) {
            LoginParams.Type.FACEBOOK -> {
                if (error.apiError is LoginError.AccountErrors.DELETED_ACCOUNT) {
                    snackbarBuilder.configureLong(login, 
                            R.string.wine_deleted_message, 
                            R.string.ok, null).show()
                } else {
                    snackbarBuilder
                            .configureLong(login, resources.getString(R.string.signup_connect_facebook_error), "",
                                    null).show()
                }
                facebook.hideProgress()
            }
            LoginParams.Type.GOOGLE -> {
                if (error.apiError is LoginError.AccountErrors.DELETED_ACCOUNT) {
                    snackbarBuilder.configureLong(login, 
                            R.string.wine_deleted_message, 
                            R.string.ok, null).show()
                } else {
                    snackbarBuilder
                            .configureLong(login, resources.getString(R.string.signup_connect_google_error), "",
                                    null).show()
                }
                google.hideProgress()
            }
            else -> {
                // Errors of any other login type are passed to performAnimation.
                performAnimation()
            }
        }
    }

    fun enableSmartlock(enableSmartlock: Boolean) {
        this.enableSmartlock = enableSmartlock
    }

    fun hideGoogleProgress() {
        google.hideProgress()
    }

    fun handleGoogleSignIn(data: Intent) {
        // The sign-in result is mapped straight into AccountService.loginGoogle, using the Google
        // button's context.
        googleSignIn.handleSignIn(data)
                .map { account -> AccountService.loginGoogle(google.context, account, false) }
    }

    companion object {
        /**
         * The message code that handleMessage matches for the delayed call to performAnimation.
         */
        private var MSG_SHOW_BUTTONS = 17185
        private const val TAG = "LoginView"
    }
}
