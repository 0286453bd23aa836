/*
 * Registers the fourteen providers of the schedule-combination UI module with Dagger's object
 * graph, each one backed by a call to one of the module's @Provides methods. getBindings hands one
 * adapter per string key to the BindingsGroup. Later the Linker calls each adapter's attach, which
 * looks up its dependency bindings by key. Only after that does get() pull those dependencies and
 * pass them, in parameter order, to the module method. Key strings must match exactly between the
 * contributing and the requesting side, including the Named prefix and the generic arguments.
 * Three adapters are singleton, so the paginator, the configuration view and the element handler
 * are each built once per graph and shared.
 */
package com.selbenex.ensembles.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.components.LayoutManagerProvider;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.ui.views.BaseRefreshableView;
import com.selbenex.common.ui.views.SelectableView;
import com.selbenex.common.utils.ElementHandler;
import com.selbenex.common.utils.Images;
import com.selbenex.ensembles.ui.views.ScheduleCombinationConfigurationView;
import com.selbenex.ensembles.ui.views.ScheduleCombinationGridView;
import com.selbenex.ensembles.ui.views.ScheduleCombinationScheduleView;
import com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView;
import com.selbenex.errors.BasicError;
import com.selbenex.model.Ensemble;
import com.selbenex.params.PaginatedParams;
import com.selbenex.presenters.SelectablePresenter;
import com.selbenex.presenters.ensembles.EnsemblesGridPresenter;
import com.selbenex.presenters.ensembles.RefreshableEnsemblesPresenter;
import com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter;
import com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter;
import com.selbenex.responses.detail.EnsemblesResponse;
import com.selbenex.usecases.ensembles.GetAllEnsembles;
import com.selbenex.usecases.ensembles.ScheduleEnsemble;
import com.belnero.brender.components.Renderable;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;

/**
 * Dagger adapter that contributes the {@code @Provides} bindings of {@code ScheduleCombinationUiModule}.
 */
public final class ScheduleCombinationUiModule$$ModuleAdapter extends ModuleAdapter<ScheduleCombinationUiModule> {
  /**
   * The members-injection key of the one fragment this module may inject. The "members/" prefix
   * marks a key for field injection into an existing object rather than a provided type, which
   * matches the injects entry of the module annotation.
   */
  private static final String[] INJECTS = { "members/com.selbenex.ensembles.ui.fragments.ScheduleCombinationFragment" };
  /**
   * No static injections are declared, so an empty array is passed to the superclass.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * No included modules, so any key requested below but not contributed in getBindings (Local Bus,
   * Local Postable, Logger, Resources, the use cases and others) has to come from another module
   * in the same graph.
   */
  private static final Class<?>[] INCLUDES = {  };

