/*
 * Registers the two provider bindings of ChangePasswordUiModule with a Dagger 1 object graph: one
 * yields a ChangePasswordPresenter and one a ChangePasswordView, each keyed by its fully qualified
 * class name. The Linker first calls attach on each binding to resolve its dependencies by key
 * string. Later calls to get pull each dependency and delegate to the matching module method.
 * getBindings hands both adapters the same module instance, which newModule can create when none
 * is supplied.
 */
package com.selbenex.profiles.injection;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.presenters.ChangePasswordPresenter;
import com.selbenex.profiles.ui.views.ChangePasswordView;
import com.selbenex.usecases.profile.EditUser;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class ChangePasswordUiModule$$ModuleAdapter extends ModuleAdapter<ChangePasswordUiModule> {
  /**
   * The "members/" key lists ChangePasswordFragment as the class whose injected fields this module
   * is allowed to satisfy.
   */
  private static final String[] INJECTS = { "members/com.selbenex.profiles.ui.fragments.ChangePasswordFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChangePasswordUiModule$$ModuleAdapter() {
    // Flags mark the module as not overriding other bindings, incomplete (Bus, EditUser, Resources
    // and the rest must come from other modules in the graph), and a library module.
    super(ChangePasswordUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ChangePasswordPresenter> {
    private final ChangePasswordUiModule module;
    private Binding<Bus> bus;
    private Binding<EditUser> changePassword;
    private Binding<UserPreferences> userPreferences;

    public ProvidePresenterProvidesAdapter(ChangePasswordUiModule module) {
      // The false flag means the binding is not a singleton, so every get builds a new presenter;
      // setLibrary(true) keeps the graph from rejecting it if nothing requests it.
      super("com.selbenex.presenters.ChangePasswordPresenter", false, "com.selbenex.profiles.injection.ChangePasswordUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key must match the Bus provider's key exactly, Named qualifier included; an
      // unqualified Bus binding would not satisfy it.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ChangePasswordUiModule.class, getClass().getClassLoader());
      changePassword = (Binding<EditUser>) linker.requestBinding("com.selbenex.usecases.profile.EditUser", ChangePasswordUiModule.class, getClass().getClassLoader());
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", ChangePasswordUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ChangePasswordPresenter get() {
      // Fails with a NullPointerException if get runs before attach, since the dependency bindings
      // are still null; arguments are passed in providePresenter's parameter order.
      return module.providePresenter(bus.get(), changePassword.get(), userPreferences.get());
    }
  }

  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ChangePasswordView> {
    private final ChangePasswordUiModule module;
    private Binding<Resources> resources;
    private Binding<Bus> bus;
    private Binding<SnackbarBuilder> snackbar;

    public ProvideViewProvidesAdapter(ChangePasswordUiModule module) {
      // Also unscoped, so each request yields a fresh view.
      super("com.selbenex.profiles.ui.views.ChangePasswordView", false, "com.selbenex.profiles.injection.ChangePasswordUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ChangePasswordUiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ChangePasswordUiModule.class, getClass().getClassLoader());
      snackbar = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", ChangePasswordUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ChangePasswordView get() {
      // Same ordering rule as the presenter: the three bindings must have been attached first.
      return module.provideView(resources.get(), bus.get(), snackbar.get());
    }
  }

  @Override
  public void getBindings(BindingsGroup map, ChangePasswordUiModule module) {
    // These keys must equal the provide keys given to each adapter's constructor, or lookups by
    // type will miss them.
    map.contributeProvidesBinding("com.selbenex.presenters.ChangePasswordPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.profiles.ui.views.ChangePasswordView", new ProvideViewProvidesAdapter(module));
  }

  @Override
  public ChangePasswordUiModule newModule() {
    return new ChangePasswordUiModule();
  }
}
