/*
 * Runs the app's account flows one intent at a time on an IntentService worker thread, choosing
 * login, register, user-data retrieval, Google or Facebook connect, logout or password recovery by
 * intent action. The companion builds the extras bundles and starts the service, and the flows
 * chain through it: a successful register sends a LOGIN_USER intent, a successful login sends
 * RETRIEVE_DATA, and successful data retrieval opens MainActivity. The login type travels as the
 * ordinal of LoginParams.Type under "extra_type", defaulting to REGULAR. "extra_password" holds
 * the password, the Facebook access token or the Google server auth code, depending on that type.
 * Outcomes and failures leave through the injected postables.
 */
package com.selbenex.common.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import arrow.core.Either
import arrow.core.getOrElse
import com.selbenex.auth.components.FacebookInfoRetriever
import com.selbenex.auth.components.GoogleInfoRetriever
import com.selbenex.auth.components.NullInfoRetriever
import com.selbenex.auth.internal.LoginPostable
import com.selbenex.bodies.accounting.FacebookLoginParams
import com.selbenex.bodies.accounting.GoogleLoginParams
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.bodies.accounting.LoginParams.Type.FACEBOOK
import com.selbenex.bodies.accounting.LoginParams.Type.GOOGLE
import com.selbenex.bodies.accounting.LoginParams.Type.REGULAR
import com.selbenex.bodies.accounting.RegisterBody
import com.selbenex.bodies.accounting.RegularLoginParams
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserInfoRetriever
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.internal.LogoutPostable
import com.selbenex.common.internal.SmartlockPostable
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.utils.ContextIntents
import com.selbenex.params.InitializeUserDataParams
import com.selbenex.register.ui.FacebookAdapter
import com.selbenex.register.usecases.ConnectFacebook
import com.selbenex.responses.LoginResponse
import com.selbenex.responses.accounting.InitializeUserDataResponse
import com.selbenex.usecases.accounting.ConnectGoogle
import com.selbenex.usecases.accounting.InitializeUserData
import com.selbenex.usecases.accounting.Login
import com.selbenex.usecases.accounting.Logout
import com.selbenex.usecases.accounting.RecoverPassword
import com.selbenex.usecases.accounting.Register
import com.facebook.AccessToken
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.belnero.common.interfaces.Postable
import javax.inject.Inject
import javax.inject.Named

/**
 * Every injected field is filled in onCreate, so no handler may run before it; each field is
 * lateinit and throws if it is read unset.
 */
class AccountService : IntentService("AccountService"), ContextIntents {

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var register: Register
    @Inject
    lateinit var initializeUserData: InitializeUserData
    /**
     * The "System" qualifier selects one Postable out of several; it receives register failures
     * and is handed to the connect and recover-password use cases.
     */
    @Inject
    @field:Named("System")
    lateinit var systemPostable: Postable
    /**
     * Receives only login failures from performLogin.
     */
    @Inject
    lateinit var loginPostable: LoginPostable
    @Inject
    lateinit var logoutPostable: LogoutPostable
    /**
     * Receives the bundle built by responsesToBundle once user data has loaded.
     */
    @Inject
    lateinit var smartlockPostable: SmartlockPostable
    @Inject
    lateinit var connectFacebook: ConnectFacebook
    @Inject
    lateinit var connectGoogle: ConnectGoogle
    @Inject
    lateinit var login: Login
    @Inject
    lateinit var logout: Logout
    @Inject
    lateinit var recoverPassword: RecoverPassword
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var sessionPreferences: SessionPreferences
    @Inject
    lateinit var googleSignIn: GoogleSignIn
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var facebookAdapter: FacebookAdapter

    /**
     * Injection has to come first because analytics.initialize reads the injected field. Turning
     * on redelivery makes the system hand the last intent back if the process dies before
     * onHandleIntent returns.
     */
    override fun onCreate() {
        super.onCreate()
        (applicationContext as SelbenexApplication).graph.inject(this)
        analytics.initialize(applicationContext)
        setIntentRedelivery(true)
    }

