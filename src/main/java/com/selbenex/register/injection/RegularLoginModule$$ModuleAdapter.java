/*
 * Contributes a FormStyle binding for the plain login flow. The binding needs no other bindings,
 * so its provider has no attach step and get simply asks the module for a new LoginStyle.
 */
package com.selbenex.register.injection;

import com.selbenex.register.ui.components.FormStyle;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and adapter for {@link RegularLoginModule}.
 */
public final class RegularLoginModule$$ModuleAdapter extends ModuleAdapter<RegularLoginModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RegularLoginModule$$ModuleAdapter() {
    super(RegularLoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public RegularLoginModule newModule() {
    return new RegularLoginModule();
  }

  @Override public void getBindings(BindingsGroup map, RegularLoginModule module) {
    // This uses the same unqualified FormStyle key as the other style modules, so one graph can
    // hold only one of them under that key.
    map.contributeProvidesBinding("com.selbenex.register.ui.components.FormStyle", new ProvideLoginStyleProvidesAdapter(module));
  }

  /**
   * Provides a binding to {@code com.selbenex.register.ui.components.FormStyle} using the
   * {@code provideLoginStyle()} method in {@link com.selbenex.register.injection.RegularLoginModule
   * RegularLoginModule}.
   */
  public static final class ProvideLoginStyleProvidesAdapter extends ProvidesBinding<FormStyle> {
    private final RegularLoginModule module;

    public ProvideLoginStyleProvidesAdapter(RegularLoginModule module) {
      super("com.selbenex.register.ui.components.FormStyle", false, "com.selbenex.register.injection.RegularLoginModule", "provideLoginStyle");
      this.module = module;
      // Library mode keeps an unused binding from being reported as an error during graph
      // validation.
      setLibrary(true);
    }

    /**
     * With no dependencies to resolve, get calls the module directly. The binding is not a
     * singleton, so each request yields a separate style.
     */
    @Override public FormStyle get() {
      return module.provideLoginStyle();
    }
  }
}
