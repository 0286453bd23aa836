/*
 * Wires the garment selection screen for Dagger 1. The module keeps the slug of the garment to
 * preselect and builds one element handler from the localized garment list. It passes that handler
 * to both the configuration view and the selectable view, and the screen view combines these with
 * the action view. Because complete is false, the Bus, Postable, Resources, LocalizedArrays and
 * the other inputs must come from other modules in the same graph.
 */
package com.selbenex.tagging.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.ui.views.SingleSelectableModalView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.getIds
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.ui.views.ColorSelectionConfigurationView
import com.selbenex.tagging.ui.views.GarmentSelectionActionView
import com.selbenex.tagging.ui.views.GarmentSelectionScreenView
import com.selbenex.upload.ui.model.UploadGarment
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Dependency Injection interface for layer modules for {@link GarmentSelectionFragment}
 */
@Module(injects = arrayOf(
        com.selbenex.tagging.ui.fragments.GarmentSelectionFragment::class
),
        complete = false,
        library = true)
/**
 * garment is compared with each entry's slug in provideElementHandler, and only matching entries
 * start selected.
 */
class GarmentSelectionUiModule(private val garment: String) {

    /**
     * Creates a Presenter to handle business logic logic for [GarmentSelectionFragment]
     *
     * @return Presenter in charge of handling business logic logic for [GarmentSelectionFragment]
     */
    @Provides
    fun provideScreenPresenter(@Named("Local") bus: Bus): SelectablePresenter {
        // This binding is not @Singleton, so every request builds a new presenter. It gets the
        // same @Named("Local") Bus binding that provideElementHandler hands to the adapter.
        return SelectablePresenter(bus)
    }

    /**
     * Creates a view to manage the presentation layer for [GarmentSelectionFragment]
     *
     * @return View in charge of managing the presentation layer for [GarmentSelectionFragment]
     */
    @Provides
    fun provideScreenView(configurationView: ColorSelectionConfigurationView, actionView: GarmentSelectionActionView, selectableView: SelectableView): GarmentSelectionScreenView {
        return GarmentSelectionScreenView(configurationView, actionView, selectableView)
    }

    @Provides
    fun provideConfigurationView(resources: Resources, elementHandler: ElementHandler<UploadGarment>, layoutManagerProvider: LayoutManagerProvider): ColorSelectionConfigurationView {
        // The arguments are passed in a different order than this method declares them: the layout
        // manager provider comes before the element handler.
        return ColorSelectionConfigurationView(resources, layoutManagerProvider, elementHandler)
    }

    @Provides
    fun provideSelectableView(elementHandler: ElementHandler<UploadGarment>): SelectableView {
        // The @Singleton ElementHandler also reaches the configuration view, so both views work on
        // one model list and one adapter.
        return SingleSelectableModalView(elementHandler)
    }

    @Provides
    fun provideActionView(@Named("Garment Creator") bus: Postable,
                          localizedArrays: LocalizedArrays,
                          fragmentManager: ChicFragmentManager): GarmentSelectionActionView {
        // This view gets the @Named("Garment Creator") Postable, not the local Bus that the
        // presenter and the adapter receive.
        return GarmentSelectionActionView(bus, localizedArrays, fragmentManager)
    }

    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus,
                              resources: Resources,
                              factory: ChicRendererFactory,
                              localizedArrays: LocalizedArrays): ElementHandler<UploadGarment> {
        // Pairs each known garment with the image id at the same position of the array resource
        val model: MutableList<Renderable> = localizedArrays.knownGarments.zip(resources.getIds(2130903078).toList())
                .map { UploadGarment(it.first, it.second) }
                .map {
                    // The flag is set before sorting, so the order has no effect on which entry is
                    // selected. If no slug equals garment, nothing starts selected; if several
                    // entries share that slug, all of them are selected.
                    it.selected = it.garment.slug == garment
                    it
                }
                .sortedBy { it.garment.name }.toMutableList<Renderable>()
        // sortedBy keeps entries with equal names in their earlier order. The sorted model is
        // passed both to the adapter data and to the handler below.
        val adapter = RecyclerRendererAdapter(RecyclerAdapterData(model), factory, bus)
        return ElementHandler(model, adapter)
    }

}
