/*
 * Builds the ensemble edit screen's presenters and views from a module instance that carries mode,
 * albumId and id. The screen presenter is assembled from the load, edition and schedule
 * presenters. The screen view is assembled from the Local and Ensembles buses plus the load,
 * button and menu views, so asking the graph for either one pulls its parts through the other
 * provider methods. The constructor values reach only the edition presenter (albumId, id), the
 * button view (mode, and whether id is empty) and the menu view (mode). complete = false lets
 * these methods take types that no method here provides, such as Bus, Resources, the use cases and
 * EnsembleEditLoadPresenter.
 */
package com.selbenex.ensembles.injection

import android.content.res.Resources

import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.ensembles.ui.views.EnsembleEditButtonView
import com.selbenex.ensembles.ui.views.EnsembleEditLoadView
import com.selbenex.ensembles.ui.views.EnsembleEditMenuView
import com.selbenex.ensembles.ui.views.EnsembleEditScreenView
import com.selbenex.errors.DeleteError
import com.selbenex.presenters.ensembles.EnsembleEditEditionPresenter
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter
import com.selbenex.presenters.ensembles.EnsembleEditSchedulePresenter
import com.selbenex.presenters.ensembles.EnsembleEditScreenPresenter
import com.selbenex.responses.DeleteLooksResponse
import com.selbenex.usecases.ensembles.EditEnsemble
import com.selbenex.usecases.ensembles.ScheduleEnsemble
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Dependencies for the Ensemble Edition
 *
 * Controllable variables:
 * - Mode: Edition/Creation.
 * - AlbumId: Album containing the ensemble.
 * - Id: Ensemble to Edit. An empty id is passed to the button view as a flag.
 */
@Module(
        injects = arrayOf(
                EnsembleEditFragment::class),
        complete = false,
        library = true)
/**
 * The three constructor values are fixed for the module's lifetime, so a different ensemble or
 * mode needs a new module instance. Nothing here checks them, so an empty albumId is passed
 * straight to the edition presenter.
 */
class EnsembleEditUiModule(private val mode: EnsembleEditFragment.Mode,
                           private val albumId: String,
                           private val id: String) {

    @Provides() fun providePresenter(loadPresenter: EnsembleEditLoadPresenter,
                                     editionPresenter: EnsembleEditEditionPresenter,
                                     schedulePresenter: EnsembleEditSchedulePresenter): EnsembleEditScreenPresenter =
            EnsembleEditScreenPresenter(loadPresenter, editionPresenter, schedulePresenter)

    @Provides() fun provideEditionPresenter(@Named("Local") bus: Bus,
                                            editEnsemble: EditEnsemble,
                                            deleteEnsembles: StandaloneUseCase<DeleteLookParams, DeleteError, DeleteLooksResponse>): EnsembleEditEditionPresenter =
            EnsembleEditEditionPresenter(bus, editEnsemble, deleteEnsembles, albumId, id)

    @Provides() fun provideSchedulePresenter(@Named("Local") bus: Bus,
                                             scheduleEnsemble: ScheduleEnsemble): EnsembleEditSchedulePresenter =
            EnsembleEditSchedulePresenter(bus, scheduleEnsemble)

    @Provides() fun provideView(@Named("Local") bus: Bus,
                                @Named("Ensembles") ensembleBus: Bus,
                                ensembleInitialCreation: EnsembleEditLoadView,
                                ensembleEditButtonView: EnsembleEditButtonView,
                                ensembleEditMenuView: EnsembleEditMenuView): EnsembleEditScreenView =
            EnsembleEditScreenView(bus, ensembleBus, ensembleInitialCreation, ensembleEditButtonView, ensembleEditMenuView)

    /**
     * The bus here is requested as a Postable, which is a key distinct from the Local Bus used
     * above. id.isEmpty() turns the id into a flag: an id of "" gives true, while any other id,
     * even " ", gives false.
     */
    @Provides() fun provideButtonView(@Named("Local") bus: Postable,
                                      fragmentManager: ChicFragmentManager,
                                      toolbarPresenter: ToolbarPresenter,
                                      resources: Resources,
                                      analytics: Analytics): EnsembleEditButtonView =
            EnsembleEditButtonView(bus, resources, fragmentManager, toolbarPresenter, analytics, id.isEmpty(), mode)

    @Provides() fun provideEnsembleMenuView(@Named("Local") bus: Postable, resources: Resources, fragmentManager: ChicFragmentManager): EnsembleEditMenuView =
            EnsembleEditMenuView(bus, resources, fragmentManager, mode);
}
