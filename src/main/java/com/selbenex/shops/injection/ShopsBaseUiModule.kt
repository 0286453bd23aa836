/*
 * Builds the ShopsView for Dagger around one mutable list of renderables that is shared by
 * reference. RecyclerAdapterData wraps it for the renderer adapter, LookGridModelProvider reads it
 * for image preloading, and ElementHandler receives it together with the adapter, so all of them
 * see the same contents. The event listener is bound to the local bus and wrapped in a paginated
 * scroll listener. A vertical divider using the module's own drawable is created for the list.
 */
package com.selbenex.shops.injection

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.RequestManager
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.preloaders.LookGridModelProvider
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.ShopsView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.shops.R
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Shops view Binding instructions.
 */
@Module
class ShopsBaseUiModule {

    @Provides
    fun provideBaseView(resources: Resources, @Named("Local") bus: Bus, factory: ChicRendererFactory,
                        helperView: ErrorHelperView,
                        eventListener: PostEventListener,
                        glide: RequestManager,
                        display: Display,
                        @Named("Application") context: Context,
                        images: Images): ShopsView {
        val shops = mutableListOf<Renderable>()
        val adapterData = RecyclerAdapterData(shops)
        val adapter = RecyclerRendererAdapter(adapterData, factory, bus)
        // This is set before the listener is wrapped below, so events it posts reach the same
        // local bus that the adapter and the view use.
        eventListener.bus = bus
        ChicImagePreloader(glide, LookGridModelProvider(images, resources, display, shops),
                BypassSizeProvider(), 10)

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // This replaces the platform's default divider drawable with the shops divider resource.
        divider.setDrawable(resources.getDrawable(R.drawable.divider))

        return ShopsView(bus, resources, ElementHandler(shops, adapter), adapter, divider,
                PaginatedRecyclerScrollListener(eventListener, 4), helperView)
    }
}
