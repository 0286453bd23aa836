/*
 * Declares the Dagger 1 providers for the style session reviews screen. One provider builds the
 * presenter from the local bus and the GetReviews use case, and the other assembles the view
 * together with its recycler adapter.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.stylessions.StyleSessionReviewsPresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionReviewsFragment
import com.selbenex.stylesessions.ui.views.StyleSessionReviewsView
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
 * complete = false lets the module leave Bus, GetReviews, Resources and its other inputs to the
 * modules it is combined with.
 */
@Module(
        library = true,
        injects = arrayOf(StyleSessionReviewsFragment::class),
        complete = false
)
class StyleSessionReviewsUiModule {

    @Provides
    fun providePresenter(@Named("Local") bus: Bus, getReviews: GetReviews): StyleSessionReviewsPresenter {
        return StyleSessionReviewsPresenter(bus, getReviews)
    }

    @Provides
    fun provideView(resources: Resources, layoutManagerProvider: LayoutManagerProvider, @Named("Local") bus: Postable, factory: RendererFactory): StyleSessionReviewsView {
        // The same list instance goes to both the adapter data and the ElementHandler, and the
        // same local bus goes to both the adapter and the view.
        val list = mutableListOf<Renderable>()
        val data = RecyclerAdapterData(list)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return StyleSessionReviewsView(resources, bus, layoutManagerProvider, adapter,
                ElementHandler(list, adapter))
    }
}
