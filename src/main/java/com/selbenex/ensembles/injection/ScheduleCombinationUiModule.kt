/*
 * Declares the providers for the schedule-combination screen: four presenters combined into a
 * screen presenter, five views combined into a screen view, and the paginator, element handler and
 * image preloader behind them. The constructor values are fixed per module instance. The user
 * string goes into the grid and refresh presenters, and day, month and year go into the schedule
 * view. Presenters take the Local Bus and views take the Local Postable, and neither is bound
 * here, so the module is marked incomplete.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.CatalogGarmentModelProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.common.ui.views.SingleSelectableNonModalView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.ensembles.ui.fragments.ScheduleCombinationFragment
import com.selbenex.ensembles.ui.views.ScheduleCombinationConfigurationView
import com.selbenex.ensembles.ui.views.ScheduleCombinationGridView
import com.selbenex.ensembles.ui.views.ScheduleCombinationScheduleView
import com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.ensembles.EnsemblesGridPresenter
import com.selbenex.presenters.ensembles.RefreshableEnsemblesPresenter
import com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter
import com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter
import com.selbenex.responses.detail.EnsemblesResponse
import com.selbenex.usecases.ensembles.GetAllEnsembles
import com.selbenex.usecases.ensembles.ScheduleEnsemble
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * Only ScheduleCombinationFragment may be members-injected through this module. Library mode
 * tolerates providers that nothing in the graph consumes.
 */
@Module(injects = [(ScheduleCombinationFragment::class)], library = true, complete = false)
class ScheduleCombinationUiModule(private val user: String, private val day: Int, private val month: Int, private val year: Int) {

    @Provides
    fun providePresenter(gridPresenter: EnsemblesGridPresenter,
                         refreshablePresenter: RefreshableEnsemblesPresenter,
                         selectablePresenter: SelectablePresenter,
                         schedulePresenter: ScheduleCombinationSchedulePresenter) = ScheduleCombinationScreenPresenter(gridPresenter, refreshablePresenter, selectablePresenter, schedulePresenter)

    /**
     * The user string is appended after the graph values, so the presenter depends on which module
     * instance built it.
     */
    @Provides
    fun provideGridPresenter(@Named("Local") bus: Bus,
                             paginator: Paginator<PaginatedParams, BasicError, EnsemblesResponse>,
                             logger: Logger) = EnsemblesGridPresenter(bus, paginator, logger, user)

    @Provides
    fun provideRefreshPresenter(@Named("Local") bus: Bus,
                                getAllEnsembles: GetAllEnsembles,
                                paginator: Paginator<PaginatedParams, BasicError, EnsemblesResponse>) = RefreshableEnsemblesPresenter(bus, getAllEnsembles, paginator, user)

    @Provides
    fun provideSelectablePresenter(@Named("Local") bus: Bus) = SelectablePresenter(bus)

    @Provides
    fun provideSchedulePresenter(@Named("Local") bus: Bus,
                                 scheduleEnsemble: ScheduleEnsemble) = ScheduleCombinationSchedulePresenter(bus, scheduleEnsemble)

    /**
     * Singleton, so the grid and refresh presenters share one Paginator built around
     * GetAllEnsembles.
     */
    @Provides
    @Singleton
    fun providePaginator(getAllEnsembles: GetAllEnsembles): Paginator<PaginatedParams, BasicError, EnsemblesResponse> = Paginator(getAllEnsembles)


    @Provides
    fun provideView(configurationView: ScheduleCombinationConfigurationView,
                    gridView: ScheduleCombinationGridView,
                    refreshableView: BaseRefreshableView,
                    selectableView: SelectableView,
                    scheduleView: ScheduleCombinationScheduleView
    ) = ScheduleCombinationScreenView(configurationView, gridView, refreshableView, selectableView, scheduleView)

    /**
     * Resources is turned into color equivalencies here, and the view receives only that result.
     */
    @Provides
    fun provideGridView(@Named("Local") bus: Postable,
                        elementHandler: ElementHandler<Ensemble>,
                        helperView: ErrorHelperView,
                        resources: Resources) = ScheduleCombinationGridView(bus, elementHandler, helperView, getColorEquivalencies(resources))

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable,
                               elementHandler: ElementHandler<Ensemble>): BaseRefreshableView = BaseRefreshableView(bus, elementHandler)

    /**
     * Bound as the SelectableView interface, so injectors get the single-selection non-modal
     * implementation.
     */
    @Provides
    fun provideSelectableView(elementHandler: ElementHandler<Ensemble>): SelectableView = SingleSelectableNonModalView(elementHandler)

    /**
     * day, month and year come from the module constructor, not from the graph.
     */
    @Provides
    fun provideScheduleView(@Named("Local") bus: Postable, elementHandler: ElementHandler<Ensemble>) = ScheduleCombinationScheduleView(bus, elementHandler, day, month, year)

    /**
     * Singleton, so every screen view in the graph shares this configuration view. The scroll
     * listener is given whatever eventListener.setBus(bus) returns. The preloader comes from
     * calling provideImagePreloader directly with elementHandler.list rather than from the graph's
     * List<Renderable> binding.
     */
    @Provides
    @Singleton
    fun providesBaseView(@Named("Local") bus: Postable,
                         resources: Resources,
                         elementHandler: ElementHandler<Ensemble>,
                         layoutManagerProvider: LayoutManagerProvider,
                         glide: RequestManager,
                         images: Images,
                         eventListener: PostEventListener,
                         helperView: ErrorHelperView
    ) = ScheduleCombinationConfigurationView(resources, layoutManagerProvider, elementHandler, PaginatedRecyclerScrollListener(eventListener.setBus(bus), 15), provideImagePreloader(resources, glide, images, elementHandler.list), helperView)

    /**
     * Each call builds a new model provider around the given renderables, together with a new size
     * provider.
     */
    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images, renderables: @JvmSuppressWildcards MutableList<Renderable>) = ChicImagePreloader(glide, CatalogGarmentModelProvider(images, resources, renderables), BypassSizeProvider(), 10)

    /**
     * Singleton, so all views built from this graph use one handler and one recycler adapter.
     */
    @Provides
    @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory, resources: Resources): ElementHandler<Ensemble> {
        // Starts empty. The same list instance is passed to both RecyclerAdapterData and
        // ElementHandler.
        val list: MutableList<Renderable> = ArrayList()
        val data = RecyclerAdapterData(list)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(list, adapter)
    }
}
