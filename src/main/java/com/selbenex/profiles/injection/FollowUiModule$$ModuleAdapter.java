/*
 * Registers the follow screen's provider bindings with a Dagger 1 object graph so that the fields
 * of FollowFragment can be injected. The bindings cover presenters, views, a paginator, an image
 * preloader and a user element handler. getBindings creates one adapter per provider method, and
 * each adapter keeps the same module instance. While the graph links, each adapter's attach looks
 * up its parameters by key string. Later, get() resolves those bindings and calls the matching
 * module method. The screen presenter and screen view are built from sub-presenters and sub-views,
 * and the paginator, element handler and configuration view are singletons shared beneath them.
 */
package com.selbenex.profiles.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.components.LayoutManagerProvider;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.ui.views.BaseRefreshableView;
import com.selbenex.common.ui.views.FollowModuleView;
import com.selbenex.common.ui.views.UsersGridView;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.common.utils.Images;
import com.selbenex.errors.users.UsersError;
import com.selbenex.model.User;
import com.selbenex.modules.FollowUserModulePresenter;
import com.selbenex.notifications.ui.views.FollowConfigurationView;
import com.selbenex.params.PaginatedParams;
import com.selbenex.presenters.profile.follow.FollowScreenPresenter;
import com.selbenex.presenters.users.RefreshableUsersPresenter;
import com.selbenex.presenters.users.UsersGridPresenter;
import com.selbenex.profiles.ui.views.FollowScreenView;
import com.selbenex.responses.users.UsersResponse;
import com.selbenex.usecases.profile.FollowUser;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;
import com.belnero.kor.usecases.StandaloneUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;

/**
 * A manager of modules. It is responsible for taking a module and "installing" the object
 * graph described by that module into the given group of bindings.
 */
public final class FollowUiModule$$ModuleAdapter extends ModuleAdapter<FollowUiModule> {
  /**
   * The "members/" prefix is Dagger 1's key for field injection into FollowFragment. A graph built
   * with this module accepts that fragment for injection and checks its dependencies.
   */
  private static final String[] INJECTS = { "members/com.selbenex.profiles.ui.fragments.FollowFragment", };
  /**
   * No static fields are injected and no modules are included. Keys requested below but not
   * contributed here, such as Bus, Resources, RequestManager, Images and SnackbarBuilder, must
   * therefore be bound by another module in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FollowUiModule$$ModuleAdapter() {
    // With complete set to false, the module may request keys it does not contribute. With
    // overrides set to false, a second binding for one of these keys from another module is
    // treated as a duplicate rather than a replacement.
    super(FollowUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, FollowUiModule module) {
    map.contributeProvidesBinding(
        "com.selbenex.presenters.profile.follow.FollowScreenPresenter",
        new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.presenters.users.UsersGridPresenter",
        new ProvideBasePresenterProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.presenters.users.RefreshableUsersPresenter",
        new ProvideRefreshablePresenterProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.modules.FollowUserModulePresenter",
        new ProvideFollowModulePresenterProvidesAdapter(module));
    // This generic key string is repeated exactly in the paginator requests of the refreshable and
    // grid presenter adapters. Changing the type arguments on one side without the other breaks
    // linking.
    map.contributeProvidesBinding(
        "com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>",
        new ProvidePaginatorProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.profiles.ui.views.FollowScreenView",
        new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.common.ui.views.FollowModuleView",
        new ProvideFollowModuleViewProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.common.ui.views.BaseRefreshableView",
        new ProvideRefreshableViewProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.common.ui.views.UsersGridView",
        new ProvideGridViewProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.notifications.ui.views.FollowConfigurationView",
        new ProvidesBaseViewProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.common.ui.preloaders.ChicImagePreloader",
        new ProvideImagePreloaderProvidesAdapter(module));
    map.contributeProvidesBinding(
        "com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>",
        new ProvideElementHandlerProvidesAdapter(module));
  }

  /**
   * Provides an instance of {@code com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>}
   * using {@link FollowUiModule#provideElementHandler(com.selbenex.common.interfaces.Bus, com.selbenex.common.ui.renderers.ChicRendererFactory)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideElementHandlerProvidesAdapter
      extends ProvidesBinding<ElementHandler<User>> {
    /**
     * This is the single module instance passed to all twelve adapters in getBindings, so every
     * provider call sees the same query string held by the module.
     */
    private final FollowUiModule module;

