/*
 * Binds FormStyle for the regular registration flow by wrapping
 * RegularRegisterModule.provideRegisterStyle. The graph may build the module itself through
 * newModule. The provider then follows the usual two steps: attach resolves UserPreferences by key
 * during linking, and each later get passes that value into the module.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.register.ui.components.FormStyle;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and adapter for {@link RegularRegisterModule}.
 */
public final class RegularRegisterModule$$ModuleAdapter extends ModuleAdapter<RegularRegisterModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RegularRegisterModule$$ModuleAdapter() {
    // The module is marked incomplete because UserPreferences is not provided here and must come
    // from another module in the same graph.
    super(RegularRegisterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public RegularRegisterModule newModule() {
    return new RegularRegisterModule();
  }

  @Override public void getBindings(BindingsGroup map, RegularRegisterModule module) {
    // The same FormStyle key is used by the Facebook, Google and login modules, so only one of
    // these modules can be active in a given graph.
    map.contributeProvidesBinding("com.selbenex.register.ui.components.FormStyle", new ProvideRegisterStyleProvidesAdapter(module));
  }

  /**
   * Provides a binding to {@code com.selbenex.register.ui.components.FormStyle} using the
   * {@code provideRegisterStyle()} method in {@link com.selbenex.register.injection.RegularRegisterModule
   * RegularRegisterModule}.
   */
  public static final class ProvideRegisterStyleProvidesAdapter extends ProvidesBinding<FormStyle> {
    private final RegularRegisterModule module;
    private Binding<UserPreferences> userPreferences;

    public ProvideRegisterStyleProvidesAdapter(RegularRegisterModule module) {
      super("com.selbenex.register.ui.components.FormStyle", false, "com.selbenex.register.injection.RegularRegisterModule", "provideRegisterStyle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The UserPreferences key carries no qualifier, so it must match an unqualified binding for
      // that type.
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", RegularRegisterModule.class, getClass().getClassLoader());
    }

    @Override public FormStyle get() {
      // get relies on attach having run, because userPreferences is null until linking completes.
      // Each call returns a new RegisterStyle, since the binding is not a singleton.
      return module.provideRegisterStyle(userPreferences.get());
    }
  }
}
