/*
 * Registers FlavorModule's seven provider methods with a Dagger 1 object graph, each under the
 * fully qualified type name it returns. Every nested adapter works the same way: it keeps the
 * module instance, asks the linker in attach() for a binding for each method parameter, and in
 * get() reads those bindings and calls the module method. attach() must run before get(), because
 * the dependency fields stay null until the linker fills them. The bindings also feed each other
 * by key: Loggable reads Logger, ErrorReporting reads Crashlytics, ABTests reads Analytics and
 * Logger, and Features reads ABTests.
 */
package com.selbenex.common.injection;

import android.content.Context;
import android.content.pm.PackageManager;

import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Billing;
import com.selbenex.common.interfaces.ErrorReporting;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.logging.ProductionLogger;
import com.selbenex.common.ui.controllers.CrashlyticsAnswers;
import com.selbenex.common.ui.controllers.Firebase;
import com.selbenex.common.ui.controllers.GoogleAnalytics;
import com.selbenex.common.ui.controllers.Mixpanel;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.PlayServices;
import com.crashlytics.android.Crashlytics;
import com.belnero.common.interfaces.Loggable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and plugins for arranging a graph. This is an internal implementation
 * detail of this {@link javax.inject.Inject @Inject}-notated module, and should not be used directly.
 * Instead, use {@link FlavorModule}.
 * <p>
 * This module manages the following graph of types which can be used
 * as injectable dependencies. If a binding method has parameters, they
 * are listed as indented elements.
 * <ul>
 *   <li>{@link com.crashlytics.android.Crashlytics}
 *     <ul>
 *       <li>{@code @javax.inject.Named(value=Application)/android.content.Context}
 *     </ul>
 *   <li>{@link com.selbenex.common.interfaces.Logger}
 *     <ul>
 *       <li>{@link com.selbenex.common.logging.ProductionLogger}
 *         <ul>
 *         </ul>
 *     </ul>
 *   <li>{@link com.belnero.common.interfaces.Loggable}
 *     <ul>
 *       <li>{@link com.selbenex.common.interfaces.Logger}
 *         <ul>
 *         </ul>
 *     </ul>
 *   <li>{@link com.selbenex.common.interfaces.ErrorReporting}
 *     <ul>
 *       <li>{@link com.crashlytics.android.Crashlytics}
 *         <ul>
 *         </ul>
 *     </ul>
 *   <li>{@link com.selbenex.common.interfaces.Analytics}
 *     <ul>
 *       <li>{@link com.selbenex.common.interfaces.SessionPreferences}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.ui.controllers.Mixpanel}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.ui.controllers.GoogleAnalytics}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.ui.controllers.CrashlyticsAnswers}
 *         <ul>
 *         </ul>
 *       <li>{@link android.content.pm.PackageManager}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.ui.controllers.Firebase}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.utils.LocalizedArrays}
 *         <ul>
 *         </ul>
 *     </ul>
 *   <li>{@link com.selbenex.common.interfaces.ABTests}
 *     <ul>
 *       <li>{@link com.selbenex.common.interfaces.Analytics}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.interfaces.Logger}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.utils.PlayServices}
 *         <ul>
 *         </ul>
 *       <li>{@code @javax.inject.Named(value=Application)/android.content.Context}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.interfaces.UserPreferences}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.interfaces.Billing}
 *         <ul>
 *         </ul>
 *     </ul>
 *   <li>{@link com.selbenex.common.interfaces.Features}
 *     <ul>
 *       <li>{@link com.selbenex.common.interfaces.ABTests}
 *         <ul>
 *         </ul>
 *     </ul>
 * </ul>
 *
 * @see dagger.internal.ModuleAdapter
 */
