/*
 * Registers the closet home screen's Dagger 1 provider bindings with an object graph and resolves
 * each binding's dependencies at link time. getBindings hands the BindingsGroup one
 * ProvidesBinding subclass per @Provides method, all built around one ClosetHomeUiModule instance
 * and each stored under a string key. The linker then calls each binding's attach, which looks up
 * its dependencies by key. Only after that may get be called; get pulls every dependency and
 * forwards them to the matching module method. Bindings flagged as singletons at construction are
 * cached by the graph, so every binding that requests their key gets the same instance.
 */
package com.selbenex.closet.injection;

import com.selbenex.closet.ui.views.ClosetHomeButtonView;
import com.selbenex.closet.ui.views.ClosetHomeConfigurationView;
import com.selbenex.closet.ui.views.ClosetHomeGridView;
import com.selbenex.closet.ui.views.ClosetHomeScreenView;
import com.selbenex.common.Paginator;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.views.BaseRefreshableView;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.errors.BaseError;
import com.selbenex.model.CatalogCategory;
import com.selbenex.params.BasicRequest;
import com.selbenex.presenters.closet.CategoryGridPresenter;
import com.selbenex.presenters.closet.ClosetHomeScreenPresenter;
import com.selbenex.presenters.closet.RefreshableCategoryPresenter;
import com.selbenex.responses.closet.CatalogIndexResponse;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manager of modules and provides binding initialization and management of the module graphs.
 */
