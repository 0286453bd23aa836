/*
 * Supplies the Dagger 1 object graph with Android system services, SharedPreferences, a Resources
 * object adjusted to the stored app language, and several app controllers. Unscoped providers run
 * again on every injection, while the @Singleton providers are built once per graph. As a result,
 * some interface bindings share one object: the single BillingHandler backs both Billing and
 * Purchaser, and the single GoogleAccountHandler backs GoogleSignIn and GoogleLogout. Most
 * providers take the Context named "Application", and provideResources also needs the
 * SharedPreferences binding from providePreferences.
 */
package com.selbenex.common.injection

import android.accounts.AccountManager
import android.animation.ArgbEvaluator
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.Display
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.auth.controllers.AccountController
import com.selbenex.common.controllers.BillingHandler
import com.selbenex.common.interfaces.AccountHelper
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.FlowUp
import com.selbenex.common.interfaces.GoogleLogout
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.LogoutSupport
import com.selbenex.common.interfaces.NfcController
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.Purchaser
import com.selbenex.common.jobqueue.ChicJobDispatcher
import com.selbenex.common.ui.controllers.FacebookController
import com.selbenex.common.ui.controllers.FlowUpImpl
import com.selbenex.common.ui.controllers.GoogleAccountHandler
import com.selbenex.common.ui.controllers.NfcControllerImpl
import com.selbenex.common.ui.controllers.NullNfcController
import com.facebook.CallbackManager
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

/**
 * library = true tells Dagger 1 not to report bindings in this module that no injection point
 * uses.
 */
@Module(library = true)
class AndroidModule {

    /**
     * Edits the Context's own Resources in place and returns that same object. Because the
     * provider is unscoped, the locale is rewritten on every injection of Resources. With the
     * default "default", or any stored value without an underscore, the device default locale is
     * put back.
     */
    @Provides
    fun provideResources(
        @Named("Application") context: Context,
        reader: SharedPreferences
    ): Resources {
        val res = context.resources
        val conf = res.configuration
        val userLocationFromPreferences = reader.getString("app_language", "default")
        // A stored "language_country" value overrides the device locale
        if (!userLocationFromPreferences!!.contains("_")) {
            conf.locale = Locale.getDefault()
        } else {
            // For "pt_BR", split gives ["pt", "BR"] and the locale becomes Locale("pt", "BR").
            // Only the first two parts are read, so "en_US_x" also ends as Locale("en", "US").
            // dropLastWhile removes the empty pieces that split leaves after a trailing
            // underscore.
            val deviceLocaleSplitString =
                userLocationFromPreferences.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            conf.locale = Locale(deviceLocaleSplitString[0], deviceLocaleSplitString[1])
        }
        // Pushes the edited configuration back into the Resources before the caller receives it.
        res.updateConfiguration(conf, res.displayMetrics)
        return res
    }

    /**
     * Opened with MODE_PRIVATE. provideResources and providePreferencesEditor both take their
     * preferences from this binding.
     */
    @Provides
    fun providePreferences(@Named("Application") context: Context): SharedPreferences =
        context.getSharedPreferences("", Context.MODE_PRIVATE)

    /**
     * Unscoped, so every injection of an Editor calls edit() again. Changes are stored only once
     * commit or apply is called on that editor.
     */
    @Provides
    fun providePreferencesEditor(preferences: SharedPreferences): SharedPreferences.Editor =
        preferences.edit()

    @Provides
    fun provideDisplay(@Named("Application") context: Context): Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    @Provides
    fun provideInputManager(@Named("Application") context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun provideVibrator(@Named("Application") context: Context): Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Unscoped, so each injection point gets its own evaluator.
     */
    @Provides
    fun provideEvaluator(): ArgbEvaluator =
        ArgbEvaluator()

    @Provides
    fun providePackageManager(@Named("Application") context: Context): PackageManager =
        context.packageManager

    @Provides
    fun provideNotificationManagerCompat(@Named("Application") context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    fun provideNotificationManager(@Named("Application") context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun provideActivityManager(@Named("Application") context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun provideTelephonyManager(@Named("Application") context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    fun provideConnectivityManager(@Named("Application") context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideClipboardManager(@Named("Application") context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Unlike the other system services here, WifiManager is looked up through applicationContext
     * rather than through the injected context itself.
     */
    @Provides
    fun provideWifiManager(@Named("Application") context: Context): WifiManager {
        return context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @Provides
    @Singleton
    fun provideFacebookCallbackManager(): CallbackManager =
        CallbackManager.Factory.create()

    /**
     * Exposes the FacebookController, unchanged, under the LogoutSupport interface.
     */
    @Provides
    @Singleton
    fun provideFacebookLogout(facebookController: FacebookController): LogoutSupport =
        facebookController

    /**
     * Returns the singleton from provideGoogleAccountHandler, so GoogleLogout and GoogleSignIn
     * resolve to one handler.
     */
    @Provides
    @Singleton
    fun provideGoogleLogout(googleSignIn: GoogleAccountHandler): GoogleLogout = googleSignIn

    @Provides
    @Singleton
    fun provideAccountManager(@Named("Application") context: Context): AccountManager =
        AccountManager.get(context)

    /**
     * NfcAdapter.getDefaultAdapter returns null on a device without NFC. In that case a
     * NullNfcController is supplied, so consumers always receive a non-null NfcController.
     */
    @Provides
    @Singleton
    fun provideNfcController(@Named("Application") context: Context): NfcController {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        return nfcAdapter?.let { NfcControllerImpl(it) } ?: NullNfcController()
    }

    @Provides
    @Singleton
    fun provideAccountHelper(accountController: AccountController): AccountHelper =
        accountController

    @Provides
    @Singleton
    fun provideFlowUp(): FlowUp = FlowUpImpl()

    /**
     * Clock, Logger, Features and Analytics are not provided in this module, so the graph must
     * bind them elsewhere before the dispatcher can be built.
     */
    @Provides
    @Singleton
    fun provideOfflineJobs(
        @Named("Application") context: Context,
        clock: Clock,
        logger: Logger,
        features: Features,
        analytics: Analytics,
    ): OfflineJobs = ChicJobDispatcher(context, clock, logger, features, analytics)

    /**
     * The return type is inferred as BillingHandler, so the concrete class itself is bound;
     * provideBilling and providePurchaser hand out this one instance. The bus is the Postable
     * bound under the name "Purchases".
     */
    @Provides
    @Singleton
    fun provideBillingHandler(
        @Named("Application") context: Context,
        @Named("Purchases") bus: Postable
    ) = BillingHandler(context, bus)

    @Provides
    @Singleton
    fun provideBilling(handler: BillingHandler): Billing = handler

    @Provides
    @Singleton
    fun providePurchaser(handler: BillingHandler): Purchaser = handler

    /**
     * The inferred return type binds GoogleAccountHandler itself, which provideGoogleLogout and
     * provideGoogleSignIn then expose.
     */
    @Provides
    @Singleton
    fun provideGoogleAccountHandler(logger: Logger) = GoogleAccountHandler(logger)

    @Provides
    @Singleton
    fun provideGoogleSignIn(accountHandler: GoogleAccountHandler): GoogleSignIn = accountHandler

    @Provides
    @Singleton
    fun provideAlarmManager(@Named("Application") context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

}