    /**
     * These fields stay null until attach runs during linking. Calling get() before the graph is
     * linked would fail on them.
     */
    private Binding<Bus> bus;
    private Binding<ChicRendererFactory> factory;

    public ProvideElementHandlerProvidesAdapter(FollowUiModule module) {
      // The second argument, true, marks the binding as a singleton, matching @Singleton on
      // provideElementHandler. The graph keeps the first handler built and hands it to every view
      // adapter that requests this key.
      super("com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>", true, "com.selbenex.profiles.injection.FollowUiModule", "provideElementHandler");
      this.module = module;
      // Library bindings are not reported by graph validation when nothing in the graph consumes
      // them. Every adapter in this module sets the flag.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The @Named("Local") qualifier is part of the key as a prefix, so only a Bus bound under
      // exactly that qualifier satisfies this request. An unqualified Bus binding does not.
      // FollowUiModule.class is recorded as the requester for linking errors.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FollowUiModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ElementHandler<User> get() {
      // Each invocation calls the module method again. Only the singleton flag set in the
      // constructor makes repeated lookups of this key return one handler.
      return module.provideElementHandler(bus.get(), factory.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.common.ui.preloaders.ChicImagePreloader}
   * using {@link FollowUiModule#provideImagePreloader(android.content.res.Resources, com.bumptech.glide.RequestManager, com.selbenex.common.utils.Images, java.util.List)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideImagePreloaderProvidesAdapter
      extends ProvidesBinding<ChicImagePreloader> {
    private final FollowUiModule module;

    private Binding<Resources> resources;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<List<Renderable>> renderables;

    public ProvideImagePreloaderProvidesAdapter(FollowUiModule module) {
      // Here the flag is false, so every request for this key runs provideImagePreloader again and
      // builds a new preloader.
      super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.profiles.injection.FollowUiModule", "provideImagePreloader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FollowUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", FollowUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", FollowUiModule.class, getClass().getClassLoader());
      // Kotlin's MutableList<Renderable> parameter becomes java.util.List on the JVM, which gives
      // this key. No adapter in this file contributes it, so the graph must find it in another
      // module.
      renderables = (Binding<List<Renderable>>) linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ChicImagePreloader get() {
      // None of the four bindings is a singleton here, so the arguments come from whatever scope
      // their own bindings have.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), renderables.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.notifications.ui.views.FollowConfigurationView}
   * using {@link FollowUiModule#providesBaseView(com.belnero.common.interfaces.Postable, android.content.res.Resources, com.selbenex.common.utils.ElementHandler, com.selbenex.common.ui.components.LayoutManagerProvider, com.bumptech.glide.RequestManager, com.selbenex.common.utils.Images, com.selbenex.common.ui.listeners.PostEventListener, com.selbenex.common.ui.components.ErrorHelperView)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvidesBaseViewProvidesAdapter
      extends ProvidesBinding<FollowConfigurationView> {
    private final FollowUiModule module;

    private Binding<Postable> bus;
    private Binding<Resources> resources;
    private Binding<ElementHandler<User>> elementHandler;
    private Binding<LayoutManagerProvider> layoutManagerProvider;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    private Binding<PostEventListener> eventListener;
    private Binding<ErrorHelperView> helperView;

    public ProvidesBaseViewProvidesAdapter(FollowUiModule module) {
      // The flag is true, matching @Singleton on providesBaseView. Every FollowScreenView built
      // from this graph receives the same FollowConfigurationView.
      super("com.selbenex.notifications.ui.views.FollowConfigurationView", true, "com.selbenex.profiles.injection.FollowUiModule", "providesBaseView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This request is for Postable, not Bus, under the same Local qualifier. It is a separate
      // key from the Bus requests elsewhere, so each type must be bound under Local on its own.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", FollowUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FollowUiModule.class, getClass().getClassLoader());
      // This resolves to the singleton element handler adapter. The configuration view therefore
      // shares its handler with the grid, refreshable and follow-module views.
      elementHandler = (Binding<ElementHandler<User>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>", FollowUiModule.class, getClass().getClassLoader());
      layoutManagerProvider = (Binding<LayoutManagerProvider>) linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", FollowUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", FollowUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", FollowUiModule.class, getClass().getClassLoader());
      eventListener = (Binding<PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", FollowUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public FollowConfigurationView get() {
      // None of the eight resolved arguments is an image preloader. providesBaseView builds its
      // own by calling provideImagePreloader directly with the handler's list, so the
      // ChicImagePreloader binding is not involved here.
      return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.common.ui.views.UsersGridView}
   * using {@link FollowUiModule#provideGridView(com.belnero.common.interfaces.Postable, com.selbenex.common.utils.ElementHandler, com.selbenex.common.ui.components.ErrorHelperView)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideGridViewProvidesAdapter
      extends ProvidesBinding<UsersGridView> {
    private final FollowUiModule module;

    private Binding<Postable> bus;
    private Binding<ElementHandler<User>> elementHandler;
    private Binding<ErrorHelperView> helperView;

    public ProvideGridViewProvidesAdapter(FollowUiModule module) {
      // The flag is false, so a new grid view is created per request. Each one still wraps the
      // shared singleton element handler.
      super("com.selbenex.common.ui.views.UsersGridView", false, "com.selbenex.profiles.injection.FollowUiModule", "provideGridView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This Local Postable key is the same one the configuration and refreshable view adapters
      // request.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", FollowUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<User>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>", FollowUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public UsersGridView get() {
      // provideGridView creates a FollowGridView but declares UsersGridView, and that declared
      // type is the key this adapter is registered under.
      return module.provideGridView(bus.get(), elementHandler.get(), helperView.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.common.ui.views.BaseRefreshableView}
   * using {@link FollowUiModule#provideRefreshableView(com.belnero.common.interfaces.Postable, com.selbenex.common.utils.ElementHandler)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideRefreshableViewProvidesAdapter
      extends ProvidesBinding<BaseRefreshableView> {
    private final FollowUiModule module;

    private Binding<Postable> bus;
    private Binding<ElementHandler<User>> elementHandler;

    public ProvideRefreshableViewProvidesAdapter(FollowUiModule module) {
      // This binding is not a singleton. Each new refreshable view is built around the shared
      // element handler.
      super("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.profiles.injection.FollowUiModule", "provideRefreshableView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The grid and refreshable views receive the same pair of keys, Local Postable and
      // ElementHandler<User>. The grid view additionally needs an ErrorHelperView.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", FollowUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<User>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public BaseRefreshableView get() {
      // Arguments are resolved on every call, so only the element handler's singleton flag makes
      // them shared across calls.
      return module.provideRefreshableView(bus.get(), elementHandler.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.common.ui.views.FollowModuleView}
   * using {@link FollowUiModule#provideFollowModuleView(com.selbenex.common.utils.ElementHandler, com.selbenex.common.ui.controllers.SnackbarBuilder)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideFollowModuleViewProvidesAdapter
      extends ProvidesBinding<FollowModuleView> {
    private final FollowUiModule module;

    private Binding<ElementHandler<User>> elementHandler;
    private Binding<SnackbarBuilder> snackbarBuilder;

    public ProvideFollowModuleViewProvidesAdapter(FollowUiModule module) {
      // This binding is not a singleton. Unlike the other views, it takes no bus and combines the
      // shared handler with a SnackbarBuilder that this module does not bind.
      super("com.selbenex.common.ui.views.FollowModuleView", false, "com.selbenex.profiles.injection.FollowUiModule", "provideFollowModuleView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      elementHandler = (Binding<ElementHandler<User>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.User>", FollowUiModule.class, getClass().getClassLoader());
      snackbarBuilder = (Binding<SnackbarBuilder>) linker.requestBinding("com.selbenex.common.ui.controllers.SnackbarBuilder", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public FollowModuleView get() {
      // The element handler returned here is the singleton instance, so this view and the user
      // grid act on the same handler.
      return module.provideFollowModuleView(elementHandler.get(), snackbarBuilder.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.profiles.ui.views.FollowScreenView}
   * using {@link FollowUiModule#provideView(com.selbenex.notifications.ui.views.FollowConfigurationView, com.selbenex.common.ui.views.UsersGridView, com.selbenex.common.ui.views.BaseRefreshableView, com.selbenex.common.ui.views.FollowModuleView)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideViewProvidesAdapter
      extends ProvidesBinding<FollowScreenView> {
    private final FollowUiModule module;

    private Binding<FollowConfigurationView> configurationView;
    private Binding<UsersGridView> baseView;
    private Binding<BaseRefreshableView> refreshableView;
    private Binding<FollowModuleView> followModuleView;

    public ProvideViewProvidesAdapter(FollowUiModule module) {
      // This binding is not a singleton, so each request assembles a new FollowScreenView. Its
      // configuration view part is still the singleton instance.
      super("com.selbenex.profiles.ui.views.FollowScreenView", false, "com.selbenex.profiles.injection.FollowUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All four keys are contributed by adapters in this module, so this binding's direct
      // dependencies link without help from other modules.
      configurationView = (Binding<FollowConfigurationView>) linker.requestBinding("com.selbenex.notifications.ui.views.FollowConfigurationView", FollowUiModule.class, getClass().getClassLoader());
      baseView = (Binding<UsersGridView>) linker.requestBinding("com.selbenex.common.ui.views.UsersGridView", FollowUiModule.class, getClass().getClassLoader());
      refreshableView = (Binding<BaseRefreshableView>) linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", FollowUiModule.class, getClass().getClassLoader());
      followModuleView = (Binding<FollowModuleView>) linker.requestBinding("com.selbenex.common.ui.views.FollowModuleView", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public FollowScreenView get() {
      // The order follows provideView's parameters: configuration view, grid view, refreshable
      // view, follow-module view.
      return module.provideView(configurationView.get(), baseView.get(), refreshableView.get(), followModuleView.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>}
   * using {@link FollowUiModule#providePaginator(com.belnero.kor.usecases.StandaloneUseCase)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvidePaginatorProvidesAdapter
      extends ProvidesBinding<Paginator<PaginatedParams, UsersError, UsersResponse>> {
    private final FollowUiModule module;

    private Binding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>> useCase;

    public ProvidePaginatorProvidesAdapter(FollowUiModule module) {
      // The flag is true, matching @Singleton on providePaginator. The grid presenter and the
      // refreshable presenter, which both request this key, receive the same Paginator instance.
      super("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", true, "com.selbenex.profiles.injection.FollowUiModule", "providePaginator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The use case key must match its three type arguments exactly. The same key is requested
      // again by the refreshable presenter adapter, which gets the same use case object only if
      // that binding is itself a singleton.
      useCase = (Binding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>>) linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public Paginator<PaginatedParams, UsersError, UsersResponse> get() {
      // Because of the singleton flag, this runs at most once per graph. Later lookups of the
      // paginator key return the cached result.
      return module.providePaginator(useCase.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.modules.FollowUserModulePresenter}
   * using {@link FollowUiModule#provideFollowModulePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.usecases.profile.FollowUser)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideFollowModulePresenterProvidesAdapter
      extends ProvidesBinding<FollowUserModulePresenter> {
    private final FollowUiModule module;

    private Binding<Bus> bus;
    private Binding<FollowUser> followUser;

    public ProvideFollowModulePresenterProvidesAdapter(FollowUiModule module) {
      // This binding is not a singleton, so each FollowScreenPresenter gets its own follow-user
      // presenter.
      super("com.selbenex.modules.FollowUserModulePresenter", false, "com.selbenex.profiles.injection.FollowUiModule", "provideFollowModulePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This is the same Local Bus key used by the element handler and the two user presenters.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FollowUiModule.class, getClass().getClassLoader());
      followUser = (Binding<FollowUser>) linker.requestBinding("com.selbenex.usecases.profile.FollowUser", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public FollowUserModulePresenter get() {
      return module.provideFollowModulePresenter(bus.get(), followUser.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.presenters.users.RefreshableUsersPresenter}
   * using {@link FollowUiModule#provideRefreshablePresenter(com.selbenex.common.interfaces.Bus, com.belnero.kor.usecases.StandaloneUseCase, com.selbenex.common.Paginator)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideRefreshablePresenterProvidesAdapter
      extends ProvidesBinding<RefreshableUsersPresenter> {
    private final FollowUiModule module;

    private Binding<Bus> bus;
    private Binding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>> getUsers;
    private Binding<Paginator<PaginatedParams, UsersError, UsersResponse>> paginator;

    public ProvideRefreshablePresenterProvidesAdapter(FollowUiModule module) {
      // This binding is not a singleton, so each screen presenter gets a new refreshable
      // presenter. The paginator inside it is still the shared singleton.
      super("com.selbenex.presenters.users.RefreshableUsersPresenter", false, "com.selbenex.profiles.injection.FollowUiModule", "provideRefreshablePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FollowUiModule.class, getClass().getClassLoader());
      // This presenter receives the use case both directly and indirectly, through the paginator
      // that was built from the same key.
      getUsers = (Binding<StandaloneUseCase<PaginatedParams, UsersError, UsersResponse>>) linker.requestBinding("com.belnero.kor.usecases.StandaloneUseCase<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", FollowUiModule.class, getClass().getClassLoader());
      paginator = (Binding<Paginator<PaginatedParams, UsersError, UsersResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public RefreshableUsersPresenter get() {
      // The module appends its query string when building the presenter, so the key resolves the
      // same way for every graph, while the query differs per module instance.
      return module.provideRefreshablePresenter(bus.get(), getUsers.get(), paginator.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.presenters.users.UsersGridPresenter}
   * using {@link FollowUiModule#provideBasePresenter(com.selbenex.common.interfaces.Bus, com.selbenex.common.Paginator)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvideBasePresenterProvidesAdapter
      extends ProvidesBinding<UsersGridPresenter> {
    private final FollowUiModule module;

    private Binding<Bus> bus;
    private Binding<Paginator<PaginatedParams, UsersError, UsersResponse>> paginator;

    public ProvideBasePresenterProvidesAdapter(FollowUiModule module) {
      // This binding is not a singleton. Every grid presenter built from one graph pages through
      // the one singleton paginator.
      super("com.selbenex.presenters.users.UsersGridPresenter", false, "com.selbenex.profiles.injection.FollowUiModule", "provideBasePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", FollowUiModule.class, getClass().getClassLoader());
      paginator = (Binding<Paginator<PaginatedParams, UsersError, UsersResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.users.UsersError, com.selbenex.responses.users.UsersResponse>", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public UsersGridPresenter get() {
      // Only the Local bus and the paginator come from the graph. The query is supplied by the
      // module inside provideBasePresenter.
      return module.provideBasePresenter(bus.get(), paginator.get());
    }
  }

  /**
   * Provides an instance of {@code com.selbenex.presenters.profile.follow.FollowScreenPresenter}
   * using {@link FollowUiModule#providePresenter(com.selbenex.presenters.users.UsersGridPresenter, com.selbenex.presenters.users.RefreshableUsersPresenter, com.selbenex.modules.FollowUserModulePresenter)}.
   * <p>
   * This method is an implementation detail of dagger and is not intended for use by developers.
   */
  public static final class ProvidePresenterProvidesAdapter
      extends ProvidesBinding<FollowScreenPresenter> {
    private final FollowUiModule module;

    private Binding<UsersGridPresenter> usersPresenter;
    private Binding<RefreshableUsersPresenter> refreshableUsersPresenter;
    private Binding<FollowUserModulePresenter> followModulePresenter;

    public ProvidePresenterProvidesAdapter(FollowUiModule module) {
      // This is the top of the presenter tree. The binding is not a singleton, so each request
      // rebuilds the three sub-presenters through their own adapters.
      super("com.selbenex.presenters.profile.follow.FollowScreenPresenter", false, "com.selbenex.profiles.injection.FollowUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All three keys are contributed by adapters in this module, so resolving this presenter
      // pulls in, transitively, the paginator, the Local Bus, FollowUser and the use case.
      usersPresenter = (Binding<UsersGridPresenter>) linker.requestBinding("com.selbenex.presenters.users.UsersGridPresenter", FollowUiModule.class, getClass().getClassLoader());
      refreshableUsersPresenter = (Binding<RefreshableUsersPresenter>) linker.requestBinding("com.selbenex.presenters.users.RefreshableUsersPresenter", FollowUiModule.class, getClass().getClassLoader());
      followModulePresenter = (Binding<FollowUserModulePresenter>) linker.requestBinding("com.selbenex.modules.FollowUserModulePresenter", FollowUiModule.class, getClass().getClassLoader());
    }

    @Override
    public FollowScreenPresenter get() {
      // The argument order follows providePresenter: grid presenter, refreshable presenter,
      // follow-user presenter.
      return module.providePresenter(usersPresenter.get(), refreshableUsersPresenter.get(), followModulePresenter.get());
    }
  }
}
