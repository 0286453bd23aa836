/*
 * Lets a Dagger graph use SearchFashionistasUiModule without reflection. It registers the
 * presenter and the view of the fashionista search screen under their key strings, and it can
 * create the module itself. Each nested adapter resolves its dependencies by key in attach and
 * then, on every get, calls the matching module method with their current values. The fragment
 * adapter requests exactly the two keys contributed here. The view binding has the widest
 * dependency set, mixing Local-qualified and unqualified platform and library types, all of which
 * must be bound by other modules.
 */
package com.selbenex.search.injection;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Images;
import com.selbenex.presenters.fashionistas.SearchFashionistasPresenter;
import com.selbenex.search.ui.views.SearchFashionistasView;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.search.GetFashionistaHistory;
import com.selbenex.usecases.search.SearchFashionistas;
import com.belnero.brender.components.RendererFactory;
import com.belnero.common.interfaces.Postable;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for {@link SearchFashionistasUiModule}.
 */
public final class SearchFashionistasUiModule$$ModuleAdapter extends ModuleAdapter<SearchFashionistasUiModule> {
  /**
   * This members key names the fragment that graphs built with this module are expected to inject,
   * and the bindings are validated against it.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.selbenex.search.ui.fragments.SearchFashionistasFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public SearchFashionistasUiModule$$ModuleAdapter() {
    // No overrides, not complete, library: the use cases and UI helpers come from the app graph.
    super(SearchFashionistasUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Creates a module with its no-argument constructor whenever the graph needs an instance it was
   * not given.
   */
  @Override
  public SearchFashionistasUiModule newModule() {
    return new SearchFashionistasUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SearchFashionistasUiModule module) {
    // The two keys must match the strings that SearchFashionistasFragment$$InjectAdapter requests
    // for its presenter and view fields.
    map.contributeProvidesBinding("com.selbenex.presenters.fashionistas.SearchFashionistasPresenter", new ProvidePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.selbenex.search.ui.views.SearchFashionistasView", new ProvideViewProvidesAdapter(module));
  }

  /**
   * Builds the presenter from a Local-qualified Bus and four other dependencies. The module
   * method, not this adapter, adds the Paginator around the search use case.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<SearchFashionistasPresenter> {
    private final SearchFashionistasUiModule module;
    private Binding<Bus> bus;
    private Binding<SearchFashionistas> searchFashionistas;
    private Binding<GetFashionistaHistory> getFashionistaHistory;
    private Binding<FollowUser> followUser;
    private Binding<Analytics> analytics;

    public ProvidePresenterProvidesAdapter(SearchFashionistasUiModule module) {
      // false marks the binding as not singleton, so every injection of the presenter gets a new
      // instance.
      super("com.selbenex.presenters.fashionistas.SearchFashionistasPresenter", false, "com.selbenex.search.injection.SearchFashionistasUiModule", "providePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Named(Local) part belongs to the key. A Bus bound without that qualifier does not
      // satisfy this request.
      bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=Local)/com.selbenex.common.interfaces.Bus", SearchFashionistasUiModule.class, getClass().getClassLoader());
      searchFashionistas = (Binding<SearchFashionistas>) linker.requestBinding("com.selbenex.usecases.search.SearchFashionistas", SearchFashionistasUiModule.class, getClass().getClassLoader());
      getFashionistaHistory = (Binding<GetFashionistaHistory>) linker.requestBinding("com.selbenex.usecases.search.GetFashionistaHistory", SearchFashionistasUiModule.class, getClass().getClassLoader());
      followUser = (Binding<FollowUser>) linker.requestBinding("com.selbenex.usecases.profile.FollowUser", SearchFashionistasUiModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>) linker.requestBinding("com.selbenex.common.interfaces.Analytics", SearchFashionistasUiModule.class, getClass().getClassLoader());
    }

    @Override
    public SearchFashionistasPresenter get() {
      // Arguments are positional and must follow the parameter order of providePresenter.
      return module.providePresenter(bus.get(), searchFashionistas.get(), getFashionistaHistory.get(), followUser.get(), analytics.get());
    }
  }

  /**
   * Builds the search view from nine dependencies. Only Postable is requested with the Local
   * qualifier. Resources, InputMethodManager, the Glide RequestManager and the rest are requested
   * unqualified, so they must be bound without a name.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<SearchFashionistasView> {
    private final SearchFashionistasUiModule module;
    private Binding<RendererFactory> factory;
    private Binding<Postable> postable;
    private Binding<Resources> resources;
    private Binding<ErrorHelperView> helperView;
    private Binding<ToolbarPresenter> toolbarPresenter;
    private Binding<ChicFragmentManager> fragmentManager;
    private Binding<InputMethodManager> inputMethodManager;
    private Binding<RequestManager> glide;
    private Binding<Images> images;

    public ProvideViewProvidesAdapter(SearchFashionistasUiModule module) {
      super("com.selbenex.search.ui.views.SearchFashionistasView", false, "com.selbenex.search.injection.SearchFashionistasUiModule", "provideView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      factory = (Binding<RendererFactory>) linker.requestBinding("com.belnero.brender.components.RendererFactory", SearchFashionistasUiModule.class, getClass().getClassLoader());
      // This is the same Local qualifier the presenter's Bus uses. The module passes this Postable
      // to both list adapters and to the scroll listener.
      postable = (Binding<Postable>) linker.requestBinding("@javax.inject.Named(value=Local)/com.belnero.common.interfaces.Postable", SearchFashionistasUiModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SearchFashionistasUiModule.class, getClass().getClassLoader());
      helperView = (Binding<ErrorHelperView>) linker.requestBinding("com.selbenex.common.ui.components.ErrorHelperView", SearchFashionistasUiModule.class, getClass().getClassLoader());
      toolbarPresenter = (Binding<ToolbarPresenter>) linker.requestBinding("com.selbenex.common.ui.presenters.ToolbarPresenter", SearchFashionistasUiModule.class, getClass().getClassLoader());
      fragmentManager = (Binding<ChicFragmentManager>) linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", SearchFashionistasUiModule.class, getClass().getClassLoader());
      inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", SearchFashionistasUiModule.class, getClass().getClassLoader());
      glide = (Binding<RequestManager>) linker.requestBinding("com.bumptech.glide.RequestManager", SearchFashionistasUiModule.class, getClass().getClassLoader());
      images = (Binding<Images>) linker.requestBinding("com.selbenex.common.utils.Images", SearchFashionistasUiModule.class, getClass().getClassLoader());
    }

    @Override
    public SearchFashionistasView get() {
      // The nine values are passed in provideView's parameter order. Because the binding is not
      // singleton, each get also creates new lists, adapters, a new preloader and a new scroll
      // listener.
      return module.provideView(factory.get(), postable.get(), resources.get(), helperView.get(), toolbarPresenter.get(), fragmentManager.get(), inputMethodManager.get(), glide.get(), images.get());
    }
  }
}
