/*
 * Builds one shared ElementHandler for garments. It starts with a grid-sized list of placeholder
 * entries and a recycler adapter that is given the renderer factory and the Local bus.
 */
package com.selbenex.common.injection

import com.selbenex.R
import com.belnero.brender.components.Renderable
import android.content.res.Resources

import com.selbenex.closet.ui.model.CatalogGarmentDummy
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Garment
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class GarmentHandlerModule {

    @Provides
    @Singleton
    fun provideElementHandler(
            @Named("Local") bus: Bus,
            factory: ChicRendererFactory,
            resources: Resources): ElementHandler<Garment> {
        // Fills the grid with placeholder garments until the real ones are loaded
        return (resources.getInteger(R.integer.row_size) * resources.getInteger(R.integer.grid_rows)).let {
            // The slot count is row_size times grid_rows. For example, 4 × 5 gives 20 dummies, and
            // the same number presizes the list.
            ArrayList<Renderable>(it).apply {
                for (i in 0 until it) {
                    add(CatalogGarmentDummy())
                }
            }
        }.let {
            // The same list is passed both to the handler and to the adapter's data.
            ElementHandler(it, RecyclerRendererAdapter(RecyclerAdapterData(it), factory, bus))
        }
    }
}