  public ScheduleCombinationUiModule$$ModuleAdapter() {
    // The booleans follow the module annotation. Overrides is false. Complete is false, so keys
    // this module doesn't bind may stay unresolved when the module is checked alone. Library is
    // true, so providers that nothing injects are not reported.
    super(ScheduleCombinationUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ScheduleCombinationUiModule module) {
    map.contributeProvidesBinding("com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.ensembles.EnsemblesGridPresenter", new ProvideGridPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.ensembles.RefreshableEnsemblesPresenter", new ProvideRefreshPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.SelectablePresenter", new ProvideSelectablePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter", new ProvideSchedulePresenterProvidesAdapter(module));
    // The key is the full generic type with ", " between the arguments. It must equal, character
    // for character, the strings requested by the grid presenter and refresh presenter adapters,
    // or those lookups fail when the graph links.
    map.contributeProvidesBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", new ProvidePaginatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationGridView", new ProvideGridViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.views.BaseRefreshableView", new ProvideRefreshableViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.views.SelectableView", new ProvideSelectableViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationScheduleView", new ProvideScheduleViewProvidesAdapter(module));
    // The key is the configuration view type, although the adapter and the module method carry the
    // providesBaseView name. The view adapter finds it by the type key.
    map.contributeProvidesBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationConfigurationView", new ProvidesBaseViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.common.ui.preloaders.ChicImagePreloader", new ProvideImagePreloaderProvidesAdapter(module));
    // Five view adapters request this key. Because its binding is singleton, all of them receive
    // one shared handler.
    map.contributeProvidesBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", new ProvideElementHandlerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<ScheduleCombinationScreenPresenter> {
    /**
     * The module instance whose providePresenter method builds the result. The Binding fields
     * below stay null until attach runs, so get() works only after linking.
     */
    private final ScheduleCombinationUiModule module;
    /**
     * None of the four presenter bindings is singleton, so each get() on this adapter builds a
     * fresh set of sub-presenters.
     */
    private Binding<EnsemblesGridPresenter> gridPresenter;
    private Binding<RefreshableEnsemblesPresenter> refreshablePresenter;
    private Binding<SelectablePresenter> selectablePresenter;
    private Binding<ScheduleCombinationSchedulePresenter> schedulePresenter;

    public ProvidePresenterProvidesAdapter(ScheduleCombinationUiModule module) {
      // The arguments are the provided key, the singleton flag, the module class and the method
      // name. With the flag false, every request for the screen presenter gets a new instance.
      super("com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "providePresenter");
      this.module = module;
      // Marks the binding as library, so the graph's full check doesn't flag it when nothing
      // injects this key.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request names the module class as the requirer, which is what a missing-binding error
      // reports, and passes this adapter's class loader for loading adapters of the requested
      // type.
      gridPresenter = (Binding<EnsemblesGridPresenter>) linker.requestBinding("com.selbenex.presenters.ensembles.EnsemblesGridPresenter", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      refreshablePresenter = (Binding<RefreshableEnsemblesPresenter>) linker.requestBinding("com.selbenex.presenters.ensembles.RefreshableEnsemblesPresenter", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      selectablePresenter = (Binding<SelectablePresenter>) linker.requestBinding("com.selbenex.presenters.SelectablePresenter", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      schedulePresenter = (Binding<ScheduleCombinationSchedulePresenter>) linker.requestBinding("com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ScheduleCombinationScreenPresenter get() {
      // Calls each dependency's get() in parameter order. The grid and refresh presenters produced
      // here are both built from the singleton paginator, so the screen presenter's sub-presenters
      // hold the same Paginator instance.
      return module.providePresenter(gridPresenter.get(), refreshablePresenter.get(), selectablePresenter.get(), schedulePresenter.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideGridPresenterProvidesAdapter extends ProvidesBinding<EnsemblesGridPresenter> {
    private final ScheduleCombinationUiModule module;
    private Binding<Bus> bus;
    /**
     * Resolves to the singleton binding contributed by this module, the same Paginator the refresh
     * presenter receives.
     */
    private Binding<Paginator<PaginatedParams, BasicError, EnsemblesResponse>> paginator;
    private Binding<Logger> logger;

    public ProvideGridPresenterProvidesAdapter(ScheduleCombinationUiModule module) {
      // Singleton flag false: every injection of EnsemblesGridPresenter builds a new presenter.
      super("com.selbenex.presenters.ensembles.EnsemblesGridPresenter", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideGridPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      paginator = (Binding<Paginator<PaginatedParams, BasicError, EnsemblesResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      // Logger is not contributed by this module, so it has to be bound elsewhere in the graph for
      // linking to succeed.
      logger = (Binding<Logger>) linker.requestBinding("com.selbenex.common.interfaces.Logger", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public EnsemblesGridPresenter get() {
      // The module method also passes its own user string, so presenters from two module instances
      // differ even when their graph dependencies are equal.
      return module.provideGridPresenter(bus.get(), paginator.get(), logger.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideRefreshPresenterProvidesAdapter extends ProvidesBinding<RefreshableEnsemblesPresenter> {
    private final ScheduleCombinationUiModule module;
    private Binding<Bus> bus;
    /**
     * GetAllEnsembles reaches this presenter twice: directly through this binding and again inside
     * the paginator, whose adapter requests the same key.
     */
    private Binding<GetAllEnsembles> getAllEnsembles;
    private Binding<Paginator<PaginatedParams, BasicError, EnsemblesResponse>> paginator;

    public ProvideRefreshPresenterProvidesAdapter(ScheduleCombinationUiModule module) {
      // Not singleton, so each request yields a new refresh presenter, while the paginator inside
      // it stays shared.
      super("com.selbenex.presenters.ensembles.RefreshableEnsemblesPresenter", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideRefreshPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      getAllEnsembles = (Binding<GetAllEnsembles>) linker.requestBinding("com.selbenex.usecases.ensembles.GetAllEnsembles", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      paginator = (Binding<Paginator<PaginatedParams, BasicError, EnsemblesResponse>>) linker.requestBinding("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public RefreshableEnsemblesPresenter get() {
      // As with the grid presenter, the module appends its user string after the three graph
      // values.
      return module.provideRefreshPresenter(bus.get(), getAllEnsembles.get(), paginator.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideSelectablePresenterProvidesAdapter extends ProvidesBinding<SelectablePresenter> {
    private final ScheduleCombinationUiModule module;
    /**
     * The only dependency. The module adds nothing of its own, so every SelectablePresenter
     * differs only by the Bus it receives.
     */
    private Binding<Bus> bus;

    public ProvideSelectablePresenterProvidesAdapter(ScheduleCombinationUiModule module) {
      super("com.selbenex.presenters.SelectablePresenter", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideSelectablePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public SelectablePresenter get() {
      return module.provideSelectablePresenter(bus.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideSchedulePresenterProvidesAdapter extends ProvidesBinding<ScheduleCombinationSchedulePresenter> {
    private final ScheduleCombinationUiModule module;
    private Binding<Bus> bus;
    /**
     * The use case the module hands to the schedule presenter together with the Local Bus.
     */
    private Binding<ScheduleEnsemble> scheduleEnsemble;

    public ProvideSchedulePresenterProvidesAdapter(ScheduleCombinationUiModule module) {
      // Not singleton: each screen presenter built by providePresenter gets its own schedule
      // presenter.
      super("com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideSchedulePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      scheduleEnsemble = (Binding<ScheduleEnsemble>) linker.requestBinding("com.selbenex.usecases.ensembles.ScheduleEnsemble", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ScheduleCombinationSchedulePresenter get() {
      // Order matches the module signature, bus first and then the use case. Swapping the get()
      // calls would not compile, because the types differ.
      return module.provideSchedulePresenter(bus.get(), scheduleEnsemble.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvidePaginatorProvidesAdapter extends ProvidesBinding<Paginator<PaginatedParams, BasicError, EnsemblesResponse>> {
    private final ScheduleCombinationUiModule module;
    /**
     * The paginator's only dependency. Because the binding is singleton, this use case is fetched
     * once when the first Paginator is built.
     */
    private Binding<GetAllEnsembles> getAllEnsembles;

    public ProvidePaginatorProvidesAdapter(ScheduleCombinationUiModule module) {
      // The flag is true here. The linker wraps this binding so get() runs once per graph, and
      // both presenters requesting this key receive the same Paginator.
      super("com.selbenex.common.Paginator<com.selbenex.params.PaginatedParams, com.selbenex.errors.BasicError, com.selbenex.responses.detail.EnsemblesResponse>", true, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "providePaginator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      getAllEnsembles = (Binding<GetAllEnsembles>) linker.requestBinding("com.selbenex.usecases.ensembles.GetAllEnsembles", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public Paginator<PaginatedParams, BasicError, EnsemblesResponse> get() {
      return module.providePaginator(getAllEnsembles.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<ScheduleCombinationScreenView> {
    private final ScheduleCombinationUiModule module;
    /**
     * Singleton binding, so every screen view built by this adapter receives the same
     * configuration view, unlike the other four views.
     */
    private Binding<ScheduleCombinationConfigurationView> configurationView;
    private Binding<ScheduleCombinationGridView> gridView;
    private Binding<BaseRefreshableView> refreshableView;
    private Binding<SelectableView> selectableView;
    /**
     * The other four view bindings are not singleton and are rebuilt for each screen view, but all
     * of them are built around the one shared element handler.
     */
    private Binding<ScheduleCombinationScheduleView> scheduleView;

    public ProvideViewProvidesAdapter(ScheduleCombinationUiModule module) {
      // Not singleton: each injection of ScheduleCombinationScreenView assembles a new composite
      // from the five parts.
      super("com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      configurationView = (Binding<ScheduleCombinationConfigurationView>) linker.requestBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationConfigurationView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      gridView = (Binding<ScheduleCombinationGridView>) linker.requestBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationGridView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      refreshableView = (Binding<BaseRefreshableView>) linker.requestBinding("com.selbenex.common.ui.views.BaseRefreshableView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      selectableView = (Binding<SelectableView>) linker.requestBinding("com.selbenex.common.ui.views.SelectableView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      scheduleView = (Binding<ScheduleCombinationScheduleView>) linker.requestBinding("com.selbenex.ensembles.ui.views.ScheduleCombinationScheduleView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ScheduleCombinationScreenView get() {
      // Five lookups in declaration order. Asking for a screen view therefore builds four new
      // child views and reuses the singleton configuration view.
      return module.provideView(configurationView.get(), gridView.get(), refreshableView.get(), selectableView.get(), scheduleView.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideGridViewProvidesAdapter extends ProvidesBinding<ScheduleCombinationGridView> {
    private final ScheduleCombinationUiModule module;
    /**
     * Requested as Postable under Local. This is a separate key from the Local Bus that the
     * presenters use, and both must be bound in the graph.
     */
    private Binding<Postable> bus;
    private Binding<ElementHandler<Ensemble>> elementHandler;
    private Binding<ErrorHelperView> helperView;
    /**
     * Resources does not reach the view as it is: the module turns it into color equivalencies
     * first and passes only that result.
     */
    private Binding<Resources> resources;

    public ProvideGridViewProvidesAdapter(ScheduleCombinationUiModule module) {
      // Not singleton, so each screen view gets its own grid view, all sharing the singleton
      // element handler.
      super("com.selbenex.ensembles.ui.views.ScheduleCombinationGridView", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideGridView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Ensemble>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ScheduleCombinationGridView get() {
      // helperView and Resources are resolved from elsewhere in the graph, because this module
      // contributes neither key.
      return module.provideGridView(bus.get(), elementHandler.get(), helperView.get(), resources.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideRefreshableViewProvidesAdapter extends ProvidesBinding<BaseRefreshableView> {
    private final ScheduleCombinationUiModule module;
    private Binding<Postable> bus;
    /**
     * The same singleton handler the grid, selectable and schedule views receive.
     */
    private Binding<ElementHandler<Ensemble>> elementHandler;

    public ProvideRefreshableViewProvidesAdapter(ScheduleCombinationUiModule module) {
      // The key is the BaseRefreshableView base type, and the module returns an instance of that
      // same class.
      super("com.selbenex.common.ui.views.BaseRefreshableView", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideRefreshableView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Ensemble>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public BaseRefreshableView get() {
      // Only the Local Postable and the shared handler are needed. No module constructor value is
      // involved.
      return module.provideRefreshableView(bus.get(), elementHandler.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideSelectableViewProvidesAdapter extends ProvidesBinding<SelectableView> {
    private final ScheduleCombinationUiModule module;
    /**
     * Its only dependency is the shared handler.
     */
    private Binding<ElementHandler<Ensemble>> elementHandler;

    public ProvideSelectableViewProvidesAdapter(ScheduleCombinationUiModule module) {
      super("com.selbenex.common.ui.views.SelectableView", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideSelectableView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      elementHandler = (Binding<ElementHandler<Ensemble>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public SelectableView get() {
      // The module returns a SingleSelectableNonModalView behind the SelectableView key, so
      // injectors see only the interface.
      return module.provideSelectableView(elementHandler.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideScheduleViewProvidesAdapter extends ProvidesBinding<ScheduleCombinationScheduleView> {
    private final ScheduleCombinationUiModule module;
    private Binding<Postable> bus;
    /**
     * The shared handler is passed next to the Local Postable.
     */
    private Binding<ElementHandler<Ensemble>> elementHandler;

    public ProvideScheduleViewProvidesAdapter(ScheduleCombinationUiModule module) {
      super("com.selbenex.ensembles.ui.views.ScheduleCombinationScheduleView", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideScheduleView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same Postable key as the grid, refreshable and configuration view adapters, so all four
      // views post through one binding.
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Ensemble>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ScheduleCombinationScheduleView get() {
      // The module adds its day, month and year after these two graph values, fixing the schedule
      // view's date to the module instance.
      return module.provideScheduleView(bus.get(), elementHandler.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvidesBaseViewProvidesAdapter extends ProvidesBinding<ScheduleCombinationConfigurationView> {
    private final ScheduleCombinationUiModule module;
    private Binding<Postable> bus;
    private Binding<Resources> resources;
    private Binding<ElementHandler<Ensemble>> elementHandler;
    private Binding<LayoutManagerProvider> layoutManagerProvider;
    /**
     * Glide's RequestManager, bound elsewhere in the graph. It feeds the image preloader that the
     * module builds inside providesBaseView, not the view itself.
     */
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    /**
     * The listener is not given to the view directly. The module calls setBus on it with the Local
     * Postable and wraps the result in a paginated scroll listener.
     */
    private Binding<PostEventListener> eventListener;
    private Binding<ErrorHelperView> helperView;

    public ProvidesBaseViewProvidesAdapter(ScheduleCombinationUiModule module) {
      // Singleton flag true, so one configuration view exists per graph.
      super("com.selbenex.ensembles.ui.views.ScheduleCombinationConfigurationView", true, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "providesBaseView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      elementHandler = (Binding<ElementHandler<Ensemble>>) linker.requestBinding("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      layoutManagerProvider = (Binding<LayoutManagerProvider>) linker.requestBinding("com.selbenex.common.ui.components.LayoutManagerProvider", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      eventListener = (Binding<PostEventListener>) linker.requestBinding("com.selbenex.common.ui.listeners.PostEventListener", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ScheduleCombinationConfigurationView get() {
      // Eight graph values go in. Resources, the layout manager provider, the element handler and
      // the error helper reach the view directly. The other four are consumed by the scroll
      // listener and the preloader that the module method builds from them.
      return module.providesBaseView(bus.get(), resources.get(), elementHandler.get(), layoutManagerProvider.get(), glide.get(), images.get(), eventListener.get(), helperView.get());
    }
  }

  /**
   * A {@code @Provides} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideImagePreloaderProvidesAdapter extends ProvidesBinding<ChicImagePreloader> {
    private final ScheduleCombinationUiModule module;
    private Binding<Resources> resources;
    private Binding<RequestManager> glide;
    private Binding<Images> images;
    /**
     * Resolved as its own List<Renderable> key from the graph. providesBaseView does not use this
     * binding and instead passes the element handler's list when it calls provideImagePreloader
     * itself.
     */
    private Binding<List<Renderable>> renderables;

    public ProvideImagePreloaderProvidesAdapter(ScheduleCombinationUiModule module) {
      // Not singleton: each request builds a new preloader and a new model provider.
      super("com.selbenex.common.ui.preloaders.ChicImagePreloader", false, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideImagePreloader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      renderables = (Binding<List<Renderable>>) linker.requestBinding("java.util.List<com.belnero.brender.components.Renderable>", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ChicImagePreloader get() {
      // Resources, glide and images feed the preloader and its model provider, and the renderables
      // list goes to the model provider.
      return module.provideImagePreloader(resources.get(), glide.get(), images.get(), renderables.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method binding in {@code com.selbenex.ensembles.injection.ScheduleCombinationUiModule}.
   */
  public static final class ProvideElementHandlerProvidesAdapter extends ProvidesBinding<ElementHandler<Ensemble>> {
    private final ScheduleCombinationUiModule module;
    /**
     * The Local Bus, which the module passes to the RecyclerRendererAdapter it builds.
     */
    private Binding<Bus> bus;
    /**
     * The renderer factory the module gives to that RecyclerRendererAdapter.
     */
    private Binding<ChicRendererFactory> factory;
    private Binding<Resources> resources;

    public ProvideElementHandlerProvidesAdapter(ScheduleCombinationUiModule module) {
      // Singleton flag true. Since every view adapter requests this key, they all share one
      // handler and therefore one recycler adapter.
      super("com.selbenex.common.utils.ElementHandler<com.selbenex.model.Ensemble>", true, "com.selbenex.ensembles.injection.ScheduleCombinationUiModule", "provideElementHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      factory = (Binding<ChicRendererFactory>) linker.requestBinding("com.selbenex.common.ui.renderers.ChicRendererFactory", ScheduleCombinationUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ScheduleCombinationUiModule.class, getClass().getClassLoader());
    }

    @Override
    public ElementHandler<Ensemble> get() {
      // The module creates an empty renderable list, wraps it in RecyclerAdapterData for a
      // RecyclerRendererAdapter built with the factory and bus, and returns an ElementHandler over
      // that same list and adapter.
      return module.provideElementHandler(bus.get(), factory.get(), resources.get());
    }
  }
}
