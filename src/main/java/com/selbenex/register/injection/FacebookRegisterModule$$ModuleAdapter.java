/*
 * Registers one FormStyle binding with the Dagger object graph. The binding delegates to
 * FacebookRegisterModule.provideRegisterStyle. During linking, attach resolves UserPreferences by
 * key. Each get call then passes those preferences to the module instance the provider was built
 * with. getBindings works on a module handed to it, so the email held by that instance flows into
 * every style it provides.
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
 * A manager of modules and adapter for {@link FacebookRegisterModule}.
 */
public final class FacebookRegisterModule$$ModuleAdapter extends ModuleAdapter<FacebookRegisterModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FacebookRegisterModule$$ModuleAdapter() {
    // The arguments are, in ModuleAdapter's order: no entry points, no static injections, not an
    // override module, no includes, not complete, and library mode. Not complete means
    // dependencies such as UserPreferences come from other modules.
    super(FacebookRegisterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, FacebookRegisterModule module) {
    // The key is the bare type name, so this provider answers every unqualified FormStyle request.
    // Another non-override module binding the same key in one graph would conflict.
    map.contributeProvidesBinding("com.selbenex.register.ui.components.FormStyle", new ProvideRegisterStyleProvidesAdapter(module));
  }

  /**
   * Provides a binding to {@code com.selbenex.register.ui.components.FormStyle} using the
   * {@code provideRegisterStyle()} method in {@link com.selbenex.register.injection.FacebookRegisterModule
   * FacebookRegisterModule}.
   */
  public static final class ProvideRegisterStyleProvidesAdapter extends ProvidesBinding<FormStyle> {
    private final FacebookRegisterModule module;
    private Binding<UserPreferences> userPreferences;

    public ProvideRegisterStyleProvidesAdapter(FacebookRegisterModule module) {
      // The false argument makes the binding non-singleton, so every get builds a new style. The
      // last two strings name the providing method for error reporting.
      super("com.selbenex.register.ui.components.FormStyle", false, "com.selbenex.register.injection.FacebookRegisterModule", "provideRegisterStyle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // get depends on this lookup having run first, because the field stays null until linking.
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", FacebookRegisterModule.class, getClass().getClassLoader());
    }

    @Override public FormStyle get() {
      return module.provideRegisterStyle(userPreferences.get());
    }
  }
}