public final class ClosetHomeUiModule$$ModuleAdapter extends ModuleAdapter<ClosetHomeUiModule> {
  /**
   * Members-injection key: the "members/" prefix asks the graph to inject the fields of the
   * fragment rather than provide the fragment as a value, and ties that injection to this module.
   */
  private static final String[] INJECTS = { "members/com.selbenex.closet.ui.fragments.ClosetHomeFragment" };
  /**
   * Both this array and INCLUDES are empty, so the module pulls in no static injections and no
   * other modules. Keys it requests but does not provide, such as Bus, Resources or
   * GetCatalogCategories, must come from other modules in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ClosetHomeUiModule$$ModuleAdapter() {
    // The arguments after the arrays are overrides=false, complete=false and library=true. The
    // module may depend on bindings it does not supply, it does not override bindings from other
    // modules, and its unused bindings are not reported.
    super(ClosetHomeUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ClosetHomeUiModule newModule() {
    // The graph builds the module through this no-argument constructor. That one instance is then
    // passed to getBindings and held by every adapter below.
    return new ClosetHomeUiModule();
  }

  /**
   * Registers eleven bindings. Each key string must match, character for character, the keys that
   * the attach methods request, including generic arguments separated by ", ". For example, the
   * Paginator key registered here is the exact string requested when the two presenter bindings
   * attach.
   */
  @Override public void getBindings(BindingsGroup map, ClosetHomeUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.closet.ClosetHomeScreenPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.closet.CategoryGridPresenter", new ProvideBasePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.closet.RefreshableCategoryPresenter", new ProvideRefreshablePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>", new ProvidePaginatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetHomeScreenView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", new ProvideRefreshableViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetHomeGridView", new ProvideGridViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetHomeConfigurationView", new ProvidesBaseViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.closet.ui.views.ClosetHomeButtonView", new ProvideButtonViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>", new ProvideElementHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", new ProvideImagePreloaderProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ClosetHomeScreenPresenter> {
    /**
     * The module instance whose providePresenter method builds the result; every adapter created
     * by the same getBindings call holds the same instance.
     */
    private final ClosetHomeUiModule module;
    private Binding<CategoryGridPresenter> basePresenter;
    private Binding<com.selbenex.presenters.closet.RefreshableCategoryPresenter> refreshablePresenter;
    /**
     * Qualified with "Catalog", so this is a different binding from the "Local" Bus used by the
     * two inner presenters.
     */
    private Binding<com.selbenex.common.interfaces.Bus> bus;

    public ProvidePresenterProvidesAdapter(ClosetHomeUiModule module) {
      // The second argument is the singleton flag; false means every get call builds a new
      // presenter. The last two strings name the module class and the method this binding stands
      // for.
      super("com.selbenex.presenters.closet.ClosetHomeScreenPresenter", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "providePresenter");
      this.module = module;
      // Marks the binding as a library binding, so the graph does not complain if nothing injects
      // it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The linker may return bindings that are not linked yet; they become usable only after
      // linking finishes, which is why get must not run before attach. The unchecked casts rely on
      // each key string matching its field's type.
      basePresenter = (Binding<CategoryGridPresenter>) linker.requestBinding("com.selbenex.presenters.closet.CategoryGridPresenter", module.getClass(), getClass().getClassLoader());
      refreshablePresenter = (Binding<com.selbenex.presenters.closet.RefreshableCategoryPresenter>) linker.requestBinding("com.selbenex.presenters.closet.RefreshableCategoryPresenter", module.getClass(), getClass().getClassLoader());
      bus = (Binding<com.selbenex.common.interfaces.Bus>) linker.requestBinding("@javax.inject.Named(value=Catalog)/com.selbenex.common.interfaces.Bus", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ClosetHomeScreenPresenter get() {
      // Each dependency's get runs left to right before the module call. Both inner presenters
      // receive the singleton Paginator, so they end up sharing one instance.
      return module.providePresenter(basePresenter.get(), refreshablePresenter.get(), bus.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideBasePresenterProvidesAdapter extends ProvidesBinding<CategoryGridPresenter> {
    private final ClosetHomeUiModule module;
    private Binding<com.selbenex.common.interfaces.Bus> bus;
    private Binding<com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>> getElements;

    public ProvideBasePresenterProvidesAdapter(ClosetHomeUiModule module) {
      // Not a singleton: each get returns a new CategoryGridPresenter, although its Paginator is
      // the shared singleton.
      super("com.selbenex.presenters.closet.CategoryGridPresenter", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideBasePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The "Local" Bus, the same qualified key that the refreshable presenter and the element
      // handler request.
      bus = (Binding<com.selbenex.common.interfaces.Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", module.getClass(), getClass().getClassLoader());
      getElements = (Binding<com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public CategoryGridPresenter get() {
      // Arguments follow the module method's parameter order: bus first, then the paginator.
      return module.provideBasePresenter(bus.get(), getElements.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideRefreshablePresenterProvidesAdapter extends ProvidesBinding<RefreshableCategoryPresenter> {
    private final ClosetHomeUiModule module;
    private Binding<com.selbenex.common.interfaces.Bus> bus;
    private Binding<com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>> getElements;
    private Binding<com.selbenex.usecases.closet.GetCatalogCategories> getCategories;

    public ProvideRefreshablePresenterProvidesAdapter(ClosetHomeUiModule module) {
      super("com.selbenex.presenters.closet.RefreshableCategoryPresenter", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideRefreshablePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same "Local" Bus and Paginator keys as the grid presenter, plus the use case
      // that the paginator binding also depends on.
      bus = (Binding<com.selbenex.common.interfaces.Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", module.getClass(), getClass().getClassLoader());
      getElements = (Binding<com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>", module.getClass(), getClass().getClassLoader());
      getCategories = (Binding<com.selbenex.usecases.closet.GetCatalogCategories>) linker.requestBinding("com.selbenex.usecases.closet.GetCatalogCategories", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public RefreshableCategoryPresenter get() {
      // Passes bus, paginator and use case in the module method's parameter order. The module
      // reorders them to bus, use case, paginator for the presenter constructor, so a change to
      // either signature must keep the two orders straight.
      return module.provideRefreshablePresenter(bus.get(), getElements.get(), getCategories.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvidePaginatorProvidesAdapter extends ProvidesBinding<Paginator<BasicRequest, BaseError, CatalogIndexResponse>> {
    private final ClosetHomeUiModule module;
    private Binding<com.selbenex.usecases.closet.GetCatalogCategories> getCategories;

    public ProvidePaginatorProvidesAdapter(ClosetHomeUiModule module) {
      // Singleton flag is true: the graph builds one Paginator and returns it on every later
      // request, for example to both presenters that ask for this key.
      super("com.selbenex.common.Paginator<com.selbenex.params.BasicRequest, com.selbenex.errors.BaseError, com.selbenex.responses.closet.CatalogIndexResponse>", true, "com.selbenex.closet.injection.ClosetHomeUiModule", "providePaginator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The paginator's only dependency; a GetCatalogCategories binding must exist elsewhere in
      // the graph.
      getCategories = (Binding<com.selbenex.usecases.closet.GetCatalogCategories>) linker.requestBinding("com.selbenex.usecases.closet.GetCatalogCategories", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public Paginator<BasicRequest, BaseError, CatalogIndexResponse> get() {
      return module.providePaginator(getCategories.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ClosetHomeScreenView> {
    private final ClosetHomeUiModule module;
    private Binding<com.selbenex.closet.ui.views.ClosetHomeConfigurationView> configurationView;
    private Binding<com.selbenex.closet.ui.views.ClosetHomeGridView> baseView;
    private Binding<com.selbenex.common.ui.views.BaseRefreshableView> refreshableView;
    private Binding<com.selbenex.closet.ui.views.ClosetHomeButtonView> closetHomeButtonView;

    public ProvideViewProvidesAdapter(ClosetHomeUiModule module) {
      // This binding is not a singleton, but one of its four parts is: the configuration view. Two
      // screen views would therefore share one configuration view while getting fresh grid,
      // refreshable and button views.
      super("com.selbenex.closet.ui.views.ClosetHomeScreenView", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      configurationView = (Binding<com.selbenex.closet.ui.views.ClosetHomeConfigurationView>) linker.requestBinding("com.selbenex.closet.ui.views.ClosetHomeConfigurationView", module.getClass(), getClass().getClassLoader());
      baseView = (Binding<com.selbenex.closet.ui.views.ClosetHomeGridView>) linker.requestBinding("com.selbenex.closet.ui.views.ClosetHomeGridView", module.getClass(), getClass().getClassLoader());
      refreshableView = (Binding<com.selbenex.common.ui.views.BaseRefreshableView>) linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", module.getClass(), getClass().getClassLoader());
      closetHomeButtonView = (Binding<com.selbenex.closet.ui.views.ClosetHomeButtonView>) linker.requestBinding("com.selbenex.closet.ui.views.ClosetHomeButtonView", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ClosetHomeScreenView get() {
      // The argument order must follow provideView's parameters: configuration, grid, refreshable,
      // button.
      return module.provideView(configurationView.get(), baseView.get(), refreshableView.get(), closetHomeButtonView.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideRefreshableViewProvidesAdapter extends ProvidesBinding<BaseRefreshableView> {
    private final ClosetHomeUiModule module;
    /**
     * Although named bus, this field holds a Postable. Its key differs from the Bus key used by
     * the presenters, so a separate "Local" Postable binding has to exist.
     */
    private Binding<com.belnero.common.interfaces.Postable> bus;
    private Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>> elementHandler;

    public ProvideRefreshableViewProvidesAdapter(ClosetHomeUiModule module) {
      super("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideRefreshableView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<com.belnero.common.interfaces.Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", module.getClass(), getClass().getClassLoader());
      // The ElementHandler key is a singleton, so this view shares one handler with the grid and
      // configuration views.
      elementHandler = (Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public BaseRefreshableView get() {
      return module.provideRefreshableView(bus.get(), elementHandler.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideGridViewProvidesAdapter extends ProvidesBinding<ClosetHomeGridView> {
    private final ClosetHomeUiModule module;
    private Binding<com.belnero.common.interfaces.Postable> bus;
    private Binding<android.content.res.Resources> resources;
    private Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>> elementHandler;
    private Binding<com.selbenex.common.ui.components.ErrorHelperView> helperView;

    public ProvideGridViewProvidesAdapter(ClosetHomeUiModule module) {
      super("com.selbenex.closet.ui.views.ClosetHomeGridView", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideGridView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Needs the "Local" Postable, Android Resources, the shared element handler and an error
      // helper view; only the handler comes from this module.
      bus = (Binding<com.belnero.common.interfaces.Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", module.getClass(), getClass().getClassLoader());
      resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", module.getClass(), getClass().getClassLoader());
      elementHandler = (Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>", module.getClass(), getClass().getClassLoader());
      helperView = (Binding<com.selbenex.common.ui.components.ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ClosetHomeGridView get() {
      // Passes values in provideGridView's parameter order; the module swaps resources and bus for
      // the constructor.
      return module.provideGridView(bus.get(), resources.get(), elementHandler.get(), helperView.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvidesBaseViewProvidesAdapter extends ProvidesBinding<ClosetHomeConfigurationView> {
    private final ClosetHomeUiModule module;
    private Binding<com.belnero.common.interfaces.Postable> bus;
    private Binding<android.content.res.Resources> resources;
    private Binding<com.selbenex.common.ui.components.LayoutManagerProvider> layoutManagerProvider;
    private Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>> elementHandler;
    private Binding<com.bumptech.glide.RequestManager> glide;
    private Binding<com.selbenex.common.utils.Images> images;
    private Binding<com.selbenex.common.utils.Display> display;
    private Binding<com.selbenex.common.ui.listeners.PostEventListener> eventListener;
    private Binding<com.selbenex.common.ui.components.ErrorHelperView> helperView;

    public ProvidesBaseViewProvidesAdapter(ClosetHomeUiModule module) {
      // Singleton flag is true, matching @Singleton on providesBaseView. The configuration view,
      // and the image preloader built inside it, are created once per graph.
      super("com.selbenex.closet.ui.views.ClosetHomeConfigurationView", true, "com.selbenex.closet.injection.ClosetHomeUiModule", "providesBaseView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Nine dependencies; all but the element handler come from other modules in the graph.
      bus = (Binding<com.belnero.common.interfaces.Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", module.getClass(), getClass().getClassLoader());
      resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", module.getClass(), getClass().getClassLoader());
      layoutManagerProvider = (Binding<com.selbenex.common.ui.components.LayoutManagerProvider>) linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", module.getClass(), getClass().getClassLoader());
      elementHandler = (Binding<com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>", module.getClass(), getClass().getClassLoader());
      glide = (Binding<com.bumptech.glide.RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", module.getClass(), getClass().getClassLoader());
      images = (Binding<com.selbenex.common.utils.Images>) linker.requestBinding("com.selbenex.common.utils.Images", module.getClass(), getClass().getClassLoader());
      display = (Binding<com.selbenex.common.utils.Display>) linker.requestBinding("com.selbenex.common.utils.Display", module.getClass(), getClass().getClassLoader());
      eventListener = (Binding<com.selbenex.common.ui.listeners.PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", module.getClass(), getClass().getClassLoader());
      helperView = (Binding<com.selbenex.common.ui.components.ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ClosetHomeConfigurationView get() {
      // The nine values are passed in providesBaseView's parameter order. Adding or reordering a
      // module parameter means changing both attach and this call.
      return module.providesBaseView(bus.get(), resources.get(), layoutManagerProvider.get(), elementHandler.get(), glide.get(), images.get(), display.get(), eventListener.get(), helperView.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideButtonViewProvidesAdapter extends ProvidesBinding<ClosetHomeButtonView> {
    private final ClosetHomeUiModule module;
    private Binding<android.content.res.Resources> resources;
    private Binding<com.selbenex.common.utils.Display> display;
    private Binding<com.selbenex.common.ui.controllers.ChicFragmentManager> fragmentManager;

    public ProvideButtonViewProvidesAdapter(ClosetHomeUiModule module) {
      // Not a singleton; each get builds a new button view.
      super("com.selbenex.closet.ui.views.ClosetHomeButtonView", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideButtonView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // None of these three dependencies is provided by this module.
      resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", module.getClass(), getClass().getClassLoader());
      display = (Binding<com.selbenex.common.utils.Display>) linker.requestBinding("com.selbenex.common.utils.Display", module.getClass(), getClass().getClassLoader());
      fragmentManager = (Binding<com.selbenex.common.ui.controllers.ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ClosetHomeButtonView get() {
      return module.provideButtonView(resources.get(), display.get(), fragmentManager.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideElementHandlerProvidesAdapter extends ProvidesBinding<ElementHandler<CatalogCategory>> {
    private final ClosetHomeUiModule module;
    private Binding<com.selbenex.common.interfaces.Bus> bus;
    private Binding<com.selbenex.common.ui.renderers.ChicRendererFactory> factory;
    private Binding<android.content.res.Resources> resources;

    public ProvideElementHandlerProvidesAdapter(ClosetHomeUiModule module) {
      // Singleton: one ElementHandler, with its list and adapter, serves every view binding that
      // asks for it.
      super("com.selbenex.common.utils.ElementHandler<com.selbenex.model.CatalogCategory>", true, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideElementHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the "Local" Bus key, not the Postable key that the views request.
      bus = (Binding<com.selbenex.common.interfaces.Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", module.getClass(), getClass().getClassLoader());
      factory = (Binding<com.selbenex.common.ui.renderers.ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", module.getClass(), getClass().getClassLoader());
      resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ElementHandler<CatalogCategory> get() {
      // The module method wires the handler's recycler adapter to this bus and renderer factory.
      return module.provideElementHandler(bus.get(), factory.get(), resources.get());
    }
  }

  /**
   * A {@code @Provides} method's linked binding.
   */
  public static final class ProvideImagePreloaderProvidesAdapter extends ProvidesBinding<ChicImagePreloader> {
    private final ClosetHomeUiModule module;
    private Binding<android.content.res.Resources> resources;
    private Binding<com.bumptech.glide.RequestManager> glide;
    private Binding<com.selbenex.common.utils.Images> images;
    private Binding<com.selbenex.common.utils.Display> display;
    private Binding<java.util.List<com.belnero.brender.components.Renderable>> renderables;

    public ProvideImagePreloaderProvidesAdapter(ClosetHomeUiModule module) {
      // Not a singleton, and separate from the preloader that providesBaseView builds by calling
      // the module method directly.
      super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.closet.injection.ClosetHomeUiModule", "provideImagePreloader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", module.getClass(), getClass().getClassLoader());
      glide = (Binding<com.bumptech.glide.RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", module.getClass(), getClass().getClassLoader());
      images = (Binding<com.selbenex.common.utils.Images>) linker.requestBinding("com.selbenex.common.utils.Images", module.getClass(), getClass().getClassLoader());
      display = (Binding<com.selbenex.common.utils.Display>) linker.requestBinding("com.selbenex.common.utils.Display", module.getClass(), getClass().getClassLoader());
      // A Kotlin MutableList parameter appears as java.util.List in the key. Another module must
      // provide exactly this list key for the binding to link.
      renderables = (Binding<java.util.List<com.belnero.brender.components.Renderable>>) linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", module.getClass(), getClass().getClassLoader());
    }

    @Override
    public ChicImagePreloader get() {
      // Passes values in provideImagePreloader's parameter order.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), display.get(), renderables.get());
    }
  }
}
