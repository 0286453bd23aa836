/*
 * Registers `CoreModule`'s provide methods with Dagger's linker as one `ProvidesBinding` per
 * method. Each binding sits under a string key of the form `@qualifier/type name`. `getBindings`
 * adds every binding to the graph. The linker then calls each binding's `attach`, which looks up
 * the bindings its module method needs by key. Later, `get()` reads those bindings and delegates
 * to the matching `CoreModule` method. A binding's singleton flag mirrors `@Singleton` on its
 * method, so the graph caches those results and calls unscoped ones on every injection. The
 * companion arrays declare what the module may inject and that it includes nothing.
 */
package com.selbenex.common.injection

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.selbenex.common.CredentialsOverrider
import com.selbenex.common.controllers.FirePerformance
import com.selbenex.common.interfaces.AppIndexer
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.common.interfaces.LatestVersionRetreiver
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.PushHandler
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserCredentialUpdater
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.networking.ResponseInterceptor
import com.selbenex.common.ui.controllers.GoogleApiController
import com.selbenex.common.utils.Time
import com.selbenex.data.networking.InstallationsApi
import com.google.gson.Gson
import com.squareup.moshi.Moshi

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import java.util.concurrent.ThreadPoolExecutor

/** A manifest of types included in a @Module annotation. */
class `CoreModule$$ModuleAdapter` : ModuleAdapter<CoreModule> {

  /**
   * These arrays go to the `ModuleAdapter` constructor; as companion members they are created once
   * and shared by every adapter instance.
   */
  companion object {
    /**
     * A plain type name lists a type injectable directly. The `members/` prefix lists a class
     * whose fields receive members injection through this module.
     */
    private val INJECTS = arrayOf(
      "com.selbenex.common.interfaces.ConnectivityHelper", 
      "members/com.selbenex.common.push.services.PushReceiverService", 
      "members/com.selbenex.common.push.services.NotificationFactoryService", 
      "members/com.selbenex.common.push.services.NotificationHandlerService", 
      "members/com.selbenex.common.utils.LeakWatcher", 
      "members/com.selbenex.stylesessions.ui.fragments.StyleSessionPrivateDetailFragment", 
      "members/com.selbenex.profiles.ui.fragments.AcknowledgementsFragment", 
      "members/com.selbenex.tos.ui.fragments.TosFragment", 
      "members/com.selbenex.stream.save.ui.fragments.SaveTutorialFragment", 
      "members/com.selbenex.push.services.RegistrationUpdaterService", 
      "members/com.selbenex.maintenance.fragments.UpdateFragment", 
    )
    /**
     * Empty, so no class receives static field injection from this module.
     */
    private val STATIC_INJECTIONS = arrayOf<Class<*>>(
    )
    /**
     * Empty, so nothing is pulled in transitively; dependencies such as `Logger`,
     * `UserPreferences` or `InstallationsApi` must come from modules added alongside this one.
     */
    private val INCLUDES = arrayOf<Class<*>>(
    )
  }

  /**
   * The arguments, in order, are: module class, injectable keys, static injections, `overrides =
   * false` (it does not replace existing bindings), includes, `complete = false` (it may depend on
   * bindings it does not declare) and `library = true` (its bindings need not all be used).
   */
  constructor() : super(CoreModule::class.java, INJECTS, STATIC_INJECTIONS, 
      false, INCLUDES, false, true)

