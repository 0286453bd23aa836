/*
 * Plugs the age-check UI module into a Dagger 1 object graph without reflection. The adapter
 * registers one provides binding keyed by the age-check screen view type. When the graph links,
 * that binding's attach requests bindings for the fragment manager, input method manager and
 * analytics. Each get then reads their current values and hands them to the module's provideView.
 * The INJECTS entry lets the age-check fragment have its members injected from this module.
 */
package com.selbenex.onboarding.injection;

import android.view.inputmethod.InputMethodManager;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A {@link dagger.Module} adapter for {@link com.selbenex.onboarding.injection.OnboardingAgeCheckUiModule}.
 */
public final class OnboardingAgeCheckUiModule$$ModuleAdapter extends ModuleAdapter<OnboardingAgeCheckUiModule> {
  /**
   * The "members/" prefix marks a members-injection key for the fragment, not a key for a provided
   * type.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.selbenex.onboarding.ui.fragments.OnboardingAgeCheckFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public OnboardingAgeCheckUiModule$$ModuleAdapter() {
    // The flags after the arrays are overrides=false, complete=false and library=true, so the
    // graph neither requires every dependency to be bound here nor reports this module's unused
    // bindings.
    super(OnboardingAgeCheckUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public OnboardingAgeCheckUiModule newModule() {
    return new OnboardingAgeCheckUiModule();
  }

  @Override public void getBindings(BindingsGroup map, OnboardingAgeCheckUiModule module) {
    map.contributeProvidesBinding("com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView> {
    private final OnboardingAgeCheckUiModule module;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<InputMethodManager> inputMethodManager;
    private Binding<Analytics> analytics;

    public ProvideViewProvidesAdapter(OnboardingAgeCheckUiModule module) {
      // false marks the binding unscoped, so each get builds a new view; the last two strings name
      // the module and method used in error reports.
      super("com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView", false, "com.selbenex.onboarding.injection.OnboardingAgeCheckUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    /**
     * This must run before get, because the three binding fields stay null until the linker calls
     * it.
     */
    @Override public void attach(Linker linker) {
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", OnboardingAgeCheckUiModule.class, getClass().getClassLoader());
      inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", OnboardingAgeCheckUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", OnboardingAgeCheckUiModule.class, getClass().getClassLoader());
    }

    @Override public com.selbenex.onboarding.ui.views.OnboardingAgeCheckScreenView get() {
      return module.provideView(fragmentManager.get(), inputMethodManager.get(), analytics.get());
    }
  }
}
