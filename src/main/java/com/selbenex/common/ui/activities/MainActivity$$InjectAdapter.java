/*
 * Supplies MainActivity instances with their dependencies through Dagger's runtime linking model.
 * During attach, the Linker resolves one Binding per injected field, keyed by type name, plus a
 * members-only binding for BaseActivity. get() then constructs a MainActivity, and injectMembers()
 * copies each binding's value into the matching package-visible field before handing the object to
 * the BaseActivity binding. attach must run before get or injectMembers, because every Binding
 * field is null until the Linker fills it.
 */
package com.selbenex.common.ui.activities;

import androidx.core.app.NotificationManagerCompat;

import com.selbenex.common.auth.controllers.AccountController;
import com.selbenex.common.controllers.ScheduledJobsController;
import com.selbenex.common.controllers.UpdateController;
import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.AppIndexer;
import com.selbenex.common.interfaces.Billing;
import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.GoogleSignIn;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.common.interfaces.NfcController;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.FacebookController;
import com.selbenex.common.ui.controllers.Fonts;
import com.selbenex.common.ui.controllers.FragmentManagerServices;
import com.selbenex.common.ui.controllers.GoogleApiController;
import com.selbenex.common.ui.controllers.IntentNavigatorHandler;
import com.selbenex.common.ui.controllers.IntentResultHandler;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.PlayServices;
import com.selbenex.data.utils.ImagesCleaner;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@code Binding} that injects the members of {@link MainActivity}.
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> {
  /**
   * Each field holds the linked binding for the MainActivity field of the same name and type. All
   * of them stay null until attach runs, and injectMembers reads each one once per target object.
   */
  private Binding<TabBarController> tabBarController;
  private Binding<ToolbarPresenter> toolbarPresenter;
  private Binding<StatusBarController> statusBarController;
  private Binding<SliderController> sliderController;
  private Binding<GoogleApiController> googleApiController;
  private Binding<Analytics> analytics;
  private Binding<NotificationManagerCompat> notificationManager;
  private Binding<SessionPreferences> sessionPreferences;
  private Binding<FacebookController> facebookController;
  private Binding<UserPreferences> userPreferences;
  private Binding<NfcController> nfcController;
  private Binding<AccountController> accountController;
  private Binding<PlayServices> playServices;
  private Binding<Metrics> metrics;
  /**
   * The field is named testingProvider but is keyed and typed as ABTests, matching the field of
   * the same name in MainActivity.
   */
  private Binding<ABTests> testingProvider;
  private Binding<ConnectivityHelper> connectivityHelper;
  private Binding<Billing> billing;
  private Binding<Fonts> fonts;
  private Binding<Display> display;
  private Binding<Features> features;
  private Binding<IntentNavigatorHandler> intentNavigatorHandler;
  private Binding<IntentResultHandler> intentResultHandler;
  private Binding<AppIndexer> appIndexer;
  private Binding<GoogleSignIn> googleSignIn;
  private Binding<ImagesCleaner> imagesCleaner;
  private Binding<UpdateController> updateController;
  private Binding<ScheduledJobsController> scheduledJobsController;
  private Binding<FragmentManagerServices> fragmentManagerServices;
  private Binding<ChicFragmentManager> fragmentManager;
  /**
   * A members-only binding for BaseActivity. Because of it, the superclass's injected fields are
   * filled by that class's own adapter instead of being assigned here.
   */
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The first key lets MainActivity be requested as a provided type, and the "members/" key lets
    // it be requested for field injection only. The false flag marks it as not a singleton, so
    // each get() builds a new activity, and the class argument names who requires these bindings.
    super("com.selbenex.common.ui.activities.MainActivity", "members/com.selbenex.common.ui.activities.MainActivity", false, MainActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Every request uses the fully qualified type name as the key and MainActivity.class as the
    // requiring class, so a binding that cannot be resolved is reported on behalf of MainActivity.
    // The adapter's own class loader is passed so that keys resolve in the loader that defined
    // these types.
    tabBarController = (Binding<TabBarController>) linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", MainActivity.class, getClass().getClassLoader());
    toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", MainActivity.class, getClass().getClassLoader());
    statusBarController = (Binding<StatusBarController>) linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", MainActivity.class, getClass().getClassLoader());
    sliderController = (Binding<SliderController>) linker.requestBinding("com.selbenex.common.ui.controllers.SliderController", MainActivity.class, getClass().getClassLoader());
    googleApiController = (Binding<GoogleApiController>) linker.requestBinding("com.selbenex.common.ui.controllers.GoogleApiController", MainActivity.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", MainActivity.class, getClass().getClassLoader());
    // NotificationManagerCompat is a library class with no injectable constructor here, so its key
    // can only resolve if some module provides it.
    notificationManager = (Binding<NotificationManagerCompat>) linker.requestBinding("androidx.core.app.NotificationManagerCompat", MainActivity.class, getClass().getClassLoader());
    sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", MainActivity.class, getClass().getClassLoader());
    facebookController = (Binding<FacebookController>) linker.requestBinding("com.selbenex.common.ui.controllers.FacebookController", MainActivity.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", MainActivity.class, getClass().getClassLoader());
    nfcController = (Binding<NfcController>) linker.requestBinding("com.selbenex.common.interfaces.NfcController", MainActivity.class, getClass().getClassLoader());
    accountController = (Binding<AccountController>) linker.requestBinding("com.selbenex.common.auth.controllers.AccountController", MainActivity.class, getClass().getClassLoader());
    playServices = (Binding<PlayServices>) linker.requestBinding("com.selbenex.common.utils.PlayServices", MainActivity.class, getClass().getClassLoader());
    metrics = (Binding<Metrics>) linker.requestBinding("com.selbenex.common.interfaces.Metrics", MainActivity.class, getClass().getClassLoader());
    testingProvider = (Binding<ABTests>) linker.requestBinding("com.selbenex.common.interfaces.ABTests", MainActivity.class, getClass().getClassLoader());
    connectivityHelper = (Binding<ConnectivityHelper>) linker.requestBinding("com.selbenex.common.interfaces.ConnectivityHelper", MainActivity.class, getClass().getClassLoader());
    billing = (Binding<Billing>) linker.requestBinding("com.selbenex.common.interfaces.Billing", MainActivity.class, getClass().getClassLoader());
    fonts = (Binding<Fonts>) linker.requestBinding("com.selbenex.common.ui.controllers.Fonts", MainActivity.class, getClass().getClassLoader());
    display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", MainActivity.class, getClass().getClassLoader());
    features = (Binding<Features>) linker.requestBinding("com.selbenex.common.interfaces.Features", MainActivity.class, getClass().getClassLoader());
    intentNavigatorHandler = (Binding<IntentNavigatorHandler>) linker.requestBinding("com.selbenex.common.ui.controllers.IntentNavigatorHandler", MainActivity.class, getClass().getClassLoader());
    intentResultHandler = (Binding<IntentResultHandler>) linker.requestBinding("com.selbenex.common.ui.controllers.IntentResultHandler", MainActivity.class, getClass().getClassLoader());
    appIndexer = (Binding<AppIndexer>) linker.requestBinding("com.selbenex.common.interfaces.AppIndexer", MainActivity.class, getClass().getClassLoader());
    googleSignIn = (Binding<GoogleSignIn>) linker.requestBinding("com.selbenex.common.interfaces.GoogleSignIn", MainActivity.class, getClass().getClassLoader());
    imagesCleaner = (Binding<ImagesCleaner>) linker.requestBinding("com.selbenex.data.utils.ImagesCleaner", MainActivity.class, getClass().getClassLoader());
    updateController = (Binding<UpdateController>) linker.requestBinding("com.selbenex.common.controllers.UpdateController", MainActivity.class, getClass().getClassLoader());
    scheduledJobsController = (Binding<ScheduledJobsController>) linker.requestBinding("com.selbenex.common.controllers.ScheduledJobsController", MainActivity.class, getClass().getClassLoader());
    fragmentManagerServices = (Binding<FragmentManagerServices>) linker.requestBinding("com.selbenex.common.ui.controllers.FragmentManagerServices", MainActivity.class, getClass().getClassLoader());
    fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", MainActivity.class, getClass().getClassLoader());
    // The "members/" prefix asks only for field injection into an existing BaseActivity, never for
    // construction. The two trailing flags relax the linker's checks on this binding, so
    // BaseActivity is not required to declare injectable members of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.selbenex.common.ui.activities.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Builds the activity with its no-argument constructor and injects it straight away, so the
   * caller never receives an instance with null dependencies.
   */
  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Fields are assigned in the same order they were linked. Each get() returns whatever the
   * corresponding binding provides, and whether that is a new or a shared object depends on how
   * that binding is scoped, not on this adapter.
   */
  @Override
  public void injectMembers(MainActivity object) {
    object.tabBarController = tabBarController.get();
    object.toolbarPresenter = toolbarPresenter.get();
    object.statusBarController = statusBarController.get();
    object.sliderController = sliderController.get();
    object.googleApiController = googleApiController.get();
    object.analytics = analytics.get();
    object.notificationManager = notificationManager.get();
    object.sessionPreferences = sessionPreferences.get();
    object.facebookController = facebookController.get();
    object.userPreferences = userPreferences.get();
    object.nfcController = nfcController.get();
    object.accountController = accountController.get();
    object.playServices = playServices.get();
    object.metrics = metrics.get();
    object.testingProvider = testingProvider.get();
    object.connectivityHelper = connectivityHelper.get();
    object.billing = billing.get();
    object.fonts = fonts.get();
    object.display = display.get();
    object.features = features.get();
    object.intentNavigatorHandler = intentNavigatorHandler.get();
    object.intentResultHandler = intentResultHandler.get();
    object.appIndexer = appIndexer.get();
    object.googleSignIn = googleSignIn.get();
    object.imagesCleaner = imagesCleaner.get();
    object.updateController = updateController.get();
    object.scheduledJobsController = scheduledJobsController.get();
    object.fragmentManagerServices = fragmentManagerServices.get();
    object.fragmentManager = fragmentManager.get();
    // The superclass is injected last, so by the time BaseActivity's fields are filled every
    // MainActivity field on the same object is already set.
    supertype.injectMembers(object);
  }
}
