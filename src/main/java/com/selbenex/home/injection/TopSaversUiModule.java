/*
 * Supplies the presenter and the view for the top savers screen. providePresenter sets the
 * analytics screen on the follow use case and wraps the TopSavers use case in a Paginator before
 * handing both to the presenter. provideView creates one item list and passes that same list
 * object to the adapter data, to the preloader's model provider and to the view. The local
 * Postable is passed to the adapter, the view and the scroll listener.
 */
package com.selbenex.home.injection;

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
import com.selbenex.home.ui.views.TopSaversView;
import com.selbenex.presenters.home.TopSaversPresenter;
import com.selbenex.usecases.albums.BatchUserAlbums;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.users.TopSavers;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.RendererFactory;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public class TopSaversUiModule {

    @Provides
    public TopSaversPresenter providePresenter(@Named("Local") Bus bus,
                                               TopSavers recommendedFashionistas,
                                               FollowUser follow,
                                               Analytics analytics, BatchUserAlbums batchUserAlbums) {
        // Runs before the presenter is built, so the presenter receives a FollowUser that already
        // has this screen set.
        follow.setScreen(Analytics.Screens.FEATURED_FASHIONISTAS);
        // Each call wraps the use case in a new Paginator, so paging state is not shared between
        // presenters.
        return new TopSaversPresenter(bus, new Paginator<>(recommendedFashionistas),follow,batchUserAlbums,analytics);
    }

    @Provides
    public TopSaversView provideView(RendererFactory factory,
                                     @Named("Local") Postable postable,
                                     Resources resources,
                                     ErrorHelperView helperView,
                                     ToolbarPresenter toolbarPresenter,
                                     ChicFragmentManager fragmentManager,
                                     RequestManager glide,
                                     Images images) {
        // Raw and untyped; this single list instance is handed to RecyclerAdapterData,
        // UserModelProvider and TopSaversView below.
        List visibles = new ArrayList<>();
        final RecyclerRendererAdapter adapter = new RecyclerRendererAdapter(new RecyclerAdapterData(visibles),
                factory, postable);
        // The model provider reads from the same visibles list that the adapter displays, and it
        // resolves image sources through Images and Resources.
        final ChicImagePreloader preloader = new ChicImagePreloader(glide,
                new UserModelProvider(images, resources,visibles),
                new BypassSizeProvider(), 10);

        // The scroll listener reports through a PostEventListener built on the same local Postable
        // that the adapter and the view use.
        return new TopSaversView(adapter, postable,
                new PaginatedRecyclerScrollListener(
                        new PostEventListener(postable), 2),
                preloader,
                resources, toolbarPresenter, visibles, helperView,
                fragmentManager);
    }
}
