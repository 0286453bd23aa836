/*
 * Supplies Dagger 1 with the parts of the related-products screen: presenters, views, a paginator,
 * an image preloader and a shared list handler. It is declared as a library module that is
 * incomplete on its own, so Bus, Postable, GetProducts, Resources and the other inputs come from
 * other modules. Constructor values are built into the objects it makes: query goes to both
 * product presenters, and the two slugs go to the grid view. The screen presenter wraps two
 * presenters and the screen view wraps three views. Every view draws on one singleton
 * ElementHandler, whose eight placeholder items fill the list before real data arrives.
 */
package com.selbenex.detail.injection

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
import com.selbenex.detail.ui.fragments.RelatedProductsFragment
import com.selbenex.detail.ui.views.RelatedProductsGridView
import com.selbenex.detail.ui.views.RelatedProductsScreenView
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

@Module(
        injects = arrayOf(
                RelatedProductsFragment::class
        ),
        library = true,
        complete = false
)
class RelatedProductsUiModule(private val query: String, private val lookId: String, private val garmentSlug: String, private val colorSlug: String) {

    @Provides
    fun providePresenter(basePresenter: ProductsGridPresenter, refreshablePresenter: RefreshableProductsPresenter): RelatedProductsScreenPresenter {
        return RelatedProductsScreenPresenter(basePresenter, refreshablePresenter)
    }

    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus, getProducts: GetProducts, paginator: Paginator<PaginatedParams, ProductsError, ProductsResponse>): RefreshableProductsPresenter {
        return RefreshableProductsPresenter(bus, getProducts, paginator, query)
    }

    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus, paginator: Paginator<PaginatedParams, ProductsError, ProductsResponse>): ProductsGridPresenter {
        return ProductsGridPresenter(bus, paginator, query)
    }

    @Provides
    fun providePaginator(getProducts: GetProducts): Paginator<PaginatedParams, ProductsError, ProductsResponse> {
        return Paginator(getProducts)
    }

    @Provides
    fun provideView(configurationView: LooksConfigurationView, baseView: ProductsGridView, refreshableView: BaseRefreshableView) : RelatedProductsScreenView {
        return RelatedProductsScreenView(configurationView, baseView, refreshableView)
    }

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Product>): BaseRefreshableView {
        return BaseRefreshableView(bus, elementHandler)
    }

    @Provides
    fun provideGridView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Product>, helperView: ErrorHelperView): ProductsGridView {
        // The declared type is ProductsGridView, but the instance is a RelatedProductsGridView,
        // which also receives garmentSlug and colorSlug from the module.
        return RelatedProductsGridView(bus, elementHandler, helperView, garmentSlug, colorSlug)
    }

    @Provides
    fun provideBaseView(@Named("Local") bus: Postable, resources: Resources, elementHandler: ElementHandler<Product>, layoutManagerProvider: LayoutManagerProvider, glide: RequestManager, images: Images, eventListener : PostEventListener,
                        helperView: ErrorHelperView): LooksConfigurationView {
        // This calls provideImagePreloader directly instead of injecting it, feeding it
        // elementHandler.list rather than the List<Renderable> binding that the injected path
        // would request.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        // The value returned by setBus, not eventListener itself, is what the scroll listener
        // below wraps.
        val listener = eventListener.setBus(bus)
        return LooksConfigurationView(resources, layoutManagerProvider, elementHandler, PaginatedRecyclerScrollListener(listener, 6), preloader, helperView)
    }

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, renderables: List<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide, ProductsModelProvider(images, resources, renderables), BypassSizeProvider(), 10)
    }

    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<Product> {
        // Placeholder items shown until the first page of products arrives
        val products : MutableList<Renderable> = with (ArrayList<Renderable>(8)) {
            // This adds exactly eight DummyProduct entries, filling the list to the initial
            // capacity given to the ArrayList.
            repeat(8, {
                add(DummyProduct())
            })
            // with returns its last expression, so this yields the filled list itself rather than
            // Unit.
            this
        }
        val data = RecyclerAdapterData(products)
        // The same list object is handed both to RecyclerAdapterData and to the ElementHandler,
        // and the adapter posts to the Local Bus.
        return ElementHandler(products, RecyclerRendererAdapter(data, factory, bus))
    }
}
