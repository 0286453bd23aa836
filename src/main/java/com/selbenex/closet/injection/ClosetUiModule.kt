/*
 * Builds the closet screen's presenter, views, element handler and image preloader for Dagger 1 to
 * hand out. The ElementHandler is a singleton whose list starts filled with dummy garments, so
 * both views work on one shared list. providesBaseView builds its own preloader over that same
 * list instead of taking a preloader from the graph.
 */
package com.selbenex.closet.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.closet.R
import com.selbenex.closet.ui.model.CatalogGarmentDummy
import com.selbenex.closet.ui.views.CatalogPageConfigurationView
import com.selbenex.closet.ui.views.ClosetGridView
import com.selbenex.closet.ui.views.ClosetScreenView
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.model.Garment
import com.selbenex.presenters.closet.ClosetGridPresenter
import com.selbenex.usecases.closet.GetCloset
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Dagger module for Closet screen
 */
@Module
class ClosetUiModule {

    /**
     * Provide presenter for the closet grid
     */
    @Provides
    fun providePresenter(@Named("Catalog") bus: Bus, getCloset: GetCloset) = ClosetGridPresenter(bus, Paginator(getCloset), "")

    /**
     * Provides the closet screen view
     */
    @Provides
    fun providesView(configurationView: CatalogPageConfigurationView, gridView: ClosetGridView) = ClosetScreenView(configurationView, gridView)

    /**
     * Provides the grid view
     */
    @Provides
    fun providesGridView(elementHandler: ElementHandler<Garment>, toolbarPresenter: ToolbarPresenter) = ClosetGridView(elementHandler, toolbarPresenter)

    /**
     * Provides the base view
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources, layoutManagerProvider: LayoutManagerProvider, elementHandler: ElementHandler<Garment>, glide: RequestManager, images: Images, display: Display, eventListener: PostEventListener, helperView: ErrorHelperView): CatalogPageConfigurationView {
        // This calls the provider method directly, so the preloader reads the handler's own list
        // (the placeholder entries until they are replaced) rather than a List<Renderable> bound
        // elsewhere in the graph.
        val preloader = provideImagePreloader(resources, glide, images, display, elementHandler.list)
        // The scroll listener receives whatever setBus returns after the Local Postable has been
        // handed to the event listener; the 4 is passed through unchanged.
        return CatalogPageConfigurationView(resources, layoutManagerProvider, elementHandler, PaginatedRecyclerScrollListener(eventListener.setBus(bus), 4), preloader, helperView)
    }

    /**
     * Provides the Element Handler wrapper, prefilled with placeholder garments
     */
    @Singleton
    @Provides
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<Garment> {
        // The list is sized to rows times columns from resources. For example, 3 rows and 2
        // columns give 6 CatalogGarmentDummy entries. A zero in either resource gives an empty
        // list, and a negative product makes the list constructor throw IllegalArgumentException.
        val fakeList = MutableList<Renderable>(resources.getInteger(R.integer.row_item_numbers) * resources.getInteger(R.integer.column_item_numbers)) { CatalogGarmentDummy() }
        // The same list object is passed both to the ElementHandler and to the adapter's
        // RecyclerAdapterData.
        return ElementHandler(fakeList, RecyclerRendererAdapter(RecyclerAdapterData(fakeList), factory, bus))
    }

    /**
     * Provides the object in charge of preloading images in the grid
     */
    @Provides
    fun provideImagePreloader(resources: Resources,
                              glide: RequestManager,
                              images: Images,
                              display: Display,
                              renderables: List<Renderable>): ChicImagePreloader =
            ChicImagePreloader(glide, LookGridModelProvider(images, resources, display, renderables), BypassSizeProvider(), 10)
}
