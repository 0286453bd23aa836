/*
 * Wires the brand-tagging screen into Dagger by building a BrandsPresenter and a BrandsView,
 * exposed through the shared TagComponentPresenter and TagComponentView types, plus one
 * ElementHandler backed by a recycler renderer adapter. The view receives that handler, so every
 * view built from one graph works on the same handler. The presenter and the handler's adapter
 * both receive the Bus qualified as Local.
 */
package com.selbenex.upload.injection

import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.model.DiscoverResource
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.ResArrays
import com.selbenex.presenters.BrandsPresenter
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.upload.ui.views.BrandsView
import com.selbenex.upload.ui.views.TagComponentView
import com.selbenex.usecases.upload.DeleteTag
import com.selbenex.usecases.upload.GetBrands
import com.selbenex.usecases.upload.UpdateTagBrand
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Holds no state and takes no constructor arguments, so an instance can be created with no input;
 * each method only maps its injected dependencies onto a concrete class.
 */
@Module
class BrandsUiModule {

    /**
     * Unscoped, so every injection of TagComponentPresenter builds a new BrandsPresenter.
     */
    @Provides
    fun provideTagComponentPresenter(@Named("Local") bus: Bus,
                                     retrieveElements: GetBrands,
                                     updateTag: UpdateTagBrand,
                                     deleteTag: DeleteTag): TagComponentPresenter {
        // BrandsPresenter takes the bus as its last argument, not its first as in this method's
        // parameter list.
        return BrandsPresenter(retrieveElements, updateTag, deleteTag, bus)
    }

    /**
     * Unscoped as well: each call builds a new BrandsView, but every view gets the singleton
     * ElementHandler from provideElementHandler below.
     */
    @Provides
    fun provideTagComponentView(elements: ElementHandler<DiscoverResource>,
                                @Named("Local") postable: Postable,
                                resources: Resources,
                                display: Display,
                                fragmentManager: ChicFragmentManager,
                                inputMethodManager: InputMethodManager,
                                helperView: ErrorHelperView): TagComponentView {
        return BrandsView(elements, postable, resources, display, fragmentManager, inputMethodManager, helperView)
    }

    /**
     * Singleton scope, so the graph calls this once and hands the same handler, and with it the
     * same list, to every consumer.
     */
    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus,
                              factory: ChicRendererFactory,
                              resArrays: ResArrays): ElementHandler<DiscoverResource> {
        // Starts empty: no elements are added here, unlike the colours module, which seeds its
        // list before wrapping it.
        val list = mutableListOf<Renderable>()
        val data = RecyclerAdapterData(list)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        // The same list object is passed to both the adapter data and the handler.
        return ElementHandler(list, adapter)
    }
}
