/*
 * Builds the EAN analyzer screen from three parts: a presenter tied to the EAN passed to the
 * module's constructor, a screen view wrapping a singleton configuration view, and a singleton
 * element handler whose grid starts filled with placeholder looks. The configuration view needs
 * the element handler, and it reads the handler's list property to feed its own image preloader.
 */
package com.selbenex.tagging.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.model.DummyLook
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.BasicError
import com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter
import com.selbenex.responses.api.ImageListResponse
import com.selbenex.tagging.R
import com.selbenex.tagging.ui.views.EanAnalyzerScreenView
import com.selbenex.tagging.ui.views.EanConfigurationView
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides dependencies for EAN Image Analysis
 */
@Module
class EanAnalyzerUiModule(private val ean: String) {

    /**
     * Each call makes a new presenter for the EAN this module instance was created with.
     */
    @Provides
    fun providePresenter(getPictures: StandaloneUseCase<String, BasicError, ImageListResponse>) = EanAnalyzerScreenPresenter(getPictures, ean)

    @Provides
    fun provideView(configurationView: @JvmSuppressWildcards EanConfigurationView, elementHandler: @JvmSuppressWildcards ElementHandler<String>) = EanAnalyzerScreenView(configurationView, elementHandler)

    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable, resources: Resources, elementHandler: @JvmSuppressWildcards ElementHandler<String>, glide: RequestManager, images: Images, display: Display, eventListener: PostEventListener, helperView: ErrorHelperView): EanConfigurationView {
        // Calls provideImagePreloader directly rather than through the graph, passing the
        // handler's list instead of the graph's List<Renderable> binding.
        val preloader = provideImagePreloader(resources, glide, images, display, elementHandler.list)
        // The listener gets its bus here, before it is wrapped in the scroll listener and handed
        // to the view.
        eventListener.setBus(bus)
        return EanConfigurationView(resources, elementHandler, PaginatedRecyclerScrollListener(eventListener, 4), preloader, helperView)
    }

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, display: Display, renderables: @JvmSuppressWildcards List<Renderable>): ChicImagePreloader {
        return ChicImagePreloader(glide,
                LookGridModelProvider(images, resources, display, renderables),
                BypassSizeProvider(),
                10)
    }

    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: @JvmSuppressWildcards ChicRendererFactory, resources: Resources): ElementHandler<String> {
        // The grid starts with rows times columns DummyLook placeholders, both read from integer
        // resources. For example, 3 rows and 4 columns give 12 elements, and if either value is 0
        // the list is empty.
        val elements = MutableList<Renderable>(resources.getInteger(R.integer.grid_size_rows) * resources.getInteger(R.integer.grid_size_columns), { _ -> DummyLook() })
        val data = RecyclerAdapterData(elements)
        // The same elements variable is passed to both the adapter data and the handler.
        return ElementHandler(elements, RecyclerRendererAdapter(data, factory, bus))
    }
}
