/*
 * Registers every provider of AndroidModule with the Dagger 1 runtime. It does this through one
 * ProvidesBinding subclass per provider method. getBindings stores each binding under a string
 * key: the fully qualified type, prefixed by the @Named annotation text where a qualifier applies.
 * In each binding, attach asks the Linker for its dependency bindings, and get reads them and
 * calls the matching AndroidModule method, so attach must run before get. The boolean second
 * argument to each ProvidesBinding constructor is the singleton flag; it is false for the first
 * fifteen adapters and true for the last fourteen, matching the @Singleton annotations on the
 * module.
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
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.Display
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
import com.selbenex.common.ui.controllers.FacebookController
import com.selbenex.common.ui.controllers.GoogleAccountHandler
import com.facebook.CallbackManager
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger loads module adapters by this generated class name
class `AndroidModule$$ModuleAdapter`() :
    ModuleAdapter<AndroidModule>(AndroidModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * AndroidModule has no constructor arguments and no fields, so a new instance is all Dagger
     * needs here.
     */
    override fun newModule(): AndroidModule {
        return AndroidModule()
    }

    /**
     * Contributes all 29 provider bindings. Each one uses the same key string that its adapter
     * passes to ProvidesBinding, and every adapter shares the module instance passed in.
     */
    override fun getBindings(map: BindingsGroup, module: AndroidModule) {
        map.contributeProvidesBinding(
            "android.content.res.Resources",
            ProvideResourcesProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.content.SharedPreferences",
            ProvidePreferencesProvidesAdapter(module)
        )
        // The key uses the binary name, with $ before the nested Editor class. Kotlin needs it
        // escaped as \$ so it is not read as a string template.
        map.contributeProvidesBinding(
            "android.content.SharedPreferences\$Editor",
            ProvidePreferencesEditorProvidesAdapter(module)
        )
        map.contributeProvidesBinding("android.view.Display", ProvideDisplayProvidesAdapter(module))
        map.contributeProvidesBinding(
            "android.view.inputmethod.InputMethodManager",
            ProvideInputManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("android.os.Vibrator", ProvideVibratorProvidesAdapter(module))
        map.contributeProvidesBinding("android.animation.ArgbEvaluator", ProvideEvaluatorProvidesAdapter(module))
        map.contributeProvidesBinding(
            "android.content.pm.PackageManager",
            ProvidePackageManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "androidx.core.app.NotificationManagerCompat",
            ProvideNotificationManagerCompatProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.app.NotificationManager",
            ProvideNotificationManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.app.ActivityManager",
            ProvideActivityManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.telephony.TelephonyManager",
            ProvideTelephonyManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.net.ConnectivityManager",
            ProvideConnectivityManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.content.ClipboardManager",
            ProvideClipboardManagerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("android.net.wifi.WifiManager", ProvideWifiManagerProvidesAdapter(module))
        map.contributeProvidesBinding(
            "com.facebook.CallbackManager",
            ProvideFacebookCallbackManagerProvidesAdapter(module)
        )
        // LogoutSupport and GoogleLogout are keyed by their interface names, while the values come
        // from the Facebook and Google controllers.
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.LogoutSupport",
            ProvideFacebookLogoutProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.GoogleLogout",
            ProvideGoogleLogoutProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "android.accounts.AccountManager",
            ProvideAccountManagerProvidesAdapter(module)
        )
        // Registered as NfcController regardless of whether the device has NFC; the choice of
        // implementation happens later, inside the module method.
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.NfcController",
            ProvideNfcControllerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.AccountHelper",
            ProvideAccountHelperProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.selbenex.common.interfaces.FlowUp", ProvideFlowUpProvidesAdapter(module))
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.OfflineJobs",
            ProvideOfflineJobsProvidesAdapter(module)
        )
        // BillingHandler is keyed by its own class name, and that is the key the Billing and
        // Purchaser adapters request.
        map.contributeProvidesBinding(
            "com.selbenex.common.controllers.BillingHandler",
            ProvideBillingHandlerProvidesAdapter(module)
        )
        map.contributeProvidesBinding("com.selbenex.common.interfaces.Billing", ProvideBillingProvidesAdapter(module))
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.Purchaser",
            ProvidePurchaserProvidesAdapter(module)
        )
        // Like BillingHandler, the concrete GoogleAccountHandler has its own key, which the
        // GoogleLogout and GoogleSignIn adapters request.
        map.contributeProvidesBinding(
            "com.selbenex.common.ui.controllers.GoogleAccountHandler",
            ProvideGoogleAccountHandlerProvidesAdapter(module)
        )
        map.contributeProvidesBinding(
            "com.selbenex.common.interfaces.GoogleSignIn",
            ProvideGoogleSignInProvidesAdapter(module)
        )
        map.contributeProvidesBinding("android.app.AlarmManager", ProvideAlarmManagerProvidesAdapter(module))
    }

    /**
     * Unscoped binding for Resources. It depends on the application Context and on the
     * SharedPreferences binding, and each get calls provideResources again, which reapplies the
     * stored locale.
     */
    class ProvideResourcesProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<Resources?>("android.content.res.Resources", false, "com.selbenex.common.injection.AndroidModule", "provideResources") {
        private val module: AndroidModule
        /**
         * Both dependency fields stay null until attach runs.
         */
        private var context: Binding<Context>? = null
        private var reader: Binding<SharedPreferences>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Requests the "Application"-qualified Context and the unqualified SharedPreferences key.
         * The second one can be satisfied by ProvidePreferencesProvidesAdapter in this same
         * module.
         */
        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
            reader = linker.requestBinding(
                "android.content.SharedPreferences",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<SharedPreferences>
        }

        /**
         * If attach has not run, the !! on a null field throws here.
         */
        override fun get(): Resources {
            return module.provideResources(
                context!!.get()!!,
                reader!!.get()!!
            )
        }
    }

    /**
     * Unscoped, so providePreferences runs again on every get.
     */
    class ProvidePreferencesProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<SharedPreferences?>("android.content.SharedPreferences", false, "com.selbenex.common.injection.AndroidModule", "providePreferences") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Requests the qualified Context key; the key must match exactly, qualifier text included,
         * or a different binding is resolved.
         */
        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): SharedPreferences {
            return module.providePreferences(context!!.get()!!)
        }
    }

    /**
     * Depends on the SharedPreferences binding rather than on Context, so each get resolves
     * preferences first and then calls providePreferencesEditor.
     */
    class ProvidePreferencesEditorProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<SharedPreferences.Editor?>("android.content.SharedPreferences\$Editor", false, "com.selbenex.common.injection.AndroidModule", "providePreferencesEditor") {
        private val module: AndroidModule
        private var preferences: Binding<SharedPreferences>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            preferences = linker.requestBinding(
                "android.content.SharedPreferences",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<SharedPreferences>
        }

        /**
         * Every get produces the result of a fresh edit() call, because the binding is unscoped.
         */
        override fun get(): SharedPreferences.Editor {
            return module.providePreferencesEditor(
                preferences!!.get()!!
            )
        }
    }

    /**
     * Unscoped adapter with only a Context dependency. The Display is read from the WindowManager
     * each time get runs.
     */
    class ProvideDisplayProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<Display?>("android.view.Display", false, "com.selbenex.common.injection.AndroidModule", "provideDisplay") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): Display {
            return module.provideDisplay(context!!.get()!!)
        }
    }

    /**
     * Context-only, unscoped adapter; get casts the INPUT_METHOD_SERVICE result inside
     * provideInputManager on every call.
     */
    class ProvideInputManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<InputMethodManager?>("android.view.inputmethod.InputMethodManager", false, "com.selbenex.common.injection.AndroidModule", "provideInputManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): InputMethodManager {
            return module.provideInputManager(context!!.get()!!)
        }
    }

    /**
     * Context-only, unscoped adapter for the Vibrator service.
     */
    class ProvideVibratorProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<Vibrator?>("android.os.Vibrator", false, "com.selbenex.common.injection.AndroidModule", "provideVibrator") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): Vibrator {
            return module.provideVibrator(context!!.get()!!)
        }
    }

    /**
     * Has no dependencies, so it does not override attach, and get just calls provideEvaluator.
     */
    class ProvideEvaluatorProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<ArgbEvaluator?>("android.animation.ArgbEvaluator", false, "com.selbenex.common.injection.AndroidModule", "provideEvaluator") {
        private val module: AndroidModule

        init {
            this.module = module
            setLibrary(true)
        }

        override fun get(): ArgbEvaluator {
            return module.provideEvaluator()
        }
    }

    /**
     * Context-only, unscoped adapter; get returns the PackageManager of the injected context.
     */
    class ProvidePackageManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<PackageManager?>("android.content.pm.PackageManager", false, "com.selbenex.common.injection.AndroidModule", "providePackageManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): PackageManager {
            return module.providePackageManager(
                context!!.get()!!
            )
        }
    }

    /**
     * Context-only, unscoped adapter; each get wraps the context through
     * NotificationManagerCompat.from.
     */
    class ProvideNotificationManagerCompatProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<NotificationManagerCompat?>("androidx.core.app.NotificationManagerCompat", false, "com.selbenex.common.injection.AndroidModule", "provideNotificationManagerCompat") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): NotificationManagerCompat {
            return module.provideNotificationManagerCompat(context!!.get()!!)
        }
    }

    /**
     * Context-only, unscoped adapter for NOTIFICATION_SERVICE. It sits beside the compat binding
     * above under a different key, so both types can be injected.
     */
    class ProvideNotificationManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<NotificationManager?>("android.app.NotificationManager", false, "com.selbenex.common.injection.AndroidModule", "provideNotificationManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): NotificationManager {
            return module.provideNotificationManager(context!!.get()!!)
        }
    }

    /**
     * Context-only, unscoped adapter for ACTIVITY_SERVICE.
     */
    class ProvideActivityManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<ActivityManager?>("android.app.ActivityManager", false, "com.selbenex.common.injection.AndroidModule", "provideActivityManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): ActivityManager {
            return module.provideActivityManager(context!!.get()!!)
        }
    }

    /**
     * Context-only, unscoped adapter for TELEPHONY_SERVICE.
     */
    class ProvideTelephonyManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<TelephonyManager?>("android.telephony.TelephonyManager", false, "com.selbenex.common.injection.AndroidModule", "provideTelephonyManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): TelephonyManager {
            return module.provideTelephonyManager(context!!.get()!!)
        }
    }

    /**
     * Context-only, unscoped adapter for CONNECTIVITY_SERVICE.
     */
    class ProvideConnectivityManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<ConnectivityManager?>("android.net.ConnectivityManager", false, "com.selbenex.common.injection.AndroidModule", "provideConnectivityManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): ConnectivityManager {
            return module.provideConnectivityManager(
                context!!.get()!!
            )
        }
    }

    /**
     * Context-only, unscoped adapter for CLIPBOARD_SERVICE.
     */
    class ProvideClipboardManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<ClipboardManager?>("android.content.ClipboardManager", false, "com.selbenex.common.injection.AndroidModule", "provideClipboardManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): ClipboardManager {
            return module.provideClipboardManager(context!!.get()!!)
        }
    }

    /**
     * Last of the unscoped adapters. It receives the same qualified Context, and the module method
     * switches to applicationContext itself.
     */
    class ProvideWifiManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<WifiManager?>("android.net.wifi.WifiManager", false, "com.selbenex.common.injection.AndroidModule", "provideWifiManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): WifiManager {
            return module.provideWifiManager(context!!.get()!!)
        }
    }

    /**
     * First adapter whose singleton flag is true, so the binding is marked as a singleton. It
     * needs no dependencies and so has no attach override.
     */
    class ProvideFacebookCallbackManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<CallbackManager?>("com.facebook.CallbackManager", true, "com.selbenex.common.injection.AndroidModule", "provideFacebookCallbackManager") {
        private val module: AndroidModule

        init {
            this.module = module
            setLibrary(true)
        }

        override fun get(): CallbackManager {
            return module.provideFacebookCallbackManager()
        }
    }

    /**
     * Singleton binding that publishes the FacebookController under the LogoutSupport key.
     */
    class ProvideFacebookLogoutProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<LogoutSupport?>("com.selbenex.common.interfaces.LogoutSupport", true, "com.selbenex.common.injection.AndroidModule", "provideFacebookLogout") {
        private val module: AndroidModule
        private var facebookController: Binding<FacebookController?>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * If the linker returns null, the elvis operator returns from attach before the cast,
         * leaving the field null; a later get would then throw on the !!.
         */
        override fun attach(linker: Linker) {
            facebookController = (linker.requestBinding(
                "com.selbenex.common.ui.controllers.FacebookController",
                AndroidModule::class.java,
                javaClass.classLoader
            ) ?: return) as Binding<FacebookController?>
        }

        override fun get(): LogoutSupport {
            return module.provideFacebookLogout(facebookController!!.get()!!)
        }
    }

    /**
     * Singleton binding that resolves GoogleLogout through the GoogleAccountHandler key, not
     * through GoogleSignIn.
     */
    class ProvideGoogleLogoutProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<GoogleLogout?>("com.selbenex.common.interfaces.GoogleLogout", true, "com.selbenex.common.injection.AndroidModule", "provideGoogleLogout") {
        private val module: AndroidModule
        private var googleSignIn: Binding<GoogleAccountHandler?>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            googleSignIn = linker.requestBinding(
                "com.selbenex.common.ui.controllers.GoogleAccountHandler",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<GoogleAccountHandler?>
        }

        override fun get(): GoogleLogout {
            return module.provideGoogleLogout(googleSignIn!!.get()!!)
        }
    }

    /**
     * Singleton binding; AccountManager.get is called with the application Context once per graph.
     */
    class ProvideAccountManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<AccountManager?>("android.accounts.AccountManager", true, "com.selbenex.common.injection.AndroidModule", "provideAccountManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): AccountManager {
            return module.provideAccountManager(context!!.get()!!)
        }
    }

    /**
     * Singleton binding. The NFC hardware check runs inside provideNfcController on the first get,
     * not in attach.
     */
    class ProvideNfcControllerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<NfcController?>("com.selbenex.common.interfaces.NfcController", true, "com.selbenex.common.injection.AndroidModule", "provideNfcController") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): NfcController {
            return module.provideNfcController(context!!.get()!!)
        }
    }

    /**
     * Singleton binding that publishes AccountController as AccountHelper.
     */
    class ProvideAccountHelperProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<AccountHelper?>("com.selbenex.common.interfaces.AccountHelper", true, "com.selbenex.common.injection.AndroidModule", "provideAccountHelper") {
        private val module: AndroidModule
        private var accountController: Binding<AccountController?>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Same early return as the LogoutSupport adapter: a null result from the linker leaves
         * accountController unset.
         */
        override fun attach(linker: Linker) {
            accountController = (linker.requestBinding(
                "com.selbenex.common.auth.controllers.AccountController",
                AndroidModule::class.java,
                javaClass.classLoader
            ) ?: return) as Binding<AccountController?>
        }

        override fun get(): AccountHelper {
            return module.provideAccountHelper(accountController!!.get()!!)
        }
    }

    /**
     * Singleton with no dependencies; get constructs the FlowUp implementation through
     * provideFlowUp.
     */
    class ProvideFlowUpProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<FlowUp?>("com.selbenex.common.interfaces.FlowUp", true, "com.selbenex.common.injection.AndroidModule", "provideFlowUp") {
        private val module: AndroidModule

        init {
            this.module = module
            setLibrary(true)
        }

        override fun get(): FlowUp {
            return module.provideFlowUp()
        }
    }

    /**
     * Singleton binding with the most dependencies here: the qualified Context plus four
     * unqualified interfaces that must be bound elsewhere in the graph.
     */
    class ProvideOfflineJobsProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<OfflineJobs?>("com.selbenex.common.interfaces.OfflineJobs", true, "com.selbenex.common.injection.AndroidModule", "provideOfflineJobs") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null
        private var clock: Binding<Clock>? = null
        private var logger: Binding<Logger>? = null
        private var features: Binding<Features>? = null
        private var analytics: Binding<Analytics>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        /**
         * Each key is requested independently. The order of these requests does not matter, but
         * each key string must match the type in its cast.
         */
        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
            clock = linker.requestBinding(
                "com.selbenex.common.interfaces.Clock",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Clock>
            logger = linker.requestBinding(
                "com.selbenex.common.interfaces.Logger",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Logger>
            features = linker.requestBinding(
                "com.selbenex.common.interfaces.Features",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Features>
            analytics = linker.requestBinding(
                "com.selbenex.common.interfaces.Analytics",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Analytics>
        }

        /**
         * Arguments go to provideOfflineJobs in its parameter order: context, clock, logger,
         * features, analytics. Swapping two of them with the same type would still compile.
         */
        override fun get(): OfflineJobs {
            return module.provideOfflineJobs(
                context!!.get()!!,
                clock!!.get()!!,
                logger!!.get()!!,
                features!!.get()!!,
                analytics!!.get()!!
            )
        }
    }

    /**
     * Singleton binding for the concrete BillingHandler. It needs the Context and the Postable
     * qualified by the name "Purchases".
     */
    class ProvideBillingHandlerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<BillingHandler?>("com.selbenex.common.controllers.BillingHandler", true, "com.selbenex.common.injection.AndroidModule", "provideBillingHandler") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null
        private var bus: Binding<Postable>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
            // The "Purchases" qualifier is part of the key, so an unqualified Postable binding
            // does not satisfy this request.
            bus = linker.requestBinding(
                "@javax.inject.Named(value=Purchases)/com.belnero.common.interfaces.Postable",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Postable>
        }

        override fun get(): BillingHandler {
            return module.provideBillingHandler(
                context!!.get()!!,
                bus!!.get()!!
            )
        }
    }

    /**
     * Singleton binding that requests the BillingHandler key, so Billing is the same object as the
     * handler.
     */
    class ProvideBillingProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<Billing?>("com.selbenex.common.interfaces.Billing", true, "com.selbenex.common.injection.AndroidModule", "provideBilling") {
        private val module: AndroidModule
        private var handler: Binding<com.selbenex.common.controllers.BillingHandler?>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            handler = linker.requestBinding(
                "com.selbenex.common.controllers.BillingHandler",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<BillingHandler?>
        }

        override fun get(): Billing {
            return module.provideBilling(handler!!.get()!!)
        }
    }

    /**
     * Requests the same BillingHandler key as the Billing adapter. Purchaser and Billing therefore
     * resolve to one handler instance.
     */
    class ProvidePurchaserProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<Purchaser?>("com.selbenex.common.interfaces.Purchaser", true, "com.selbenex.common.injection.AndroidModule", "providePurchaser") {
        private val module: AndroidModule
        private var handler: Binding<com.selbenex.common.controllers.BillingHandler?>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            handler = linker.requestBinding(
                "com.selbenex.common.controllers.BillingHandler",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<BillingHandler?>
        }

        override fun get(): Purchaser {
            return module.providePurchaser(handler!!.get()!!)
        }
    }

    /**
     * Singleton binding for the concrete GoogleAccountHandler, built from the graph's Logger.
     */
    class ProvideGoogleAccountHandlerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<GoogleAccountHandler?>("com.selbenex.common.ui.controllers.GoogleAccountHandler", true, "com.selbenex.common.injection.AndroidModule", "provideGoogleAccountHandler") {
        private val module: AndroidModule
        private var logger: Binding<Logger>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            logger = linker.requestBinding(
                "com.selbenex.common.interfaces.Logger",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Logger>
        }

        override fun get(): GoogleAccountHandler {
            return module.provideGoogleAccountHandler(
                logger!!.get()!!
            )
        }
    }

    /**
     * Singleton binding that reuses the GoogleAccountHandler key, the same one the GoogleLogout
     * adapter requests.
     */
    class ProvideGoogleSignInProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<GoogleSignIn?>("com.selbenex.common.interfaces.GoogleSignIn", true, "com.selbenex.common.injection.AndroidModule", "provideGoogleSignIn") {
        private val module: AndroidModule
        private var accountHandler: Binding<GoogleAccountHandler?>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            accountHandler = linker.requestBinding(
                "com.selbenex.common.ui.controllers.GoogleAccountHandler",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<GoogleAccountHandler?>
        }

        override fun get(): GoogleSignIn {
            return module.provideGoogleSignIn(accountHandler!!.get()!!)
        }
    }

    /**
     * Last singleton binding, for ALARM_SERVICE.
     */
    class ProvideAlarmManagerProvidesAdapter(module: AndroidModule) :
        ProvidesBinding<AlarmManager?>("android.app.AlarmManager", true, "com.selbenex.common.injection.AndroidModule", "provideAlarmManager") {
        private val module: AndroidModule
        private var context: Binding<Context>? = null

        init {
            this.module = module
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            context = linker.requestBinding(
                "@javax.inject.Named(value=Application)/android.content.Context",
                AndroidModule::class.java,
                javaClass.classLoader
            ) as Binding<Context>
        }

        override fun get(): AlarmManager {
            return module.provideAlarmManager(
                context!!.get()!!
            )
        }
    }

    companion object {
        /**
         * Member-injection keys, each "members/" followed by a class name, naming the types this
         * module declares it can inject into.
         */
        private val INJECTS = arrayOf(
            "members/com.selbenex.auth.syncadapters.UserDataSyncAdapter",
            "members/android.accounts.Account",
            "members/com.selbenex.common.utils.Animations",
            "members/com.selbenex.common.utils.Display",
            "members/com.selbenex.common.utils.ResArrays",
            "members/com.selbenex.common.jobqueue.jobs.NotifyTipsWorker",
            "members/com.selbenex.onboarding.ui.components.PaywallBArticle"
        )
        /**
         * The module declares no static injections and includes no other modules.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
