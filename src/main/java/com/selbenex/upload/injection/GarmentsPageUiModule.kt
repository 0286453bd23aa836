/*
 * Wires the garment page screen of the upload flow: a presenter, a view and a garment list holder,
 * all meant for GarmentPageFragment. The page string picks which known garments appear, and the
 * edit flag only reaches the view. The view receives the singleton element handler built here, so
 * the view and its recycler adapter share one filtered garment list.
 */
package com.selbenex.upload.injection

import android.content.res.Resources
import com.selbenex.R
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.Renderables
import com.selbenex.common.utils.getIds
import com.selbenex.model.GarmentType
import com.selbenex.presenters.TagComponentPresenter
import com.selbenex.presenters.upload.GarmentsPagePresenter
import com.selbenex.upload.ui.fragments.GarmentPageFragment
import com.selbenex.upload.ui.model.UploadGarment
import com.selbenex.upload.ui.views.GarmentsPageView
import com.selbenex.upload.ui.views.TagComponentView
import com.selbenex.usecases.upload.DeleteTagBrand
import com.selbenex.usecases.upload.GetGarments
import com.selbenex.usecases.upload.UpdateTagGarment
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.data.RecyclerAdapterData
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(complete = false,
        library = true,
        injects = arrayOf(GarmentPageFragment::class))
/**
 * page is compared against each garment's category. zip stops at the shorter of knownGarments and
 * the upload_ids array, so 10 garments with 8 ids lose the last two garments before any filtering.
 * The one resulting list is handed to both ElementHandler and RecyclerAdapterData.
 */
class GarmentsPageUiModule(private val page: String, private val edit: Boolean) {

    /**
     * The presenter gets the full knownGarments list, not the page-filtered list held by the
     * element handler.
     */
    @Provides fun providesPresenter(@Named("Local") bus: Bus, retrieveElements: GetGarments, updateTag: UpdateTagGarment, deleteBrand : DeleteTagBrand, localizedArrays: LocalizedArrays): TagComponentPresenter =
            GarmentsPagePresenter(bus, retrieveElements, updateTag, deleteBrand, localizedArrays.knownGarments)

    @Provides fun providesView(resources: Resources, layoutManager: LayoutManagerProvider, elements: ElementHandler<GarmentType>, fragmentManager: ChicFragmentManager): TagComponentView =
            GarmentsPageView(elements, layoutManager,
                             resources, fragmentManager, edit)

    // Pairs each known garment with its resource id and keeps only the ones of this page
    @Provides @Singleton fun provideElementHandler(@Named("Local") bus: Bus, resources: Resources, factory: ChicRendererFactory, localizedArrays: LocalizedArrays): ElementHandler<GarmentType> =
            (localizedArrays
                    .knownGarments
                    .zip(resources.getIds(R.array.upload_ids).asIterable())
                    .filter { it.first.category == page }
                    .map { duple -> UploadGarment(duple.first, duple.second) }
                    .toMutableList() as Renderables)
                    .let { list ->
                        ElementHandler(list, RecyclerRendererAdapter(RecyclerAdapterData(list), factory, bus))
                    }
}
