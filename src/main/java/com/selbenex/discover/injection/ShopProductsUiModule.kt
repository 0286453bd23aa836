/*
 * Wires a products grid screen into the Dagger graph for one search query, narrowed by a garment
 * slug and a colour slug. The three constructor values are the only per-screen state: the query
 * goes to both presenters and the two slugs go to the grid view. One singleton ElementHandler,
 * seeded with placeholder items, is shared by all three views, so they read and update the same
 * list and adapter. Presenters and views are built separately and then paired into a
 * RelatedProductsScreenPresenter and a RelatedProductsScreenView.
 */
package com.selbenex.discover.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.DummyProduct
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.ProductsModelProvider
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.common.ui.views.ProductsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.detail.ui.views.RelatedProductsScreenView
import com.selbenex.detail.ui.views.ShopProductsGridView
import com.selbenex.errors.search.ProductsError
import com.selbenex.model.Product
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.looks.detail.RelatedProductsScreenPresenter
import com.selbenex.presenters.products.ProductsGridPresenter
import com.selbenex.presenters.products.RefreshableProductsPresenter
import com.selbenex.responses.ProductsResponse
import com.selbenex.usecases.products.GetProducts
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The module keeps the query and slugs it is constructed with, so a different search needs a new
 * module instance.
 */
@Module
class ShopProductsUiModule(private val query: String, private val garmentSlug: String, private val colorSlug: String) {

    @Provides
    fun providePresenter(basePresenter: ProductsGridPresenter,
                         refreshablePresenter: RefreshableProductsPresenter): RelatedProductsScreenPresenter {
        return RelatedProductsScreenPresenter(basePresenter, refreshablePresenter)
    }

    /**
     * The paginator passed here is not the one the base presenter gets, because providePaginator
     * is unscoped and runs again for each dependant.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    getProducts: GetProducts,
                                    paginator: Paginator<PaginatedParams,
                                            ProductsError,
                                            ProductsResponse>): RefreshableProductsPresenter {
        return RefreshableProductsPresenter(bus, getProducts, paginator, query)
    }

    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus,
                             paginator: Paginator<PaginatedParams,
                                     ProductsError,
                                     ProductsResponse>): ProductsGridPresenter {
        return ProductsGridPresenter(bus, paginator, query)
    }

    /**
     * Unscoped, so every request builds a fresh Paginator around the GetProducts it is given.
     */
    @Provides
    fun providePaginator(getProducts: GetProducts): Paginator<PaginatedParams, ProductsError, ProductsResponse> {
        return Paginator(getProducts)
    }

    /**
     * Composes three views; the configuration view and refreshable view it receives both hold the
     * shared ElementHandler.
     */
    @Provides
    fun provideView(configurationView: LooksConfigurationView,
                    baseView: ProductsGridView,
                    refreshableView: BaseRefreshableView): RelatedProductsScreenView {
        return RelatedProductsScreenView(configurationView, baseView, refreshableView)
    }

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable,
                               elementHandler: ElementHandler<Product>): BaseRefreshableView {
        return BaseRefreshableView(bus, elementHandler)
    }

    /**
     * Returns a ShopProductsGridView under the ProductsGridView key and adds the module's garment
     * and colour slugs; callers see only the base type.
     */
    @Provides
    fun provideGridView(@Named("Local") bus: Postable,
                        elementHandler: ElementHandler<Product>,
                        helperView: ErrorHelperView): ProductsGridView {
        return ShopProductsGridView(bus, elementHandler, helperView, garmentSlug, colorSlug)
    }

    @Provides
    fun provideBaseView(@Named("Local") bus: Postable,
                        resources: Resources,
                        elementHandler: ElementHandler<Product>,
                        layoutManagerProvider: LayoutManagerProvider,
                        glide: RequestManager,
                        images: Images,
                        eventListener: PostEventListener,
                        helperView: ErrorHelperView): LooksConfigurationView {
        // Calls the preloader method directly instead of injecting it, so the preloader models the
        // handler's own list rather than a List<Renderable> from the graph.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        // The bus is set first so the listener already has it when it is wrapped by the scroll
        // listener below.
        eventListener.setBus(bus)
        return LooksConfigurationView(resources, layoutManagerProvider,
                elementHandler, PaginatedRecyclerScrollListener(eventListener, 6), preloader, helperView)
    }

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager,
                              images: Images,
                              renderables: List<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide, ProductsModelProvider(images, resources, renderables), BypassSizeProvider(), 10)
    }

    @Provides @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus,
                              factory: ChicRendererFactory): ElementHandler<Product> {
        // Placeholder items shown until the first page of products arrives
        val list = (0..7).mapTo(ArrayList<Renderable>(8), { DummyProduct() })
        // The adapter data and the handler are both given this same list instance.
        val data = RecyclerAdapterData(list)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(list, adapter)
    }
}
