/*
 * Builds the single ElementHandler for looks. It fills a list with DummyLook placeholders, wraps
 * the list in RecyclerAdapterData and a RecyclerRendererAdapter that is given the Local bus, and
 * passes both the list and the adapter to ElementHandler.
 */
package com.selbenex.common.injection

import com.belnero.brender.components.Renderable
import android.content.res.Resources
import com.selbenex.R
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.model.DummyLook
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class LookHandlerModule {
    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<Look> {
        // The placeholder count is columns times rows: 3 columns and 4 rows give 12 DummyLook
        // items, and if either is 0 the range 1..0 gives none.
        val items = (1..resources.getInteger(R.integer.num_columns) * resources.getInteger(R.integer.num_rows)).mapTo(ArrayList<Renderable>()) { DummyLook() }
        val data = RecyclerAdapterData(items)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(items, adapter)
    }
}
