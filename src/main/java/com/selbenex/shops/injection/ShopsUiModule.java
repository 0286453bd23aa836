/*
 * Declares how Dagger builds the favorite shops presenter and view that FavoriteShopsFragment
 * receives.
 */
package com.selbenex.shops.injection;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.ui.views.ShopsView;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.presenters.shops.FavoriteShopsPresenter;
import com.selbenex.shops.ui.views.FavoriteShopsView;
import com.selbenex.usecases.shops.GetShops;

import dagger.Provides;

import javax.inject.Named;

/**
 * complete = false lets the module rely on bindings it does not provide itself, such as GetShops,
 * the Local Bus, Resources, PackageManager, ResArrays and ShopsView.
 */
@dagger.Module(complete = false, library = true)
public class ShopsUiModule {

    public ShopsUiModule() {
    }

    @Provides
    public FavoriteShopsPresenter provideRecentPresenter(final GetShops getShops, final @Named("Local") Bus bus) {
        // GetShops is wrapped in a Paginator before the presenter gets it.
        return new FavoriteShopsPresenter(bus, new Paginator<>(getShops));
    }

    @Provides
    public FavoriteShopsView provideRecentView(final Resources resources,
                                               final PackageManager packageManager,
                                               final ResArrays resArrays, final ShopsView shopsView) {
        // The view reuses the given ShopsView and its element handler, and takes the featured apps
        // list from ResArrays.
        return new FavoriteShopsView(shopsView, resources, shopsView.getElementHandler(), resArrays.getFeaturedApps(), packageManager);
    }
}
