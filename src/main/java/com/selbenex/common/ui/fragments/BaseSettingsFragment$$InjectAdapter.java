/*
 * Binds the dependencies of a BaseSettingsFragment instance using Dagger 1's runtime linking.
 * attach looks up one binding per injected field, plus one for the members of
 * PreferenceFragmentCompat, and keeps them in the fields below. injectMembers then reads a value
 * from each binding and writes it into the matching field of the fragment. attach must run before
 * injectMembers, because until then every binding field is still null.
 */
package com.selbenex.common.ui.fragments;

import androidx.preference.PreferenceFragmentCompat;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.LeakWatcher;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * The constructor passes a null provide key, so this binding does not create fragments and only
 * fills fields on an existing one; NOT_SINGLETON means nothing is cached between fragments.
 */
public final class BaseSettingsFragment$$InjectAdapter extends Binding<com.selbenex.common.ui.fragments.BaseSettingsFragment> {
  /**
   * Each field is null until attach assigns it from the linker.
   */
  private Binding<com.selbenex.common.utils.LeakWatcher> watcher;
  private Binding<com.selbenex.common.ui.presenters.ToolbarPresenter> toolbarPresenter;
  private Binding<com.selbenex.common.ui.presenters.TabBarController> tabBarController;
  private Binding<com.selbenex.common.ui.controllers.SliderController> sliderController;
  private Binding<com.selbenex.common.interfaces.Analytics> analytics;
  private Binding<androidx.preference.PreferenceFragmentCompat> supertype;

  public BaseSettingsFragment$$InjectAdapter() {
    super(null, "members/com.selbenex.common.ui.fragments.BaseSettingsFragment", NOT_SINGLETON, com.selbenex.common.ui.fragments.BaseSettingsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the plain class name of the dependency, and the fragment class is passed as the
    // requirer; the cast is unchecked, so a wrongly typed binding would only fail later.
    watcher = (Binding<LeakWatcher>) linker.requestBinding("com.selbenex.common.utils.LeakWatcher", com.selbenex.common.ui.fragments.BaseSettingsFragment.class, getClass().getClassLoader());
    toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", com.selbenex.common.ui.fragments.BaseSettingsFragment.class, getClass().getClassLoader());
    tabBarController = (Binding<TabBarController>) linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", com.selbenex.common.ui.fragments.BaseSettingsFragment.class, getClass().getClassLoader());
    sliderController = (Binding<SliderController>) linker.requestBinding("com.selbenex.common.ui.controllers.SliderController", com.selbenex.common.ui.fragments.BaseSettingsFragment.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", com.selbenex.common.ui.fragments.BaseSettingsFragment.class, getClass().getClassLoader());
    // The "members/" prefix asks for the superclass's field-injection binding rather than a
    // provider, and the two extra flags are passed only on this request.
    supertype = (Binding<PreferenceFragmentCompat>) linker.requestBinding("members/androidx.preference.PreferenceFragmentCompat", com.selbenex.common.ui.fragments.BaseSettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(com.selbenex.common.ui.fragments.BaseSettingsFragment object) {
    // Each get() may yield a new or shared instance, depending on how the graph binds that type.
    object.watcher = watcher.get();
    object.toolbarPresenter = toolbarPresenter.get();
    object.tabBarController = tabBarController.get();
    object.sliderController = sliderController.get();
    object.analytics = analytics.get();
    // The superclass's members are injected last, after this class's own five fields.
    supertype.injectMembers(object);
  }

}
