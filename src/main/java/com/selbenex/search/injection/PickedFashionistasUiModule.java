/*
 * A Dagger module that builds the presenter and the view for the picked-fashionistas screen. The
 * presenter receives the Local bus, the follow and batch-looks use cases, and the fashionistas use
 * case wrapped in a Paginator. The view is assembled with a renderer adapter, an image preloader
 * and a paginating scroll listener.
 */
package com.selbenex.search.injection;

import android.content.res.Resources;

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
import com.selbenex.discover.ui.views.PickedFashionistasView;
import com.selbenex.presenters.users.PickedFashionistasPresenter;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.search.BatchUserLooks;
import com.selbenex.usecases.search.GetPickedFashionistas;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

@dagger.Module
public class PickedFashionistasUiModule {

  @Provides
  public PickedFashionistasPresenter providePresenter(@Named("Local") Bus bus,
      GetPickedFashionistas usecase, FollowUser doFollowUser, Analytics analytics,
      BatchUserLooks batchLooks) {
    // The FollowUser instance is set to the FEATURED_FASHIONISTAS screen before it is handed to
    // the presenter.
    doFollowUser.setScreen(Analytics.Screens.FEATURED_FASHIONISTAS);
    // The fashionistas use case is wrapped in a Paginator instead of being passed to the presenter
    // directly.
    return new PickedFashionistasPresenter(bus, doFollowUser, analytics,
        new Paginator<>(usecase), batchLooks);
  }

  @Provides
  public PickedFashionistasView provideView(RendererFactory rendererFactory,
      @Named("Local") Postable postable, Resources resources, ErrorHelperView helperView,
      ToolbarPresenter toolbarPresenter, ChicFragmentManager fragmentManager,
      RequestManager glide, Images images) {
    // One list instance is passed to the adapter data, the model provider and the view.
    ArrayList data = new ArrayList<>();
    RecyclerRendererAdapter adapter = new RecyclerRendererAdapter(
        new RecyclerAdapterData(data), rendererFactory, postable);
    // The preloader's model provider reads from the same list instance the adapter was given.
    UserModelProvider provider = new UserModelProvider(images, resources,
        data);
    BypassSizeProvider sizeProvider = new BypassSizeProvider();
    ChicImagePreloader preloader =
        new ChicImagePreloader(glide, provider, sizeProvider, 10);
    // Scroll events are turned into posts on the Local Postable by way of PostEventListener.
    PaginatedRecyclerScrollListener scrollListener = new PaginatedRecyclerScrollListener(
        new PostEventListener(postable), 2);
    // The view receives the adapter and the list it was built from, plus the scroll listener and
    // the preloader.
    return new PickedFashionistasView(adapter, postable, scrollListener, resources,
        toolbarPresenter, data, helperView, fragmentManager, preloader);
  }
}