    /**
     * A null intent is ignored. A null action, or an action not listed below, falls through to
     * password recovery.
     */
    public override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.selbenex.LOGIN_USER" -> {
                        // LOGIN_USER and REGISTER_USER need non-null extras; the !! throws without
                        // them.
                        logger.pinfo(getAttemptLoginDataString(intent.extras!!))
                        analytics.logAttemptLogin(loginType(intent).analyticsName, false)
                        performLogin(intent)
                        return
                    }
                    "com.selbenex.REGISTER_USER" -> {
                        logger.pinfo(getAttemptRegisterDataString(intent.extras!!))
                        analytics.logAttemptRegister(loginType(intent).analyticsName)
                        performRegister(intent)
                        return
                    }
                    "com.selbenex.RETRIEVE_DATA" -> {
                        // RETRIEVE_DATA is the step that ends the login chain; the companion's
                        // retrieveData is what sends it.
                        retrieveUserdata(intent.extras!!)
                        stopSelf()
                        return
                    }
                    "com.selbenex.CONNECT_FACEBOOK" -> {
                        // The token comes from "extra_connect_token"; for Google it is the
                        // account's server auth code set by the companion's connectGoogle.
                        connectFacebook.execute(systemPostable, intent.getStringExtra("extra_connect_token"))
                        return
                    }
                    "com.selbenex.CONNECT_GOOGLE" -> {
                        connectGoogle.execute(systemPostable, intent.getStringExtra("extra_connect_token"))
                        return
                    }
                    "com.selbenex.LOGOUT_EVENT" -> {
                        // "source" is an ordinal into LogoutCauses and defaults to NORMAL;
                        // "forced" defaults to true. An ordinal outside values() throws
                        // ArrayIndexOutOfBoundsException. The cause is looked up twice: once for
                        // analytics and once for its name passed to Logout.
                        analytics.logLogout(intent.getBooleanExtra("forced", true),
                                Analytics.LogoutCauses.values()[intent.getIntExtra("source", Analytics.LogoutCauses.NORMAL.ordinal)])
                        logout.execute(logoutPostable,
                                Analytics.LogoutCauses.values()[intent.getIntExtra("source", Analytics.LogoutCauses.NORMAL.ordinal)].name)
                        stopSelf()
                        return
                    }
                }
            }
            // Any other action is treated as a password recovery request
            recoverPassword.execute(systemPostable, intent.getStringExtra("extra_email"))
            stopSelf()
        }
    }

    /**
     * The password extra is sent as the account password and is repeated in the fifth field for
     * FACEBOOK or the sixth for GOOGLE, with "" in the field for the other provider. For example,
     * a GOOGLE intent gives ("u", code, email, locale, "", code).
     */
    internal fun performRegister(intent: Intent) {
        val event = register.execute(
                RegisterBody(
                        intent.getStringExtra("extra_username"),
                        intent.getStringExtra("extra_password"),
                        intent.getStringExtra("extra_email"),
                        resources.configuration.locale.toString(),
                        if (loginType(intent) == FACEBOOK)
                            intent.getStringExtra("extra_password")
                        else
                            "",
                        if (loginType(intent) == GOOGLE)
                            intent.getStringExtra("extra_password")
                        else
                            ""
                )
        )
        when (event) {
            is Either.Right -> {
                // For Google, extra_password is replaced with a fresh server auth code from the
                // current signed-in account, or "" if there is none.
                if (LoginParams.Type.GOOGLE == loginType(intent))
                    intent.putExtra("extra_password",
                            googleSignIn.signedInAccount(this)
                                    .map({ acc -> acc.serverAuthCode })
                                    .getOrElse({ "" }))
                logger.pinfo("[Register successful] ${intent.getStringExtra("extra_username")} registered using ${loginType(intent)}")
                // Each type re-enters this service as LOGIN_USER with creation=true. Facebook
                // reads the adapter's current token and profile. Google needs a signed-in account,
                // and orNull()!! throws when there is none.
                when (loginType(intent)) {
                    REGULAR ->
                        loginEmail(applicationContext,
                                intent.getStringExtra("extra_username"),
                                intent.getStringExtra("extra_password"),
                                true)
                    FACEBOOK ->
                        loginFacebook(applicationContext,
                                facebookAdapter.accessToken,
                                facebookAdapter.getProfile(),
                                true)
                    GOOGLE ->
                        loginGoogle(applicationContext,
                                googleSignIn.signedInAccount(this, false).orNull()!!,
                                true)
                    else -> {}
                }
            }
            is Either.Left -> {
                // The log carries loginError when the failure offers extended info; otherwise it
                // carries the exception message and its top stack frame. The failure itself is
                // posted to systemPostable, not loginPostable.
                val failure = event.a
                logger.perror("[Register failed] " +
                        "type:${loginType(intent)}, " +
                        "userId:${intent.getStringExtra("extra_username")}, " +
                        "email:${intent.getStringExtra("extra_email")}, " +
                        "status:${failure.statusCode()}" +
                        buildString {
                            if (failure.canProvideExtendedInfo) {
                                append(", error:")
                                append(failure.loginError)
                            } else {
                                append(", message:")
                                append(failure.sourceException.message)
                                append(", source:")
                                append(failure.sourceException.stackTrace[0])
                            }
                        })
                systemPostable.post(failure)
            }
        }
    }

    /**
     * Builds params from the extras and runs Login synchronously on the worker thread. On success
     * it queues RETRIEVE_DATA with the response token and username, then refreshes the FCM token.
     * On failure it logs and posts to loginPostable.
     */
    internal fun performLogin(intent: Intent) {
        val event = login.execute(loginBundleToLoginParams(intent))
        when (event) {
            is Either.Right -> {
                logger.pinfo("[Login completed] type:${loginType(intent).analyticsName}, userId:${event.b.username}")
                retrieveData(applicationContext,
                        event.b,
                        intent.extras!!)
                applicationContext.refreshFCMToken()
            }
            is Either.Left -> {
                logger.e("AccountService", event.a.sourceException.message
                        ?: "", event.a.sourceException)
                // Passes "extra_username" through as-is; a social login intent built by the
                // companion carries the profile name or email there.
                logger.perror(getLoginFailedMessage(loginType(intent),
                        intent.getBooleanExtra("extra_creation", false),
                        intent.getStringExtra("extra_username"),
                        event.a.statusCode()))
                loginPostable.post(event.a)
            }
        }
    }

    /**
     * Loads the profile for the session started by performLogin and, on success, hands a bundle to
     * smartlockPostable and opens MainActivity. Any exception is caught, so a failure here only
     * logs and never starts the activity.
     */
    internal fun retrieveUserdata(data: Bundle) {
        analytics.logAttemptData()
        logger.pinfo("[Attempt data]")
        val type = loginType(data)
        try {
            // Bundle.getString falls back to the stored session token when the key is absent or
            // null, and the next line does the same for the stored username. This lets
            // RETRIEVE_DATA run without an explicit token or username.
            val token = data.getString("extra_token", sessionPreferences.token)
            val username = data.getString("extra_username", userPreferences.username)
            val creation = data.getBoolean("extra_creation", false)
            // The retriever supplies provider profile data: FACEBOOK reads through the adapter,
            // GOOGLE needs a signed-in account (the !! throws otherwise), and REGULAR uses
            // NullInfoRetriever.
            val infoRetr: UserInfoRetriever = when (type) {
                FACEBOOK -> FacebookInfoRetriever(facebookAdapter)
                GOOGLE -> GoogleInfoRetriever(googleSignIn.signedInAccount(this).orNull()!!)
                else -> NullInfoRetriever
            }
            val event = initializeUserData.execute(
                    InitializeUserDataParams(
                            token,
                            username,
                            type,
                            creation,
                            infoRetr))
            when (event) {
                is Either.Right -> {
                    // The token is logged only as "empty" or "<ignored>", never its value.
                    logger.pinfo("[Data successful] userId: ${data.getString("extra_username")}, token:${if (sessionPreferences.token.isNullOrEmpty()) "empty" else "<ignored>"}, country:${event.b.user.country}")
                    // For social types the email from the response overwrites extra_password
                    // before the smartlock bundle is built, so that bundle carries the email
                    // rather than the token.
                    if (LoginParams.Type.REGULAR != type)
                        data.putString("extra_password", event.b.email)

                    // The username comes from the RETRIEVE_DATA extras, so it is the one returned
                    // by the login response.
                    smartlockPostable.post(responsesToBundle(data, event.b, data.getString("extra_username")))

                    analytics.logDataCompleted()
                    finishLogin(applicationContext, data)
                }
                is Either.Left -> {
                    // An initialize failure is only recorded in analytics and stderr; no postable
                    // is notified and no activity starts.
                    val cause = event.a
                    analytics.logDataFailed(cause.message, cause.statusCode)
                    System.err.print("Initialize Data Error:" + cause.message)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown above, including the Google !!, is reported with the fixed
            // status -903.
            analytics.logDataFailed(e.message ?: "", -903)
            logger.e("AccountService", e.message ?: "", e)
            System.err.print("Initialize Data Error:" + e.message)
        }

    }

    /**
     * Maps the extras to a LoginParams subtype by the "extra_type" ordinal. REGULAR defaults
     * username and email to "" but requires a password. The social types send only the token from
     * extra_password plus the creation flag. The else branch requires all three strings to be
     * non-null.
     */
    private fun loginBundleToLoginParams(intent: Intent): LoginParams {
        val extras = intent.extras!!
        return when (LoginParams.Type.values()[extras.getInt("extra_type", REGULAR.ordinal)]) {
            REGULAR -> RegularLoginParams(
                    extras.getString("extra_username", ""),
                    extras.getString("extra_password")!!,
                    extras.getString("extra_email", ""),
                    extras.getBoolean("extra_creation", false))
            FACEBOOK -> FacebookLoginParams(
                    extras.getString("extra_password")!!,
                    extras.getBoolean("extra_creation", false))
            GOOGLE -> GoogleLoginParams(
                    extras.getString("extra_password")!!,
                    extras.getBoolean("extra_creation", false))
            else -> RegularLoginParams(
                    extras.getString("extra_username")!!,
                    extras.getString("extra_password")!!,
                    extras.getString("extra_email")!!,
                    extras.getBoolean("extra_creation", false))
        }
    }

    /**
     * Merges request extras with the response's name and avatar. The username is passed in
     * separately so the caller decides which one is used.
     */
    internal fun responsesToBundle(extras: Bundle, response: InitializeUserDataResponse, username: String?): Bundle {
        return bundleOf(
                "extra_type" to loginType(extras).ordinal,
                "extra_username" to username,
                "extra_name" to response.name,
                "extra_password" to extras.getString("extra_password"),
                "extra_avatar" to response.avatar,
                "extra_creation" to extras.getBoolean("extra_creation", false))
    }

    /**
     * Logs the type, user and email, but only "empty" or "<ignored>" for the password or token.
     */
    private fun getAttemptRegisterDataString(extras: Bundle): String {
        return when (loginType(extras)) {
            FACEBOOK -> "[Attempt register] type:facebook, userId: ${extras.getString("extra_username")}, email:${extras.getString("extra_email")}, facebook_token:" + (if (extras.getString("extra_password").isNullOrEmpty()) "empty" else "<ignored>")
            GOOGLE -> "[Attempt register] type:google, userId: ${extras.getString("extra_username")}, email:${extras.getString("extra_email")}, google_token:" + (if (extras.getString("extra_password").isNullOrEmpty()) "empty" else "<ignored>")
            else -> "[Attempt register] type:email, userId: ${extras.getString("extra_username")}, email:${extras.getString("extra_email")}" + (if (extras.getString("extra_password").isNullOrEmpty()) ", password:empty" else ", password:<ignored>")
        }
    }

    /**
     * Facebook and Google messages leave out the username and include the creation flag; other
     * types include the username instead.
     */
    private fun getLoginFailedMessage(type: LoginParams.Type, creation: Boolean, username: String, errorCode: Int): String {
        return when (type) {
            FACEBOOK ->
                "[Login failed] " +
                        "type:${type.analyticsName}, " +
                        "is_creation:$creation, " +
                        "status:$errorCode"
            GOOGLE ->
                "[Login failed] " +
                        "type:${type.analyticsName}, " +
                        "is_creation:$creation, " +
                        "status:$errorCode"
            else ->
                "[Login failed] " +
                        "type:${type.analyticsName}, " +
                        "userId:$username, " +
                        "status:$errorCode"
        }
    }

    /**
     * Like the register string, it reveals only whether the secret is empty. For social types it
     * also leaves out the username.
     */
    internal fun getAttemptLoginDataString(extras: Bundle): String {
        return when (loginType(extras)) {
            FACEBOOK -> "[Attempt login] type:facebook, facebook_token:" + (if (extras.getString("extra_password").isNullOrEmpty()) "empty" else "<ignored>")
            GOOGLE -> "[Attempt login] type:google, google_token:" + (if (extras.getString("extra_password").isNullOrEmpty()) "empty" else "<ignored>")
            else -> "[Attempt login] type:email, userId: ${extras.getString("extra_username")}" + (if (extras.getString("extra_password").isNullOrEmpty()) ", password:empty" else ", password:<ignored>")
        }
    }

    companion object {

        /**
         * A missing "extra_type" reads as REGULAR. A stored ordinal beyond the enum's size throws.
         */
        private fun loginType(extras: Bundle): LoginParams.Type {
            return LoginParams.Type.values()[extras.getInt("extra_type", REGULAR.ordinal)]
        }

        private fun loginType(intent: Intent): LoginParams.Type {
            // Throws when the intent has no extras.
            return loginType(intent.extras!!)
        }

        /**
         * The account email fills both username and email. The name falls back to the email when
         * the display name is null or empty. The server auth code goes in extra_password. The
         * avatar is null when the photo Uri is null or Uri.EMPTY.
         */
        private fun buildLoginGoogleBundle(account: GoogleSignInAccount, creation: Boolean): Bundle {
            val data = Bundle()
            data.putInt("extra_type", GOOGLE.ordinal)
            data.putBoolean("extra_creation", creation)
            data.putString("extra_username", account.email)
            data.putString("extra_name", if (account.displayName.isNullOrEmpty()) account.email else account.displayName)
            data.putString("extra_email", account.email)
            data.putString("extra_password", account.serverAuthCode)
            data.putString("extra_avatar", if (account.photoUrl == null || Uri.EMPTY == account.photoUrl) null else account.photoUrl!!.toString())

            return data
        }

        /**
         * The profile name fills both username and name. The access token goes in extra_password,
         * and the avatar is the profile's 128x128 picture Uri, if any.
         */
        private fun buildLoginFacebookBundle(accessToken: AccessToken, currentProfile: Profile, creation: Boolean): Bundle {
            val data = Bundle()
            data.putInt("extra_type", FACEBOOK.ordinal)
            data.putBoolean("extra_creation", creation)
            data.putString("extra_username", currentProfile.name)
            data.putString("extra_name", currentProfile.name)
            data.putString("extra_password", accessToken.token)
            data.putString("extra_avatar", currentProfile.getProfilePictureUri(128, 128)?.toString())
            return data
        }

        /**
         * No email key is stored, so loginBundleToLoginParams reads the email as "".
         */
        private fun buildEmailLoginBundle(username: String, password: String, creation: Boolean): Bundle {
            val data = Bundle()
            data.putInt("extra_type", REGULAR.ordinal)
            data.putBoolean("extra_creation", creation)
            data.putString("extra_username", username)
            data.putString("extra_password", password)
            return data
        }

        private fun buildEmailRegisterBundle(username: String, password: String, email: String, creation: Boolean): Bundle {
            val data = Bundle()
            data.putInt("extra_type", REGULAR.ordinal)
            data.putBoolean("extra_creation", creation)
            data.putString("extra_username", username)
            data.putString("extra_password", password)
            data.putString("extra_email", email)
            return data
        }

        /**
         * Starts from the login bundle, then overwrites creation, username and email. For example,
         * username "ana" replaces the profile name under extra_username, while extra_name keeps
         * the profile name.
         */
        private fun buildFacebookRegisterBundle(token: AccessToken, profile: Profile, username: String, email: String, creation: Boolean): Bundle {
            val data = buildLoginFacebookBundle(token, profile, false)
            data.putBoolean("extra_creation", creation)
            data.putString("extra_username", username)
            data.putString("extra_email", email)
            return data
        }

        /**
         * Only creation and username are overwritten; extra_email stays the account email.
         */
        private fun buildGoogleRegisterBundle(account: GoogleSignInAccount, username: String, creation: Boolean): Bundle {
            val data = buildLoginGoogleBundle(account, false)
            data.putBoolean("extra_creation", creation)
            data.putString("extra_username", username)
            return data
        }

        /**
         * userId is stored as extra_username and later sent as the RegularLoginParams username.
         */
        fun loginEmail(context: Context, userId: String, password: String, creation: Boolean) {
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.LOGIN_USER"
            intent.putExtras(buildEmailLoginBundle(userId, password, creation))
            context.startService(intent)
        }

        fun loginGoogle(context: Context, account: GoogleSignInAccount, creation: Boolean) {
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.LOGIN_USER"
            intent.putExtras(buildLoginGoogleBundle(account, creation))
            context.startService(intent)
        }

        fun loginFacebook(context: Context, accesstoken: AccessToken,
                          profile: Profile,
                          creation: Boolean) {
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.LOGIN_USER"
            intent.putExtras(buildLoginFacebookBundle(accesstoken, profile, creation))
            context.startService(intent)
        }

        fun registerEmail(context: Context, username: String, password: String, email: String, creation: Boolean) {
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.REGISTER_USER"
            intent.putExtras(buildEmailRegisterBundle(username, password, email, creation))
            context.startService(intent)
        }

        /**
         * Always sends creation=true; registerGoogle does the same.
         */
        fun registerFacebook(context: Context, currentAccessToken: AccessToken,
                             currentProfile: Profile,
                             username: String,
                             email: String) {
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.REGISTER_USER"
            intent.putExtras(buildFacebookRegisterBundle(currentAccessToken, currentProfile, username, email, true))
            context.startService(intent)
        }

        fun registerGoogle(context: Context, account: GoogleSignInAccount, username: String) {
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.REGISTER_USER"
            intent.putExtras(buildGoogleRegisterBundle(account, username, true))
            context.startService(intent)
        }

        /**
         * Forwards only token, username, type, creation and password. Name and email from the
         * login request are not carried into RETRIEVE_DATA.
         */
        private fun retrieveData(context: Context, loginResponse: LoginResponse, data: Bundle) {
            // getBoolean defaults to false here, so a login intent without "extra_creation"
            // continues as a non-creation flow.
            val intent = Intent(context, AccountService::class.java)
            intent.action = "com.selbenex.RETRIEVE_DATA"
            intent.putExtras(bundleOf(
                    "extra_token" to loginResponse.token,
                    "extra_username" to loginResponse.username,
                    "extra_type" to loginType(data).ordinal,
                    "extra_creation" to data.getBoolean("extra_creation"),
                    "extra_password" to data.getString("extra_password"))
            )
            context.startService(intent)
        }

        /**
         * Starts MainActivity with the same LOGIN_USER action and only the creation flag.
         * FLAG_ACTIVITY_NEW_TASK is needed because the context is not an Activity.
         */
        private fun finishLogin(context: Context, data: Bundle) {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "com.selbenex.LOGIN_USER"
            intent.putExtras(bundleOf("extra_creation" to data.getBoolean("extra_creation")))

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }

        /**
         * Sends the Google server auth code under "extra_connect_token", which is the key the
         * CONNECT_GOOGLE handler reads.
         */
        fun connectGoogle(context: Context, account: GoogleSignInAccount) {
            val i = Intent(context, AccountService::class.java)
            i.action = "com.selbenex.CONNECT_GOOGLE"
            i.putExtra("extra_connect_token", account.serverAuthCode)
            context.startService(i)
        }
    }
}
