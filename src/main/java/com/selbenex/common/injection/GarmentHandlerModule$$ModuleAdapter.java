package com.selbenex.common.injection;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.model.Garment;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and plugins for arranging a graph. This is an internal implementation
 * detail of this {@link javax.inject.Inject @Inject}-notated module, and should not be used directly.
 * Instead, use {@link GarmentHandlerModule}.
 * <p>
 * This module manages the following graph of types which can be used
 * as injectable dependencies. If a binding method has parameters, they
 * are listed as indented elements.
 * <ul>
 *   <li>{@code com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>}
 *     <ul>
 *       <li>{@code @javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus}
 *         <ul>
 *         </ul>
 *       <li>{@link com.selbenex.common.ui.renderers.ChicRendererFactory}
 *         <ul>
 *         </ul>
 *       <li>{@link android.content.res.Resources}
 *         <ul>
 *         </ul>
 *     </ul>
 * </ul>
 *
 * @see dagger.internal.ModuleAdapter
 */
public final class GarmentHandlerModule$$ModuleAdapter extends ModuleAdapter<GarmentHandlerModule> {
  /**
   * No entry points are declared. ElementHandler<Garment> is only built when some other injection
   * depends on it.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public GarmentHandlerModule$$ModuleAdapter() {
    // A false "complete" lets Bus, ChicRendererFactory and Resources be bound by other modules. A
    // true "library" keeps this binding from being reported if it goes unused.
    super(GarmentHandlerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GarmentHandlerModule newModule() {
    return new GarmentHandlerModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GarmentHandlerModule module) {
    // The key spells out the generic argument, so only a request for ElementHandler<Garment>
    // matches, not a raw ElementHandler or another element type.
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", new ProvideElementHandlerProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link com.selbenex.common.injection.GarmentHandlerModule#provideElementHandler(com.selbenex.common.interfaces.Bus, com.selbenex.common.ui.renderers.ChicRendererFactory, android.content.res.Resources)}.
   */
  public static final class ProvideElementHandlerProvidesAdapter extends ProvidesBinding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>> {
    private final GarmentHandlerModule module;

    private Binding<Bus> bus;

    private Binding<ChicRendererFactory> factory;

    private Binding<Resources> resources;

    public ProvideElementHandlerProvidesAdapter(GarmentHandlerModule module) {
      // Here true matches @Singleton, so provideElementHandler runs once per graph and the
      // placeholder list is built once.
      super("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", true, "com.selbenex.common.injection.GarmentHandlerModule", "provideElementHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This requires the "Local" qualified Bus. An unqualified or differently named Bus binding
      // does not satisfy this key.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", GarmentHandlerModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", GarmentHandlerModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", GarmentHandlerModule.class, getClass().getClassLoader());
    }

    @Override
    public ElementHandler<Garment> get() {
      // The argument order must follow provideElementHandler's parameter list.
      return module.provideElementHandler(bus.get(), factory.get(), resources.get());
    }
  }
}
