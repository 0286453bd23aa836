/*
 * Declares a Dagger module for the color selection screen that builds its presenter, three
 * subviews and the screen view that combines them. It also builds one shared element handler that
 * holds the selectable color list. The color string passed to the constructor marks which list
 * entry starts out selected.
 */
package com.selbenex.tagging.injection

import com.selbenex.R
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
import com.selbenex.discover.ui.model.DiscoverCombineColor
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.tagging.ui.views.ColorSelectionActionView
import com.selbenex.tagging.ui.views.ColorSelectionConfigurationView
import com.selbenex.tagging.ui.views.ColorSelectionScreenView
import com.selbenex.upload.ui.model.UploadColor
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ColorSelectionUiModule(private val color: String) {
    @Provides
    fun provideScreenPresenter(@Named("Local") bus: Bus) = SelectablePresenter(bus)

    @Provides
    fun provideScreenView(configurationView: ColorSelectionConfigurationView,
                          actionView: ColorSelectionActionView,
                          selectableView: SelectableView)
            = ColorSelectionScreenView(
            configurationView = configurationView,
            actionView = actionView,
            selectionView = selectableView)

    @Provides
    fun provideConfigurationView(resources: Resources,
                                 elementHandler: ElementHandler<DiscoverCombineColor>,
                                 layoutManagerProvider: LayoutManagerProvider) =
            ColorSelectionConfigurationView(
                    resources = resources,
                    layoutManagerProvider = layoutManagerProvider,
                    elementHandler = elementHandler)

    /**
     * Callers see only the SelectableView interface, while the concrete modal view gets the
     * singleton handler.
     */
    @Provides
    fun provideSelectableView(elementHandler: ElementHandler<DiscoverCombineColor>): SelectableView = SingleSelectableModalView(elementHandler)

    @Provides
    fun provideActionView(@Named("Garment Creator") bus: Postable,
                          localizedArrays: LocalizedArrays,
                          fragmentManager: ChicFragmentManager) = ColorSelectionActionView(
            bus = bus,
            localizedArrays = localizedArrays,
            fragmentManager = fragmentManager)

    /**
     * Marked singleton so that the configuration and selectable views, which both request this
     * handler, receive the same instance instead of separate color lists.
     */
    @Singleton
    @Provides
    fun provideElementHandler(@Named("Local") bus: Bus,
                              factory: ChicRendererFactory,
                              resources: Resources,
                              localizedArrays: LocalizedArrays): ElementHandler<DiscoverCombineColor> {
        // Zips the known colors with the ids read from R.array.color_ids and then from
        // R.array.color_names; zip stops at the shortest input, so with 12 known colors, 12 color
        // ids and 11 names only 11 entries are built and the last color is dropped without any
        // error.
        val colors = localizedArrays.knownColors
                .zip(resources.getIds(R.array.color_ids).toList())
                .zip(resources.getIds(R.array.color_names).toList())
                .map { (colorPair, nameId) ->
                    val (colorType, colorId) = colorPair
                    // An entry is selected when its color's hex equals the module's color string;
                    // the String comparison is case-sensitive, so "#FF0000" does not match
                    // "#ff0000", and several entries sharing one hex would all start selected.
                    UploadColor(
                            color = colorType,
                            icon = colorId,
                            background = nameId)
                            .apply { this.selected = colorType.hex == this@ColorSelectionUiModule.color }
                }.toMutableList<Renderable>()
        // The same list reference goes to both the adapter data and the ElementHandler.
        val data = RecyclerAdapterData(colors)
        return ElementHandler(colors, RecyclerRendererAdapter(data, factory, bus))
    }

}
