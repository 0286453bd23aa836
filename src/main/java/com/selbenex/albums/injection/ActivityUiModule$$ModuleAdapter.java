/*
 * Describes to the dependency graph how to obtain the ActivityView that ActivityUiModule assembles
 * for ActivityFragment. getBindings contributes one ProvidesBinding under the ActivityView key,
 * even though the module method and the binding class carry the providePresenter name. attach
 * resolves a local Postable, a RendererFactory, a PostEventListener, an ErrorHelperView and
 * Android Resources, and get passes them, in that parameter order, to providePresenter. get must
 * come after attach, since the binding fields start out null.
 */
package com.selbenex.albums.injection;

import android.content.res.Resources;

import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.views.ActivityView;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for ActivityUiModule.
 */
public final class ActivityUiModule$$ModuleAdapter extends ModuleAdapter<ActivityUiModule> {
  /**
   * The members/ key ties this module to members injection of ActivityFragment.
   */
  private static final String[] INJECTS = { "members/com.selbenex.albums.ui.fragments.ActivityFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ActivityUiModule$$ModuleAdapter() {
    // complete is false because Resources, RendererFactory and the other inputs come from outside
    // this module, and library true stops unused bindings from being flagged.
    super(ActivityUiModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public ActivityUiModule newModule() {
    return new ActivityUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map,
      ActivityUiModule module) {
    map.contributeProvidesBinding("com.selbenex.common.ui.views.ActivityView", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link com.selbenex.albums.injection.ActivityUiModule#providePresenter(com.belnero.common.interfaces.Postable, com.belnero.brender.components.RendererFactory, com.selbenex.common.ui.listeners.PostEventListener, com.selbenex.common.ui.components.ErrorHelperView, android.content.res.Resources)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ActivityView> {
    private final ActivityUiModule module;
    /**
     * The field named bus holds a Postable, the type that the Named Local key in attach resolves
     * to.
     */
    private Binding<Postable> bus;
    private Binding<RendererFactory> factory;
    private Binding<PostEventListener> fetchListener;
    private Binding<ErrorHelperView> helperView;
    private Binding<Resources> resources;

    public ProvidePresenterProvidesAdapter(ActivityUiModule module) {
      // The false flag leaves the binding unscoped, so every get call builds a new ActivityView
      // with its own list and adapters.
      super("com.selbenex.common.ui.views.ActivityView", false, "com.selbenex.albums.injection.ActivityUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Named Local part of the key mirrors the @Named("Local") qualifier on the Postable
      // parameter, and the two must stay in step.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ActivityUiModule.class, getClass().getClassLoader());
      factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", ActivityUiModule.class, getClass().getClassLoader());
      fetchListener = (Binding<PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ActivityUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ActivityUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ActivityUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ActivityView get() {
      return module.providePresenter(bus.get(), factory.get(), fetchListener.get(), helperView.get(), resources.get());
    }
  }
}
