/*
 * Provides the closet's singleton ElementHandler, prefilled with placeholder garments. It sizes
 * the placeholder list to the grid from resource integers and fills it with CatalogGarmentDummy
 * items. It wraps the list in a RecyclerRendererAdapter that renders through the given factory and
 * the Local bus. Finally it pairs the list and the adapter in one handler.
 */
package com.selbenex.common.injection

import com.belnero.brender.components.Renderable
import android.content.res.Resources
import com.selbenex.R
import com.selbenex.closet.ui.model.CatalogGarmentDummy
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.CatalogGarment
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * ElementHandler provider for the closet, prefilled with placeholder garments
 */
@Module
class ClosetHandlerModule {
    @Provides @Singleton fun provideElementHandler(@Named("Local") bus: Bus,
                                                   factory: ChicRendererFactory,
                                                   resources: Resources): ElementHandler<CatalogGarment> {
        // Worked example: 3 columns times 4 rows gives 12 dummies. A zero in either value gives an
        // empty list, and a negative product makes the ArrayList constructor throw.
        val count = resources.getInteger(R.integer.grid_column_count) * resources.getInteger(R.integer.grid_row_count)
        val dummiesList = ArrayList<Renderable>(count)
        for (i in 0 until count) {
            dummiesList.add(CatalogGarmentDummy())
        }
        val adapter = RecyclerRendererAdapter(RecyclerAdapterData(dummiesList), factory, bus)
        // The same list object is passed both to the adapter data and to the handler.
        return ElementHandler(dummiesList, adapter)
    }
}
