/*
 * Builds a CombineView for Dagger by calling its constructor with nine resolved dependencies.
 * attach looks up one binding per constructor parameter through the Linker. get then asks each
 * binding for its instance and passes them along. attach must run before get, because until then
 * every Binding field is null and get would throw a NullPointerException.
 */
package com.selbenex.discover.ui.views;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Display;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class CombineView$$InjectAdapter extends Binding<CombineView> {
  private Binding<ToolbarPresenter> toolbarPresenter;
  private Binding<Resources> resources;
  private Binding<Logger> logger;
  private Binding<SessionPreferences> sessionPreferences;
  private Binding<Analytics> analytics;
  private Binding<Animations> animations;
  private Binding<StatusBarController> statusBarController;
  private Binding<SliderController> sliderController;
  private Binding<Display> display;

  public CombineView$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the members/ prefix.
    // Passing false marks the binding as not singleton, so each get call constructs a new
    // CombineView.
    super("com.selbenex.discover.ui.views.CombineView", "members/com.selbenex.discover.ui.views.CombineView", false, CombineView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is a bare fully qualified type name with no qualifier, so whatever unqualified
    // binding the graph holds for that type is used. CombineView.class is passed as the type that
    // requires the binding, and the class loader is used to resolve the key.
    toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", CombineView.class, getClass().getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CombineView.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", CombineView.class, getClass().getClassLoader());
    sessionPreferences = (Binding<SessionPreferences>) linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", CombineView.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", CombineView.class, getClass().getClassLoader());
    animations = (Binding<Animations>) linker.requestBinding("com.selbenex.common.utils.Animations", CombineView.class, getClass().getClassLoader());
    statusBarController = (Binding<StatusBarController>) linker.requestBinding("com.selbenex.common.interfaces.StatusBarController", CombineView.class, getClass().getClassLoader());
    sliderController = (Binding<SliderController>) linker.requestBinding("com.selbenex.common.ui.controllers.SliderController", CombineView.class, getClass().getClassLoader());
    display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", CombineView.class, getClass().getClassLoader());
  }

  @Override
  public CombineView get() {
    // The arguments must stay in the same order as the CombineView constructor parameters; adding
    // a dependency means adding a field, a requestBinding call and an argument here.
    return new CombineView(toolbarPresenter.get(), resources.get(), logger.get(), sessionPreferences.get(), analytics.get(), animations.get(), statusBarController.get(), sliderController.get(), display.get());
  }
}
