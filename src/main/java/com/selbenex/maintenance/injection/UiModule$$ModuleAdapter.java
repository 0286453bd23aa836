/*
 * Registers UiModule's one provider method with Dagger's object graph so that a MaintenanceView
 * can be built on demand. getBindings contributes a single ProvidesBinding under MaintenanceView's
 * class name. When the Linker calls that binding's attach, it resolves the binding's six
 * dependencies. When get runs, it reads each dependency's current value and passes them to
 * provideMaintenanceView. attach must run before get, because until then the dependency fields are
 * null.
 */
package com.selbenex.maintenance.injection;

import android.accounts.AccountManager;
import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.CheckVersionHandler;
import com.selbenex.maintenance.views.MaintenanceView;
import com.selbenex.usecases.system.CheckVersion;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for {@link UiModule}.
 * <p>
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * The "members/" key lists MaintenanceFragment as a members-injection target this module
   * declares.
   */
  private static final String[] INJECTS = { "members/com.selbenex.maintenance.fragments.MaintenanceFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UiModule$$ModuleAdapter() {
    // complete=false lets the module depend on bindings such as Resources, AccountManager and Bus
    // that other modules supply. library=true means a binding nobody requests is not treated as an
    // error.
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiModule newModule() {
    return new UiModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, UiModule module) {
    // This key is the plain class name with no qualifier, so only unqualified requests for
    // MaintenanceView resolve to this binding.
    bindings.contributeProvidesBinding("com.selbenex.maintenance.views.MaintenanceView", new ProvideMaintenanceViewProvidesAdapter(module));
  }

  /**
   * A {@code Binding<MaintenanceView>} which implements
   * {@link javax.inject.Provider}.
   * <p>
   * This corresponds to the {@code @Provides} method
   * [com.selbenex.maintenance.injection.UiModule.provideMaintenanceView].
   */
  public static final class ProvideMaintenanceViewProvidesAdapter extends ProvidesBinding<MaintenanceView> {
    private final UiModule module;
    private Binding<Resources> resources;
    private Binding<AccountManager> accountManager;
    private Binding<Bus> bus;
    private Binding<CheckVersion> checkVersion;
    private Binding<CheckVersionHandler> checkVersionHandler;
    private Binding<ErrorHelperView> errorHelperView;

    public ProvideMaintenanceViewProvidesAdapter(UiModule module) {
      // The second argument is the singleton flag, and false makes each get call
      // provideMaintenanceView again. The module class name and method name identify the provider.
      super("com.selbenex.maintenance.views.MaintenanceView", false, "com.selbenex.maintenance.injection.UiModule", "provideMaintenanceView");
      this.module = module;
      // Marks this binding as a library binding, matching the module's own library flag.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", UiModule.class, getClass().getClassLoader());
      accountManager = (Binding<AccountManager>) linker.requestBinding("android.accounts.AccountManager", UiModule.class, getClass().getClassLoader());
      // The key carries the @Named(Local) qualifier, so only a Bus bound under that name satisfies
      // it and an unqualified Bus binding does not.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", UiModule.class, getClass().getClassLoader());
      checkVersion = (Binding<CheckVersion>) linker.requestBinding("com.selbenex.usecases.system.CheckVersion", UiModule.class, getClass().getClassLoader());
      checkVersionHandler = (Binding<CheckVersionHandler>) linker.requestBinding("com.selbenex.common.ui.controllers.CheckVersionHandler", UiModule.class, getClass().getClassLoader());
      errorHelperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", UiModule.class, getClass().getClassLoader());
    }

    @Override
    public MaintenanceView get() {
      // Each dependency binding's get is called in the same order as provideMaintenanceView's
      // parameters.
      return module.provideMaintenanceView(resources.get(), accountManager.get(), bus.get(), checkVersion.get(), checkVersionHandler.get(), errorHelperView.get());
    }
  }
}
