/*
 * Provides the presenter and the view of the fashionista search screen for the fragment's graph.
 * The presenter receives the search use case wrapped in a Paginator that the module creates.
 * provideView builds all the list machinery and hands it to the view: two lists of renderables,
 * one adapter for each, an image preloader and a paginating scroll listener. No method carries a
 * scope annotation, so every injection repeats this construction.
 */
package com.selbenex.search.injection;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.RequestManager;
import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.BypassSizeProvider;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.preloaders.UserModelProvider;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Images;
import com.selbenex.presenters.fashionistas.SearchFashionistasPresenter;
import com.selbenex.search.ui.views.SearchFashionistasView;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.search.GetFashionistaHistory;
import com.selbenex.usecases.search.SearchFashionistas;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.adapters.RendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.DefaultAdapterData;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

/**
 * Provides the presenter and view for the fashionista search screen.
 */
@dagger.Module
public class SearchFashionistasUiModule {

  /**
   * A new Paginator is created around the search use case for each presenter, instead of being
   * requested from the graph.
   */
  @Provides
  public SearchFashionistasPresenter providePresenter(@Named("Local") Bus bus,
      SearchFashionistas searchFashionistas, GetFashionistaHistory getFashionistaHistory,
      FollowUser followUser, Analytics analytics) {
    return new SearchFashionistasPresenter(bus, new Paginator<>(searchFashionistas),
        getFashionistaHistory, followUser, analytics);
  }

  /**
   * Each parameter arrives through SearchFashionistasUiModule$$ModuleAdapter in this order. Only
   * Postable carries the Local qualifier.
   */
  @Provides
  public SearchFashionistasView provideView(RendererFactory rendererFactory,
      @Named("Local") Postable postable, Resources resources, ErrorHelperView helperView,
      ToolbarPresenter toolbarPresenter, ChicFragmentManager fragmentManager,
      InputMethodManager inputMethodManager, RequestManager glide, Images images) {
    // The results list backs the results adapter and the preloader; the history list backs the
    // suggestions shown under the search box.
    List<Renderable> data = new ArrayList<>();
    RecyclerRendererAdapter adapter = new RecyclerRendererAdapter(
        new RecyclerAdapterData(data), rendererFactory, postable);
    List<Renderable> history = new ArrayList<>();
    RendererAdapter historyAdapter = new RendererAdapter(new DefaultAdapterData(history),
        rendererFactory, postable);
    // UserModelProvider is given the same results list as the adapter, so the preloader reads
    // exactly the items the results adapter shows. The 10 is passed to ChicImagePreloader
    // unchanged.
    ChicImagePreloader preloader = new ChicImagePreloader(glide,
        new UserModelProvider(images, resources, data), new BypassSizeProvider(), 10);
    // The listener reports through a PostEventListener on the same Local Postable that the two
    // adapters use. The 2 is passed to it as given.
    PaginatedRecyclerScrollListener scrollListener = new PaginatedRecyclerScrollListener(
        new PostEventListener(postable), 2);
    // The view receives both list objects alongside their adapters. The lists are shared by
    // reference, so they must be changed in place; assigning a new list in one place would not
    // reach the others.
    return new SearchFashionistasView(resources, data, adapter, history, historyAdapter, postable,
        scrollListener, inputMethodManager, toolbarPresenter, helperView, fragmentManager,
        preloader);
  }
}
