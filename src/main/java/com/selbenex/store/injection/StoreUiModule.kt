/*
 * Supplies the store presenter and view to the graph. providePresenter passes its seven
 * dependencies straight to StorePresenter. provideView builds the list content itself: it creates
 * the carousel, puts it in a mutable element list and wraps that list in a renderer adapter. It
 * then hands the list and the adapter to an ElementHandler, and the adapter and handler to the
 * StoreView.
 */
package com.selbenex.store.injection

import android.content.res.Resources

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getArticles
import com.selbenex.presenters.StorePresenter
import com.selbenex.store.ui.model.DemoVideo
import com.selbenex.store.ui.model.DummyArticle
import com.selbenex.store.ui.model.StoreCarousel
import com.selbenex.store.ui.views.StoreView
import com.selbenex.stylesessions.usecases.GetReviews
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.RendererFactory
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Presenter and view of the store. The list starts with the carousel of placeholder articles,
 * after the demo video where the carousel sits second.
 */
@Module
class StoreUiModule {

    @Provides
    fun providePresenter(@Named("Local") bus: Bus,
                         @Named("Purchases") purchaseBus: Bus,
                         getReviews: GetReviews,
                         billing: Billing,
                         analytics: Analytics,
                         features: Features,
                         offlineJobs: OfflineJobs): StorePresenter =
            StorePresenter(bus, purchaseBus, getReviews, billing, analytics, features, offlineJobs)

    @Provides
    fun provideView(resources: Resources,
                    layoutManagerProvider: LayoutManagerProvider,
                    @Named("Local") bus: Postable,
                    factory: RendererFactory,
                    snackbarBuilder: SnackbarBuilder,
                    analytics: Analytics,
                    fragmentManager: ChicFragmentManager): StoreView {
        // The carousel follows the order of store_articles_order, and each entry is a key into
        // articles. For an order of b then a, the carousel shows b's article first. An entry whose
        // lookup yields null makes the !! throw NullPointerException while the view is provided.
        val articles = resources.getArticles()
        val carousel = StoreCarousel(resources.getStringArray(R.array.store_articles_order).map { DummyArticle(articles[it]!!) })
        // Only a position of exactly 1 puts DemoVideo ahead of the carousel. Any other value
        // leaves the carousel as the sole, first element.
        val elements = if (StoreView.STORE_CAROUSEL_POSITION == 1) mutableListOf<Renderable>(DemoVideo(), carousel)
        else mutableListOf<Renderable>(carousel)
        // The same elements list object goes to the adapter's data and to the ElementHandler,
        // together with this same adapter.
        val adapter = RecyclerRendererAdapter(RecyclerAdapterData(elements), factory, bus)
        return StoreView(resources, layoutManagerProvider, adapter, ElementHandler(elements, adapter), snackbarBuilder, analytics, fragmentManager)
    }
}
