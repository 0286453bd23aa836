/*
 * Registers the closet screen's object factories with a Dagger 1 object graph. getBindings gives
 * the linker one ProvidesBinding for each provider method, keyed by the type string that consumers
 * ask for, including any @Named qualifier. The linker calls each binding's attach to look up the
 * bindings of its dependencies, and only after that can get run. get then reads each dependency's
 * value and passes them, in parameter order, to the matching ClosetUiModule method. The view
 * bindings chain together: the screen view pulls in the configuration view and the grid view, and
 * both of those pull in the shared ElementHandler.
 */
package com.selbenex.closet.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.closet.ui.views.CatalogPageConfigurationView;
import com.selbenex.closet.ui.views.ClosetGridView;
import com.selbenex.closet.ui.views.ClosetScreenView;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.components.LayoutManagerProvider;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.common.utils.Images;
import com.selbenex.model.Garment;
import com.selbenex.presenters.closet.ClosetGridPresenter;
import com.selbenex.usecases.closet.GetCloset;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;

public final class ClosetUiModule$$ModuleAdapter extends ModuleAdapter<ClosetUiModule> {
  /**
   * Members-injection key, so the graph can inject the fragment's fields directly; the "members/"
   * prefix keeps it apart from a plain provision key for the same class.
   */
  private static final String[] INJECTS = { "members/com.selbenex.closet.ui.fragments.ClosetFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ClosetUiModule$$ModuleAdapter() {
    // The arguments after INCLUDES are overrides=false, complete=false and library=true.
    // complete=false lets this module depend on keys such as Bus, Resources or GetCloset that it
    // does not bind itself. library=true stops bindings that go unused from being reported as
    // errors.
    super(ClosetUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ClosetUiModule newModule() {
    return new ClosetUiModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, ClosetUiModule module) {
    // Each key string must match, character for character and including generic arguments, the key
    // that the attach methods request, or linking fails at runtime rather than at compile time.
    // All six adapters share the one module instance passed in here.
    bindings.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetGridPresenter", new ProvidePresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetScreenView", new ProvidesViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetGridView", new ProvidesGridViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", new ProvidesBaseViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", new ProvideElementHandlerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", new ProvideImagePreloaderProvidesAdapter(module));
  }

  /**
   * Provides the object in charge of preloading images in the grid
   */
  public static final class ProvideImagePreloaderProvidesAdapter extends ProvidesBinding<ChicImagePreloader> {
    private final ClosetUiModule module;
    /**
     * These Binding handles stay null until attach runs, so calling get before linking throws a
     * NullPointerException.
     */
    private Binding<Resources> resources;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<Display> display;
    private Binding<List<Renderable>> renderables;

    public ProvideImagePreloaderProvidesAdapter(ClosetUiModule module) {
      // The second argument is false, so this binding is not a singleton and each get builds a new
      // preloader.
      super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.closet.injection.ClosetUiModule", "provideImagePreloader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ClosetUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", ClosetUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ClosetUiModule.class, getClass().getClassLoader());
      display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", ClosetUiModule.class, getClass().getClassLoader());
      // ClosetUiModule has no provider for this key, so the linker resolves it from another module
      // in the graph.
      renderables = (Binding<List<Renderable>>) linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", ClosetUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ChicImagePreloader get() {
      // The preloader built here is a separate object from the one providesBaseView builds,
      // because that method calls provideImagePreloader directly rather than through this binding.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), display.get(), renderables.get());
    }
  }

  /**
   * Provides the Element Handler wrapper
   */
  public static final class ProvideElementHandlerProvidesAdapter extends ProvidesBinding<ElementHandler<Garment>> {
    private final ClosetUiModule module;
    private Binding<Bus> bus;
    private Binding<ChicRendererFactory> factory;
    private Binding<Resources> resources;

    public ProvideElementHandlerProvidesAdapter(ClosetUiModule module) {
      // The second argument is true, matching @Singleton. The grid view and the configuration view
      // therefore receive the same ElementHandler and, with it, the same placeholder list.
      super("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", true, "com.selbenex.closet.injection.ClosetUiModule", "provideElementHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Local qualifier is part of the key, so this Bus is a different binding from the
      // Catalog Bus that the presenter receives.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ClosetUiModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ClosetUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ClosetUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ElementHandler<Garment> get() {
      return module.provideElementHandler(bus.get(), factory.get(), resources.get());
    }
  }

  /**
   * Provides the base view
   */
  public static final class ProvidesBaseViewProvidesAdapter extends ProvidesBinding<CatalogPageConfigurationView> {
    private final ClosetUiModule module;
    private Binding<Postable> bus;
    private Binding<Resources> resources;
    private Binding<LayoutManagerProvider> layoutManagerProvider;
    private Binding<ElementHandler<Garment>> elementHandler;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<Display> display;
    private Binding<PostEventListener> eventListener;
    private Binding<ErrorHelperView> helperView;

    public ProvidesBaseViewProvidesAdapter(ClosetUiModule module) {
      // A singleton, so every ClosetScreenView built by the screen-view adapter gets the same
      // configuration view, even though the screen view itself is new on each request.
      super("com.selbenex.closet.ui.views.CatalogPageConfigurationView", true, "com.selbenex.closet.injection.ClosetUiModule", "providesBaseView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested as Postable, not Bus, under the Local name. Its key therefore differs from the
      // Local Bus key that the ElementHandler adapter uses, and the two resolve as separate
      // bindings.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ClosetUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ClosetUiModule.class, getClass().getClassLoader());
      layoutManagerProvider = (Binding<LayoutManagerProvider>) linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ClosetUiModule.class, getClass().getClassLoader());
      // This resolves through the singleton ElementHandler binding, so the preloader inside this
      // view reads the same list that the grid view's handler holds.
      elementHandler = (Binding<ElementHandler<Garment>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", ClosetUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ClosetUiModule.class, getClass().getClassLoader());
      display = (Binding<Display>) linker.requestBinding("com.selbenex.common.utils.Display", ClosetUiModule.class, getClass().getClassLoader());
      eventListener = (Binding<PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ClosetUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ClosetUiModule.class, getClass().getClassLoader());
    }

    @Override
    public CatalogPageConfigurationView get() {
      // The argument order must follow the parameter list of providesBaseView. Dependencies that
      // are singletons return their cached instance here instead of being rebuilt.
      return module.providesBaseView(bus.get(), resources.get(), layoutManagerProvider.get(), elementHandler.get(), glide.get(), images.get(), display.get(), eventListener.get(), helperView.get());
    }
  }

  /**
   * Provides the grid view
   */
  public static final class ProvidesGridViewProvidesAdapter extends ProvidesBinding<ClosetGridView> {
    private final ClosetUiModule module;
    private Binding<ElementHandler<Garment>> elementHandler;
    private Binding<ToolbarPresenter> toolbarPresenter;

    public ProvidesGridViewProvidesAdapter(ClosetUiModule module) {
      // Not a singleton, so each request builds a new ClosetGridView around the shared
      // ElementHandler.
      super("com.selbenex.closet.ui.views.ClosetGridView", false, "com.selbenex.closet.injection.ClosetUiModule", "providesGridView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      elementHandler = (Binding<ElementHandler<Garment>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Garment>", ClosetUiModule.class, getClass().getClassLoader());
      toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", ClosetUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ClosetGridView get() {
      return module.providesGridView(elementHandler.get(), toolbarPresenter.get());
    }
  }

  /**
   * Provides the closet screen view
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<ClosetScreenView> {
    private final ClosetUiModule module;
    private Binding<CatalogPageConfigurationView> configurationView;
    private Binding<ClosetGridView> gridView;

    public ProvidesViewProvidesAdapter(ClosetUiModule module) {
      super("com.selbenex.closet.ui.views.ClosetScreenView", false, "com.selbenex.closet.injection.ClosetUiModule", "providesView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys are served by adapters registered in getBindings. Linking this binding therefore
      // pulls in the configuration-view and grid-view chains, and with them the ElementHandler
      // beneath both.
      configurationView = (Binding<CatalogPageConfigurationView>) linker.requestBinding("com.selbenex.closet.ui.views.CatalogPageConfigurationView", ClosetUiModule.class, getClass().getClassLoader());
      gridView = (Binding<ClosetGridView>) linker.requestBinding("com.selbenex.closet.ui.views.ClosetGridView", ClosetUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ClosetScreenView get() {
      // Not a singleton, so a fresh ClosetScreenView is built on every request, but it wraps the
      // cached configuration view.
      return module.providesView(configurationView.get(), gridView.get());
    }
  }

  /**
   * Provide presenter for the closet grid
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ClosetGridPresenter> {
    private final ClosetUiModule module;
    private Binding<Bus> bus;
    private Binding<GetCloset> getCloset;

    public ProvidePresenterProvidesAdapter(ClosetUiModule module) {
      super("com.selbenex.presenters.closet.ClosetGridPresenter", false, "com.selbenex.closet.injection.ClosetUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The presenter takes the Catalog-qualified Bus, while the element handler and the
      // configuration view use Local-qualified keys.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", ClosetUiModule.class, getClass().getClassLoader());
      getCloset = (Binding<GetCloset>) linker.requestBinding("com.selbenex.usecases.closet.GetCloset", ClosetUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ClosetGridPresenter get() {
      // Each request creates a new presenter with its own use case instance as resolved by the
      // graph, since this binding is not a singleton.
      return module.providePresenter(bus.get(), getCloset.get());
    }
  }
}
