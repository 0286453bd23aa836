/*
 * Wires the colour-tagging screen with a ColoursPresenter and a ColoursView, exposed through the
 * TagComponentPresenter and TagComponentView types, plus a singleton ElementHandler whose list is
 * seeded with one UploadColor per known colour. The presenter and the handler both read
 * LocalizedArrays.knownColors. The view gets the handler together with the edition flag that is
 * fixed when the module is constructed.
 */
package com.selbenex.upload.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.getIds
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.presenters.upload.ColoursPresenter
import com.selbenex.upload.ui.model.UploadColor
import com.selbenex.upload.ui.views.ColoursView
import com.selbenex.upload.ui.views.TagComponentView
import com.selbenex.usecases.upload.DeleteTagGarment
import com.selbenex.usecases.upload.GetColours
import com.selbenex.usecases.upload.UpdateTagColour
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * edition is fixed at construction and is forwarded only to ColoursView.
 */
@Module
class ColoursUiModule(private val edition: Boolean) {

    /**
     * Unscoped, so each injection gets a new ColoursPresenter; the presenter receives the
     * knownColors list, not the LocalizedArrays object.
     */
    @Provides fun providePresenter(@Named("Local") bus: Bus,
                                   getColours: GetColours,
                                   updateColour: UpdateTagColour,
                                   deleteGarment: DeleteTagGarment,
                                   localizedArrays: LocalizedArrays): TagComponentPresenter {
        return ColoursPresenter(bus, getColours, updateColour, deleteGarment, localizedArrays.knownColors)
    }

    /**
     * Receives this module's singleton ElementHandler<Renderable>, so every view shows the same
     * seeded colour elements.
     */
    @Provides fun provideView(elements: ElementHandler<Renderable>,
                              fragmentManager: ChicFragmentManager,
                              resources: Resources): TagComponentView {
        return ColoursView(elements, fragmentManager, resources, edition)
    }

    /**
     * Singleton: the resource arrays are read and the elements built only once per graph.
     */
    @Provides @Singleton fun provideElementHandler(@Named("Local") bus: Bus,
                                                   factory: ChicRendererFactory,
                                                   resources: Resources,
                                                   localizedArrays: LocalizedArrays): ElementHandler<Renderable> {
        // Sets the order of the elements: the colour at index i is paired with entry i of each
        // resource array.
        val colourTypes = localizedArrays.knownColors
        // getIds is given a resource array id, and the result is turned into a list so it can be
        // zipped.
        val colourTiles = resources.getIds(2130903054).toList()
        // For example, 12 known colours, 12 tiles and 11 masks yield 11 UploadColor elements, and
        // the 12th colour gets no element.
        val colourMasks = resources.getIds(2130903053).toList()

        // Pairs each known colour with its entries from both resource arrays, stopping at the shortest
        val elements = colourTypes.zip(colourTiles)
            .zip(colourMasks) { typeAndTile, mask ->
                UploadColor(typeAndTile.first,
                    typeAndTile.second,
                    mask)
            }

        // toMutableList copies the UploadColor list into a new mutable list typed as Renderable;
        // that one list object is then given to both the adapter data and the handler.
        val renderables = elements.toMutableList<Renderable>()
        val data = RecyclerAdapterData(renderables)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(renderables, adapter)
    }

}
