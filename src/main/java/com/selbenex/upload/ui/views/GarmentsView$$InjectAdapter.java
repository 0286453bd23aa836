/*
 * Lets Dagger build a GarmentsView: attach resolves a binding for each of the five constructor
 * dependencies by its type key, and get asks each binding for an instance and calls the injected
 * constructor. attach must run before get, or the binding fields are still null.
 */
package com.selbenex.upload.ui.views;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.presenters.ToolbarPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

@SuppressWarnings("ALL")
public final class GarmentsView$$InjectAdapter extends Binding<GarmentsView> {
  private Binding<Resources> resources;
  private Binding<Logger> logger;
  private Binding<ChicFragmentManager> fragmentManager;
  private Binding<ToolbarPresenter> toolbarPresenter;
  private Binding<Analytics> analytics;

  public GarmentsView$$InjectAdapter() {
    // Registers the provide key and the members key for GarmentsView; false marks it as not a
    // singleton, so every get call builds a new view.
    super("com.selbenex.upload.ui.views.GarmentsView", "members/com.selbenex.upload.ui.views.GarmentsView", false, GarmentsView.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", GarmentsView.class, getClass().getClassLoader());
    logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", GarmentsView.class, getClass().getClassLoader());
    fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", GarmentsView.class, getClass().getClassLoader());
    toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", GarmentsView.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", GarmentsView.class, getClass().getClassLoader());
  }

  @Override
  public GarmentsView get() {
    // Argument order must match the GarmentsView constructor signature.
    return new GarmentsView(resources.get(), logger.get(), fragmentManager.get(), toolbarPresenter.get(), analytics.get());
  }
}
