/*
 * Connects GoogleRegisterModule to the Dagger graph by contributing one FormStyle provider. During
 * linking, attach resolves four dependencies by key, one of them qualified as Local. get then
 * reads each resolved binding and forwards the values to provideRegisterStyle in that method's
 * parameter order. The graph can create the module itself through newModule.
 */
package com.selbenex.register.injection;

import com.selbenex.common.interfaces.GoogleSignIn;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.register.ui.components.FormStyle;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and adapter for {@link GoogleRegisterModule}.
 */
public final class GoogleRegisterModule$$ModuleAdapter extends ModuleAdapter<GoogleRegisterModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GoogleRegisterModule$$ModuleAdapter() {
    super(GoogleRegisterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * This works because GoogleRegisterModule has only its default constructor and keeps no state,
   * so a freshly built instance behaves like any other.
   */
  @Override public GoogleRegisterModule newModule() {
    return new GoogleRegisterModule();
  }

  @Override public void getBindings(BindingsGroup map, GoogleRegisterModule module) {
    map.contributeProvidesBinding("com.selbenex.register.ui.components.FormStyle", new ProvideRegisterStyleProvidesAdapter(module));
  }

  /**
   * Provides a binding to {@code com.selbenex.register.ui.components.FormStyle} using the
   * {@code provideRegisterStyle()} method in {@link com.selbenex.register.injection.GoogleRegisterModule
   * GoogleRegisterModule}.
   */
  public static final class ProvideRegisterStyleProvidesAdapter extends ProvidesBinding<FormStyle> {
    private final GoogleRegisterModule module;
    private Binding<UserPreferences> userPreferences;
    private Binding<GoogleSignIn> googleSignIn;
    private Binding<Logger> logger;
    private Binding<Postable> bus;

    public ProvideRegisterStyleProvidesAdapter(GoogleRegisterModule module) {
      super("com.selbenex.register.ui.components.FormStyle", false, "com.selbenex.register.injection.GoogleRegisterModule", "provideRegisterStyle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each requestBinding names this module as the requester, so a missing binding is reported
      // against GoogleRegisterModule.
      userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", GoogleRegisterModule.class, getClass().getClassLoader());
      googleSignIn = (Binding<GoogleSignIn>) linker.requestBinding("com.selbenex.common.interfaces.GoogleSignIn", GoogleRegisterModule.class, getClass().getClassLoader());
      logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", GoogleRegisterModule.class, getClass().getClassLoader());
      // A qualified key is the annotation, a slash, then the type. It must match exactly the key
      // under which the Local Postable is bound, or linking cannot find it.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", GoogleRegisterModule.class, getClass().getClassLoader());
    }

    @Override public FormStyle get() {
      // The order here follows provideRegisterStyle's parameters: preferences, sign-in, logger,
      // bus. It does not follow the GoogleStyle constructor, which the module reorders itself.
      return module.provideRegisterStyle(userPreferences.get(), googleSignIn.get(), logger.get(), bus.get());
    }
  }
}