  override fun getBindings(graph: BindingsGroup, module: CoreModule) {
    // The four `ThreadPoolExecutor` keys differ only in their `Named` value; without that prefix
    // they would be the same key.
    graph.contributeProvidesBinding("@javax.inject.Named(value=Networking)/java.util.concurrent.ThreadPoolExecutor", ProvideNetworkingExecutorProvidesAdapter(module))
    graph.contributeProvidesBinding("@javax.inject.Named(value=Cache)/java.util.concurrent.ThreadPoolExecutor", ProvideCacheExecutorProvidesAdapter(module))
    graph.contributeProvidesBinding("@javax.inject.Named(value=StatsD)/java.util.concurrent.ThreadPoolExecutor", ProvideLibratoExecutorProvidesAdapter(module))
    graph.contributeProvidesBinding("@javax.inject.Named(value=Notifications)/java.util.concurrent.ThreadPoolExecutor", ProvideNotificationsExecutorProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.networking.ResponseInterceptor", ProvideErrorHandlerProvidesAdapter(module))
    graph.contributeProvidesBinding("@javax.inject.Named(value=api)/com.google.gson.Gson", ProvideApiGsonProvidesAdapter(module))
    graph.contributeProvidesBinding("@javax.inject.Named(value=api)/com.squareup.moshi.Moshi", ProvideApiMoshiProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.ui.controllers.GoogleApiController", ProvideGoogleApiClientProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.UserCredentialUpdater", ProvideUserCredentialUpdaterProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.AppIndexer", ProvideAppIndexerProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.Clock", ProvideClockProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.ConnectivityHelper", ProvideConnectivityHelperProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.PushHandler", ProvidePushHandlerProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.LatestVersionRetreiver", ProvideLatestVersionRetrieverProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.interfaces.Metrics", ProvideMetricsProvidesAdapter(module))
    graph.contributeProvidesBinding("com.selbenex.common.CredentialsOverrider", ProvideCredentialsOverriderProvidesAdapter(module))
  }

  /**
   * Lets the graph create the module itself when no instance is supplied; `CoreModule` takes no
   * constructor arguments.
   */
  override fun newModule(): CoreModule = CoreModule()

  class ProvideNetworkingExecutorProvidesAdapter(private val module: CoreModule) : ProvidesBinding<ThreadPoolExecutor>("@javax.inject.Named(value=Networking)/java.util.concurrent.ThreadPoolExecutor", true, "com.selbenex.common.injection.CoreModule", "provideNetworkingExecutor") {
    // Library bindings are exempt from the check that every binding is used by some injected type.
    init {
      setLibrary(true)
    }

    // Has no dependencies, so there is no `attach`; the singleton flag limits this call to once
    // per graph.
    override fun get(): ThreadPoolExecutor = module.provideNetworkingExecutor()
  }

  class ProvideCacheExecutorProvidesAdapter(private val module: CoreModule) : ProvidesBinding<ThreadPoolExecutor>("@javax.inject.Named(value=Cache)/java.util.concurrent.ThreadPoolExecutor", true, "com.selbenex.common.injection.CoreModule", "provideCacheExecutor") {
    init {
      setLibrary(true)
    }

    /**
     * Same pattern as the Networking adapter, returning the separate Cache pool.
     */
    override fun get(): ThreadPoolExecutor = module.provideCacheExecutor()
  }

  /**
   * The `StatsD` qualifier in the key routes to `provideLibratoExecutor`.
   */
  class ProvideLibratoExecutorProvidesAdapter(private val module: CoreModule) : ProvidesBinding<ThreadPoolExecutor>("@javax.inject.Named(value=StatsD)/java.util.concurrent.ThreadPoolExecutor", true, "com.selbenex.common.injection.CoreModule", "provideLibratoExecutor") {
    init {
      setLibrary(true)
    }

    override fun get(): ThreadPoolExecutor = module.provideLibratoExecutor()
  }

  class ProvideNotificationsExecutorProvidesAdapter(private val module: CoreModule) : ProvidesBinding<ThreadPoolExecutor>("@javax.inject.Named(value=Notifications)/java.util.concurrent.ThreadPoolExecutor", true, "com.selbenex.common.injection.CoreModule", "provideNotificationsExecutor") {
    init {
      setLibrary(true)
    }

    /**
     * Returns the pool whose maximum size is three times its core size.
     */
    override fun get(): ThreadPoolExecutor = module.provideNotificationsExecutor()
  }

  class ProvideErrorHandlerProvidesAdapter(private val module: CoreModule) : ProvidesBinding<ResponseInterceptor>("com.selbenex.common.networking.ResponseInterceptor", true, "com.selbenex.common.injection.CoreModule", "provideErrorHandler") {
    /**
     * These are `lateinit` because they are filled only by `attach`; calling `get()` before
     * `attach` reads an uninitialized property and throws.
     */
    private lateinit var context: Binding<Context>
    private lateinit var logger: Binding<Logger>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // The cast is to a non-null `Binding` type, so a null from `requestBinding` throws here. The
      // type argument is unchecked, so a key that resolves to the wrong type only fails where the
      // value is used.
      context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", CoreModule::class.java, javaClass.classLoader) as Binding<Context>
      logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", CoreModule::class.java, javaClass.classLoader) as Binding<Logger>
    }

    /**
     * Reads both dependencies on each call; the singleton flag keeps this to one call per graph.
     */
    override fun get(): ResponseInterceptor = module.provideErrorHandler(context.get(), logger.get())
  }

