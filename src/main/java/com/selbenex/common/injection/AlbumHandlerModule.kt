/*
 * Dagger module that builds one shared album ElementHandler. Its list is pre-filled with
 * DummyAlbum placeholders and rendered through a RecyclerRendererAdapter created with the bus
 * named Local.
 */
package com.selbenex.common.injection

import com.belnero.brender.components.Renderable
import android.content.res.Resources

import com.selbenex.R
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.model.DummyAlbum
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Album
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class AlbumHandlerModule {

    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<Album> {
        // The placeholder count is grid_columns times max_items_visible, for example 3 and 4 give
        // 12; the same list object is passed to both the adapter data and the handler.
        val itemCount = resources.getInteger(R.integer.grid_columns) * resources.getInteger(R.integer.max_items_visible)
        val models: MutableList<Renderable> = ArrayList(itemCount)
        for(i in 0 until itemCount) {
            models.add(DummyAlbum())
        }
        val data = RecyclerAdapterData(models)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(models, adapter)
    }
}
