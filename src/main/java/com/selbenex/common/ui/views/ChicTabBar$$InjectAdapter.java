/*
 * Injects ChicTabBar's fields through the Dagger linker. attach looks up one binding for each
 * injected service, plus a members binding for ConstraintLayout. injectMembers then copies an
 * instance from each binding into the view's fields and hands the same object to the superclass
 * binding. attach must run before injectMembers, or every binding field is still null.
 */
package com.selbenex.common.ui.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.presenters.ContextViewController;
import com.selbenex.common.utils.Display;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A binding for {@code ChicTabBar}'s injected members.
 */
public final class ChicTabBar$$InjectAdapter
    extends Binding<ChicTabBar> {

  /**
   * Each field holds the binding that supplies the ChicTabBar field of the same name; all are null
   * until attach runs.
   */
  private Binding<ChicFragmentManager> fragmentManager;
  private Binding<SessionPreferences> sessionPreferences;
  private Binding<UserPreferences> userPreferences;
  private Binding<ContextViewController> contextViewController;
  private Binding<SliderController> sliderController;
  private Binding<Analytics> analytics;
  private Binding<Display> display;
  private Binding<ABTests> abTests;
  /**
   * Members binding for ConstraintLayout, used to fill whatever injectable fields the superclass
   * declares.
   */
  private Binding<ConstraintLayout> supertype;

  public ChicTabBar$$InjectAdapter() {
    // Only a members key is passed, with no provide key, so this binding fills fields of an
    // existing ChicTabBar instead of creating one; false marks it as not a singleton.
    super(null, "members/com.selbenex.common.ui.views.ChicTabBar", false, ChicTabBar.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each lookup names the requested type by its fully qualified key and passes ChicTabBar as the
    // requester, so a failed lookup can be traced back to this view.
    fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding(
        "com.selbenex.common.ui.controllers.ChicFragmentManager", ChicTabBar.class, getClass().getClassLoader());
    sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding(
        "com.selbenex.common.interfaces.SessionPreferences", ChicTabBar.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding(
        "com.selbenex.common.interfaces.UserPreferences", ChicTabBar.class, getClass().getClassLoader());
    contextViewController = (Binding<ContextViewController>) linker.requestBinding(
        "com.selbenex.common.ui.presenters.ContextViewController", ChicTabBar.class, getClass().getClassLoader());
    sliderController = (Binding<SliderController>) linker.requestBinding(
        "com.selbenex.common.ui.controllers.SliderController", ChicTabBar.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding(
        "com.selbenex.common.interfaces.Analytics", ChicTabBar.class, getClass().getClassLoader());
    display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", ChicTabBar.class,
        getClass().getClassLoader());
    abTests = (Binding<ABTests>) linker.requestBinding(
        "com.selbenex.common.interfaces.ABTests", ChicTabBar.class, getClass().getClassLoader());
    // The key has the "members/" prefix, so it asks for the superclass's field injector rather
    // than a provider of ConstraintLayout instances.
    supertype = (Binding<ConstraintLayout>) linker.requestBinding(
        "members/androidx.constraintlayout.widget.ConstraintLayout", ChicTabBar.class, getClass().getClassLoader(),
        false, true);
  }

  @Override
  public void injectMembers(ChicTabBar object) {
    // Calls get() on each binding to obtain the instance, then writes it straight into the
    // package-visible @Inject field.
    object.fragmentManager = fragmentManager.get();
    object.sessionPreferences = sessionPreferences.get();
    object.userPreferences = userPreferences.get();
    object.contextViewController = contextViewController.get();
    object.sliderController = sliderController.get();
    object.analytics = analytics.get();
    object.display = display.get();
    object.abTests = abTests.get();
    // Runs after this class's own fields are set, so the superclass fields are filled last.
    supertype.injectMembers(object);
  }

}