  class ProvideApiGsonProvidesAdapter(private val module: CoreModule) : ProvidesBinding<Gson>("@javax.inject.Named(value=api)/com.google.gson.Gson", true, "com.selbenex.common.injection.CoreModule", "provideApiGson") {
    init {
      setLibrary(true)
    }

    /**
     * Built once per graph, with all the custom deserializers registered in `provideApiGson`.
     */
    override fun get(): Gson = module.provideApiGson()
  }

  class ProvideApiMoshiProvidesAdapter(private val module: CoreModule) : ProvidesBinding<Moshi>("@javax.inject.Named(value=api)/com.squareup.moshi.Moshi", true, "com.selbenex.common.injection.CoreModule", "provideApiMoshi") {
    init {
      setLibrary(true)
    }

    /**
     * Built once per graph; the `Named` `"api"` qualifier in the key separates it from any other
     * `Moshi` binding.
     */
    override fun get(): Moshi = module.provideApiMoshi()
  }

  class ProvideGoogleApiClientProvidesAdapter(private val module: CoreModule) : ProvidesBinding<GoogleApiController>("com.selbenex.common.ui.controllers.GoogleApiController", true, "com.selbenex.common.injection.CoreModule", "provideGoogleApiClient") {
    private lateinit var logger: Binding<Logger>
    private lateinit var userPreferences: Binding<UserPreferences>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", CoreModule::class.java, javaClass.classLoader) as Binding<Logger>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", CoreModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
    }

