/*
 * Lets the Dagger 1 runtime use PickedFashionistasUiModule through plain code. It declares the
 * fragment this module injects, creates the module instance, and contributes two provider bindings
 * keyed by fully qualified type names. Each binding asks the Linker for its dependency bindings in
 * attach, and in get it resolves them and calls the matching @Provides method. attach must run
 * before get, because the dependency fields stay null until it does.
 */
package com.selbenex.search.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Images;
import com.selbenex.discover.ui.views.PickedFashionistasView;
import com.selbenex.presenters.users.PickedFashionistasPresenter;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.search.BatchUserLooks;
import com.selbenex.usecases.search.GetPickedFashionistas;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for {@link PickedFashionistasUiModule}.
 */
public final class PickedFashionistasUiModule$$ModuleAdapter extends ModuleAdapter<PickedFashionistasUiModule> {
  /**
   * A members-injection key for the fragment that this module serves as an entry point.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.selbenex.search.ui.fragments.PickedFashionistasFragment",
  };

  /**
   * No static injections and no included modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public PickedFashionistasUiModule$$ModuleAdapter() {
    // The flags are: overrides false, complete false and library true. Incomplete means
    // dependencies such as the bus and the use cases must come from other modules in the graph.
    // Library means bindings left unused are not reported.
    super(PickedFashionistasUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PickedFashionistasUiModule newModule() {
    return new PickedFashionistasUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PickedFashionistasUiModule module) {
    // Each key is the provided type's fully qualified name, which must match the key that
    // consumers request.
    map.contributeProvidesBinding("com.selbenex.presenters.users.PickedFashionistasPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.discover.ui.views.PickedFashionistasView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * Binding for the {@code @Provides}-annotated presenter method.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<PickedFashionistasPresenter> {
    private final PickedFashionistasUiModule module;
    /**
     * Filled in by attach; each field is null until the Linker has linked it.
     */
    private Binding<Bus> bus;
    private Binding<GetPickedFashionistas> fashionistas;
    private Binding<FollowUser> followUser;
    private Binding<Analytics> analytics;
    private Binding<BatchUserLooks> batchUserLooks;

    public ProvidePresenterProvidesAdapter(PickedFashionistasUiModule module) {
      // The false flag marks the binding as not singleton, so each get builds a new presenter.
      super("com.selbenex.presenters.users.PickedFashionistasPresenter", false, "com.selbenex.search.injection.PickedFashionistasUiModule", "providePresenter");
      this.module = module;
      // As a library binding, it is not reported as an error if nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key prefix encodes the @Named("Local") qualifier, so only the Local-qualified Bus
      // satisfies it. The module class is passed as the requester for error reporting.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", PickedFashionistasUiModule.class, getClass().getClassLoader());
      fashionistas = (Binding<GetPickedFashionistas>) linker.requestBinding("com.selbenex.usecases.search.GetPickedFashionistas", PickedFashionistasUiModule.class, getClass().getClassLoader());
      followUser = (Binding<FollowUser>) linker.requestBinding("com.selbenex.usecases.profile.FollowUser", PickedFashionistasUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", PickedFashionistasUiModule.class, getClass().getClassLoader());
      batchUserLooks = (Binding<BatchUserLooks>) linker.requestBinding("com.selbenex.usecases.search.BatchUserLooks", PickedFashionistasUiModule.class, getClass().getClassLoader());
    }

    @Override
    public PickedFashionistasPresenter get() {
      // Dependencies are resolved on every call and passed in the same order as providePresenter's
      // parameters.
      return module.providePresenter(bus.get(), fashionistas.get(), followUser.get(), analytics.get(), batchUserLooks.get());
    }
  }

  /**
   * Binding for the {@code @Provides}-annotated view method.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<PickedFashionistasView> {
    private final PickedFashionistasUiModule module;
    /**
     * Eight dependency bindings, one for each parameter of provideView.
     */
    private Binding<RendererFactory> factory;
    private Binding<Postable> postable;
    private Binding<Resources> resources;
    private Binding<ErrorHelperView> helperView;
    private Binding<ToolbarPresenter> toolbarPresenter;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<RequestManager> glide;
    private Binding<Images> images;

    public ProvideViewProvidesAdapter(PickedFashionistasUiModule module) {
      // Not singleton: each get builds a new view along with its adapter and helpers.
      super("com.selbenex.discover.ui.views.PickedFashionistasView", false, "com.selbenex.search.injection.PickedFashionistasUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", PickedFashionistasUiModule.class, getClass().getClassLoader());
      // Requests the Postable qualified with @Named("Local"), which matches the annotation on
      // provideView's parameter.
      postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", PickedFashionistasUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PickedFashionistasUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", PickedFashionistasUiModule.class, getClass().getClassLoader());
      toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", PickedFashionistasUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", PickedFashionistasUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", PickedFashionistasUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", PickedFashionistasUiModule.class, getClass().getClassLoader());
    }

    @Override
    public PickedFashionistasView get() {
      // Arguments are passed in provideView's parameter order: factory, postable, resources,
      // helper view, toolbar presenter, fragment manager, Glide manager and images.
      return module.provideView(factory.get(), postable.get(), resources.get(), helperView.get(), toolbarPresenter.get(), fragmentManager.get(), glide.get(), images.get());
    }
  }
}
