/*
 * Provides the presenter and the view for the followed albums screen. The presenter gets the Named
 * Local bus, the followed albums use case wrapped in a Paginator, and analytics. The view is
 * assembled from a fresh list handed to the renderer adapter data, the image preloader's model
 * provider and the view itself. The view also gets a scroll listener that posts through the same
 * Named Local Postable.
 */
package com.selbenex.home.injection;

import android.content.res.Resources;

import com.bumptech.glide.RequestManager;
import com.selbenex.albums.ui.listeners.ElementSelectionCallback;
import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.components.ErrorHelperView;
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.preloaders.AlbumModelProvider;
import com.selbenex.common.ui.preloaders.BypassSizeProvider;
import com.selbenex.common.ui.preloaders.ChicImagePreloader;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Images;
import com.selbenex.home.ui.views.FollowedAlbumsView;
import com.selbenex.presenters.home.FollowedAlbumsPresenter;
import com.selbenex.usecases.albums.GetFollowedAlbums;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.data.RecyclerAdapterData;
import com.belnero.common.interfaces.Postable;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class FollowedAlbumsUiModule {

    @Provides
    public FollowedAlbumsPresenter providePresenter(@Named("Local") Bus bus, GetFollowedAlbums getFollowedAlbums, Analytics analytics) {
        // A new Paginator wraps the use case on every call, so each presenter gets its own paging
        // state.
        return new FollowedAlbumsPresenter(bus, new Paginator<>(getFollowedAlbums), analytics);
    }

    @Provides
    public FollowedAlbumsView provideView(Resources resources, @Named("Local") Postable bus,
                                          ChicRendererFactory rendererFactory, ElementSelectionCallback selectionMode,
                                          ErrorHelperView errorHelperView, RequestManager glide, Images images) {
        // The same list object goes to RecyclerAdapterData, AlbumModelProvider and
        // FollowedAlbumsView.
        List<Renderable> items = new ArrayList<>();
        RecyclerRendererAdapter adapter = new RecyclerRendererAdapter(new RecyclerAdapterData(items), rendererFactory, bus);
        // The title is set on the injected selection callback itself, so any other holder of that
        // instance also sees the change.
        selectionMode.setTitle(resources.getString(2131886248));
        ChicImagePreloader preloader = new ChicImagePreloader(glide, new AlbumModelProvider(images, resources, items), new BypassSizeProvider(), 10);
        return new FollowedAlbumsView(resources, bus, items, adapter, errorHelperView,
                new PaginatedRecyclerScrollListener(new PostEventListener(bus), 4), preloader);
    }
}