    /**
     * Singleton, so the `Logger` and `UserPreferences` passed here are captured once for the
     * controller's lifetime.
     */
    override fun get(): GoogleApiController = module.provideGoogleApiClient(logger.get(), userPreferences.get())
  }

  class ProvideUserCredentialUpdaterProvidesAdapter(private val module: CoreModule) : ProvidesBinding<UserCredentialUpdater>("com.selbenex.common.interfaces.UserCredentialUpdater", true, "com.selbenex.common.injection.CoreModule", "provideUserCredentialUpdater") {
    private lateinit var googleApiController: Binding<GoogleApiController>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Resolves the singleton `GoogleApiController` binding above, so both keys yield the same
      // controller.
      googleApiController = linker.requestBinding("com.selbenex.common.ui.controllers.GoogleApiController", CoreModule::class.java, javaClass.classLoader) as Binding<GoogleApiController>
    }

    override fun get(): UserCredentialUpdater = module.provideUserCredentialUpdater(googleApiController.get())
  }

  class ProvideAppIndexerProvidesAdapter(private val module: CoreModule) : ProvidesBinding<AppIndexer>("com.selbenex.common.interfaces.AppIndexer", true, "com.selbenex.common.injection.CoreModule", "provideAppIndexer") {
    init {
      setLibrary(true)
    }

    /**
     * Singleton: one `AppIndexing` instance per graph.
     */
    override fun get(): AppIndexer = module.provideAppIndexer()
  }

  /**
   * Flag `false`: unscoped, so `get()` runs on every injection and returns whatever the `Time`
   * binding yields.
   */
  class ProvideClockProvidesAdapter(private val module: CoreModule) : ProvidesBinding<Clock>("com.selbenex.common.interfaces.Clock", false, "com.selbenex.common.injection.CoreModule", "provideClock") {
    private lateinit var time: Binding<Time>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // If `requestBinding` returns null, `attach` returns before assigning `time`, leaving the
      // field unset; `get()` relies on `attach` having assigned it.
      time = (linker.requestBinding("com.selbenex.common.utils.Time", CoreModule::class.java, javaClass.classLoader) ?: return) as Binding<Time>
    }

    override fun get(): Clock = module.provideClock(time.get())
  }

  /**
   * Unscoped; the three system services are requested by plain class name with no qualifier, so
   * some other module must bind each one.
   */
  class ProvideConnectivityHelperProvidesAdapter(private val module: CoreModule) : ProvidesBinding<ConnectivityHelper>("com.selbenex.common.interfaces.ConnectivityHelper", false, "com.selbenex.common.injection.CoreModule", "provideConnectivityHelper") {
    private lateinit var cm: Binding<ConnectivityManager>
    private lateinit var tm: Binding<TelephonyManager>
    private lateinit var wm: Binding<WifiManager>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      cm = linker.requestBinding("android.net.ConnectivityManager", CoreModule::class.java, javaClass.classLoader) as Binding<ConnectivityManager>
      tm = linker.requestBinding("android.telephony.TelephonyManager", CoreModule::class.java, javaClass.classLoader) as Binding<TelephonyManager>
      wm = linker.requestBinding("android.net.wifi.WifiManager", CoreModule::class.java, javaClass.classLoader) as Binding<WifiManager>
    }

    /**
     * Each call builds a new `NetworkManager` from the three resolved services.
     */
    override fun get(): ConnectivityHelper = module.provideConnectivityHelper(cm.get(), tm.get(), wm.get())
  }

  /**
   * Unscoped, so each injection creates a new `PushHandlerImpl` with freshly read dependencies.
   */
  class ProvidePushHandlerProvidesAdapter(private val module: CoreModule) : ProvidesBinding<PushHandler>("com.selbenex.common.interfaces.PushHandler", false, "com.selbenex.common.injection.CoreModule", "providePushHandler") {
    private lateinit var api: Binding<InstallationsApi>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var logger: Binding<Logger>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Four lookups by plain type name; any of them that are unscoped are recreated for each
      // `PushHandler`.
      api = linker.requestBinding("com.selbenex.data.networking.InstallationsApi", CoreModule::class.java, javaClass.classLoader) as Binding<InstallationsApi>
      userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", CoreModule::class.java, javaClass.classLoader) as Binding<UserPreferences>
      sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", CoreModule::class.java, javaClass.classLoader) as Binding<SessionPreferences>
      logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", CoreModule::class.java, javaClass.classLoader) as Binding<Logger>
    }

    override fun get(): PushHandler = module.providePushHandler(api.get(), userPreferences.get(), sessionPreferences.get(), logger.get())
  }

  /**
   * No dependencies and unscoped: each `get()` produces a new anonymous retriever.
   */
  class ProvideLatestVersionRetrieverProvidesAdapter(private val module: CoreModule) : ProvidesBinding<LatestVersionRetreiver>("com.selbenex.common.interfaces.LatestVersionRetreiver", false, "com.selbenex.common.injection.CoreModule", "provideLatestVersionRetriever") {
    init {
      setLibrary(true)
    }

    override fun get(): LatestVersionRetreiver = module.provideLatestVersionRetriever()
  }

  /**
   * Singleton; `FirePerformance` is looked up by its class name with no qualifier.
   */
  class ProvideMetricsProvidesAdapter(private val module: CoreModule) : ProvidesBinding<Metrics>("com.selbenex.common.interfaces.Metrics", true, "com.selbenex.common.injection.CoreModule", "provideMetrics") {
    private lateinit var performance: Binding<FirePerformance>

    init {
      setLibrary(true)
    }

    override fun attach(linker: Linker) {
      // Uses the same early return as the `Clock` adapter, so a null result leaves `performance`
      // unassigned.
      performance = (linker.requestBinding("com.selbenex.common.controllers.FirePerformance", CoreModule::class.java, javaClass.classLoader) ?: return) as Binding<FirePerformance>
    }

    override fun get(): Metrics = module.provideMetrics(performance.get())
  }

  /**
   * The singleton flag is `true`, though the module method returns the same object on every call
   * anyway.
   */
  class ProvideCredentialsOverriderProvidesAdapter(private val module: CoreModule) : ProvidesBinding<CredentialsOverrider>("com.selbenex.common.CredentialsOverrider", true, "com.selbenex.common.injection.CoreModule", "provideCredentialsOverrider") {
    init {
      setLibrary(true)
    }

    override fun get(): CredentialsOverrider = module.provideCredentialsOverrider()
  }

}
