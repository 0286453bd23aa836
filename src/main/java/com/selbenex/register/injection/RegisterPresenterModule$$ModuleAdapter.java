/*
 * Exposes RegisterPresenter to the Dagger graph through one provider that calls
 * RegisterPresenterModule.providePresenter. In attach, the provider resolves two Bus bindings told
 * apart only by their Local and System qualifiers, plus two accounting use cases and
 * UserPreferences. get then reads each binding and passes the values in parameter order. newModule
 * creates the module when the graph needs one.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.presenters.register.RegisterPresenter;
import com.selbenex.usecases.accounting.CheckReferral;
import com.selbenex.usecases.accounting.CheckUsernameInUse;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and adapter for {@link RegisterPresenterModule}.
 */
public final class RegisterPresenterModule$$ModuleAdapter extends ModuleAdapter<RegisterPresenterModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RegisterPresenterModule$$ModuleAdapter() {
    super(RegisterPresenterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public RegisterPresenterModule newModule() {
    return new RegisterPresenterModule();
  }

  @Override public void getBindings(BindingsGroup map, RegisterPresenterModule module) {
    // The presenter is keyed by its type with no qualifier. Because the binding is not a
    // singleton, each injection point receiving RegisterPresenter gets its own presenter instance.
    map.contributeProvidesBinding("com.selbenex.presenters.register.RegisterPresenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * Provides a binding to {@code com.selbenex.presenters.register.RegisterPresenter} using the
   * {@code providePresenter()} method in {@link com.selbenex.register.injection.RegisterPresenterModule
   * RegisterPresenterModule}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<RegisterPresenter> {
    private final RegisterPresenterModule module;
    private Binding<Bus> bus;
    /**
     * Both bus fields have type Bus, so the qualifier in each key is all that keeps them apart.
     * Swapping the two keys would swap the local and system buses with no error.
     */
    private Binding<Bus> systemBus;
    private Binding<CheckUsernameInUse> checkUsernameInUse;
    private Binding<CheckReferral> checkReferral;
    private Binding<UserPreferences> userPreferences;

    public ProvidePresenterProvidesAdapter(RegisterPresenterModule module) {
      super("com.selbenex.presenters.register.RegisterPresenter", false, "com.selbenex.register.injection.RegisterPresenterModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", RegisterPresenterModule.class, getClass().getClassLoader());
      systemBus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=System)/com.selbenex.common.interfaces.Bus", RegisterPresenterModule.class, getClass().getClassLoader());
      // The use cases are requested unqualified, so each must be bound under its bare class name
      // in the graph.
      checkUsernameInUse = (Binding<CheckUsernameInUse>) linker.requestBinding("com.selbenex.usecases.accounting.CheckUsernameInUse", RegisterPresenterModule.class, getClass().getClassLoader());
      checkReferral = (Binding<CheckReferral>) linker.requestBinding("com.selbenex.usecases.accounting.CheckReferral", RegisterPresenterModule.class, getClass().getClassLoader());
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", RegisterPresenterModule.class, getClass().getClassLoader());
    }

    @Override public RegisterPresenter get() {
      // The first two arguments must stay in this order, because providePresenter takes the Local
      // bus first and the System bus second.
      return module.providePresenter(bus.get(), systemBus.get(), checkUsernameInUse.get(), checkReferral.get(), userPreferences.get());
    }
  }
}