public final class FlavorModule$$ModuleAdapter extends ModuleAdapter<FlavorModule> {
  /**
   * These four keys go to the base class as the module's injectable types. They match the provide
   * keys of the Analytics, Logger, ABTests and Features bindings below, and leave out Crashlytics,
   * Loggable and ErrorReporting.
   */
  private static final String[] INJECTS = { "com.selbenex.common.interfaces.Analytics",
      "com.selbenex.common.interfaces.Logger", "com.selbenex.common.interfaces.ABTests",
      "com.selbenex.common.interfaces.Features", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * The module has no static injections and includes no other modules. Any key requested below
   * that this module does not provide must therefore come from another module in the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public FlavorModule$$ModuleAdapter() {
    // Per Dagger 1's ModuleAdapter constructor, the trailing booleans are overrides=false,
    // complete=false and library=true. With complete=false, keys such as SessionPreferences or
    // Billing can stay unresolved here. With library=true, bindings that nothing uses are not
    // reported.
    super(FlavorModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public FlavorModule newModule() {
    // The module holds no state of its own; getBindings hands this one instance to every adapter.
    return new FlavorModule();
  }

  /**
   * Each key is the type string that other bindings pass to requestBinding. For example, the
   * Loggable adapter's request for "com.selbenex.common.interfaces.Logger" is answered by the
   * binding registered two lines below, so a key must be renamed everywhere at once.
   */
  @Override
  public void getBindings(BindingsGroup map, FlavorModule module) {
    map.contributeProvidesBinding("com.crashlytics.android.Crashlytics", new ProvideCrashlyticsProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.interfaces.Logger", new ProvideLoggerProvidesAdapter(module));
    map.contributeProvidesBinding("com.belnero.common.interfaces.Loggable", new ProvideLoggableProvidesAdapter(module));
    // The key follows the method's return type, ErrorReporting, not the method name
    // provideCrashlyticsWrapper.
    map.contributeProvidesBinding("com.selbenex.common.interfaces.ErrorReporting", new ProvideCrashlyticsWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.interfaces.Analytics", new ProvideAnalyticsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.interfaces.ABTests", new ProvideABTestsProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.interfaces.Features", new ProvideFeaturesProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideCrashlytics(android.content.Context)}.
   */
  public static final class ProvideCrashlyticsProvidesAdapter extends ProvidesBinding<Crashlytics> {
    /**
     * This is the module whose provideCrashlytics method get() calls.
     */
    private final FlavorModule module;

    private Binding<Context> context;

    public ProvideCrashlyticsProvidesAdapter(FlavorModule module) {
      // The arguments are the provided key, singleton=true, matching @Singleton on the method, and
      // the module class and method names that identify this provider.
      super("com.crashlytics.android.Crashlytics", true, "com.selbenex.common.injection.FlavorModule", "provideCrashlytics");
      this.module = module;
      // Marks the binding as a library binding, so it is not flagged when no injection point in
      // the graph uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // FlavorModule.class is passed as the class requiring the key, and the adapter's class
      // loader is used to resolve it.
      context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public Crashlytics get() {
      // The key is registered as a singleton, so the graph keeps the first result and this call
      // normally runs once per graph.
      return module.provideCrashlytics(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideLogger(com.selbenex.common.logging.ProductionLogger)}.
   */
  public static final class ProvideLoggerProvidesAdapter extends ProvidesBinding<com.selbenex.common.interfaces.Logger> {
    private final FlavorModule module;

    /**
     * The field is filled in attach(). ProductionLogger is not provided in this module, so the
     * graph must be able to build it some other way.
     */
    private Binding<ProductionLogger> logger;

    public ProvideLoggerProvidesAdapter(FlavorModule module) {
      super("com.selbenex.common.interfaces.Logger", true, "com.selbenex.common.injection.FlavorModule", "provideLogger");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      logger = (Binding<ProductionLogger>) linker.requestBinding("com.selbenex.common.logging.ProductionLogger", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public Logger get() {
      // provideLogger returns its argument unchanged, so the Logger key resolves to the very
      // ProductionLogger instance read here.
      return module.provideLogger(logger.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideLoggable(com.selbenex.common.interfaces.Logger)}.
   */
  public static final class ProvideLoggableProvidesAdapter extends ProvidesBinding<com.belnero.common.interfaces.Loggable> {
    private final FlavorModule module;

    /**
     * The field is filled in attach() with the Logger binding registered by this same adapter
     * class.
     */
    private Binding<Logger> log;

    public ProvideLoggableProvidesAdapter(FlavorModule module) {
      super("com.belnero.common.interfaces.Loggable", true, "com.selbenex.common.injection.FlavorModule", "provideLoggable");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This request is answered by ProvideLoggerProvidesAdapter, so Loggable and Logger end up as
      // one object.
      log = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public Loggable get() {
      // The Logger binding is a singleton, so every Loggable injection gets the same instance that
      // Logger injections get.
      return module.provideLoggable(log.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideCrashlyticsWrapper(com.crashlytics.android.Crashlytics)}.
   */
  public static final class ProvideCrashlyticsWrapperProvidesAdapter extends ProvidesBinding<com.selbenex.common.interfaces.ErrorReporting> {
    private final FlavorModule module;

    /**
     * The field is filled in attach() with the Crashlytics binding from
     * ProvideCrashlyticsProvidesAdapter.
     */
    private Binding<Crashlytics> crashlytics;

    public ProvideCrashlyticsWrapperProvidesAdapter(FlavorModule module) {
      // singleton=false because the method has no @Singleton. Each injection of ErrorReporting
      // calls get() again and gets a new wrapper. For example, two injected classes receive two
      // wrappers around the same cached Crashlytics.
      super("com.selbenex.common.interfaces.ErrorReporting", false, "com.selbenex.common.injection.FlavorModule", "provideCrashlyticsWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This request is resolved by the Crashlytics binding registered in getBindings, not by a
      // binding elsewhere.
      crashlytics = (Binding<Crashlytics>) linker.requestBinding("com.crashlytics.android.Crashlytics", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public ErrorReporting get() {
      // This runs on every request, because the binding is not cached.
      return module.provideCrashlyticsWrapper(crashlytics.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideAnalyticsManager(com.selbenex.common.interfaces.SessionPreferences, com.selbenex.common.ui.controllers.Mixpanel, com.selbenex.common.ui.controllers.GoogleAnalytics, com.selbenex.common.ui.controllers.CrashlyticsAnswers, android.content.pm.PackageManager, com.selbenex.common.ui.controllers.Firebase, com.selbenex.common.utils.LocalizedArrays)}.
   */
  public static final class ProvideAnalyticsManagerProvidesAdapter extends ProvidesBinding<com.selbenex.common.interfaces.Analytics> {
    private final FlavorModule module;

    /**
     * None of the seven dependency fields below is provided by this module. Each is filled in
     * attach() from other modules or injectable classes.
     */
    private Binding<SessionPreferences> preferences;

    private Binding<Mixpanel> mixpanel;

    private Binding<GoogleAnalytics> analytics;

    private Binding<CrashlyticsAnswers> answers;

    private Binding<PackageManager> packageManager;

    private Binding<Firebase> firebase;

    private Binding<LocalizedArrays> localizedArrays;

    public ProvideAnalyticsManagerProvidesAdapter(FlavorModule module) {
      super("com.selbenex.common.interfaces.Analytics", true, "com.selbenex.common.injection.FlavorModule", "provideAnalyticsManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // If any one of these seven keys cannot be resolved in the full graph, linking the Analytics
      // binding fails. This also blocks ABTests and Features, which depend on it.
      preferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", FlavorModule.class, getClass().getClassLoader());
      mixpanel = (Binding<Mixpanel>) linker.requestBinding("com.selbenex.common.ui.controllers.Mixpanel", FlavorModule.class, getClass().getClassLoader());
      analytics = (Binding<GoogleAnalytics>) linker.requestBinding("com.selbenex.common.ui.controllers.GoogleAnalytics", FlavorModule.class, getClass().getClassLoader());
      answers = (Binding<CrashlyticsAnswers>) linker.requestBinding("com.selbenex.common.ui.controllers.CrashlyticsAnswers", FlavorModule.class, getClass().getClassLoader());
      packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", FlavorModule.class, getClass().getClassLoader());
      firebase = (Binding<Firebase>) linker.requestBinding("com.selbenex.common.ui.controllers.Firebase", FlavorModule.class, getClass().getClassLoader());
      localizedArrays = (Binding<LocalizedArrays>) linker.requestBinding("com.selbenex.common.utils.LocalizedArrays", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public Analytics get() {
      // The order must match provideAnalyticsManager's parameters, preferences first and
      // localizedArrays last. The seven parameter types all differ, so a swap fails to compile
      // rather than passing a wrong value.
      return module.provideAnalyticsManager(preferences.get(), mixpanel.get(), analytics.get(), answers.get(), packageManager.get(), firebase.get(), localizedArrays.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideABTests(com.selbenex.common.interfaces.Analytics, com.selbenex.common.interfaces.Logger, com.selbenex.common.utils.PlayServices, android.content.Context, com.selbenex.common.interfaces.UserPreferences, com.selbenex.common.interfaces.Billing)}.
   */
  public static final class ProvideABTestsProvidesAdapter extends ProvidesBinding<com.selbenex.common.interfaces.ABTests> {
    private final FlavorModule module;

    /**
     * analytics and logger point at bindings registered in this module. The other four fields come
     * from elsewhere in the graph.
     */
    private Binding<Analytics> analytics;

    private Binding<Logger> logger;

    private Binding<PlayServices> playServices;

    private Binding<Context> context;

    private Binding<UserPreferences> userPreferences;

    private Binding<Billing> billing;

    public ProvideABTestsProvidesAdapter(FlavorModule module) {
      super("com.selbenex.common.interfaces.ABTests", true, "com.selbenex.common.injection.FlavorModule", "provideABTests");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", FlavorModule.class, getClass().getClassLoader());
      logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", FlavorModule.class, getClass().getClassLoader());
      playServices = (Binding<PlayServices>) linker.requestBinding("com.selbenex.common.utils.PlayServices", FlavorModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", FlavorModule.class, getClass().getClassLoader());
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", FlavorModule.class, getClass().getClassLoader());
      billing = (Binding<Billing>) linker.requestBinding("com.selbenex.common.interfaces.Billing", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public ABTests get() {
      // analytics.get() runs first, so the Analytics singleton, with its seven dependencies,
      // exists before provideABTests is called.
      return module.provideABTests(analytics.get(), logger.get(), playServices.get(), context.get(), userPreferences.get(), billing.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.FlavorModule#provideFeatures(com.selbenex.common.interfaces.ABTests)}.
   */
  public static final class ProvideFeaturesProvidesAdapter extends ProvidesBinding<com.selbenex.common.interfaces.Features> {
    private final FlavorModule module;

    /**
     * This field holds the ABTests binding. It is filled in attach() and read in get().
     */
    private Binding<com.selbenex.common.interfaces.ABTests> tests;

    public ProvideFeaturesProvidesAdapter(FlavorModule module) {
      super("com.selbenex.common.interfaces.Features", true, "com.selbenex.common.injection.FlavorModule", "provideFeatures");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This request is resolved by ProvideABTestsProvidesAdapter, so Features can only be built
      // once Analytics, Logger, PlayServices, Context, UserPreferences and Billing all resolve.
      tests = (Binding<com.selbenex.common.interfaces.ABTests>) linker.requestBinding("com.selbenex.common.interfaces.ABTests", FlavorModule.class, getClass().getClassLoader());
    }

    @Override
    public Features get() {
      // provideFeatures casts the ABTests object. If the object from the ABTests binding does not
      // implement Features, this call throws ClassCastException.
      return module.provideFeatures(tests.get());
    }
  }
}
