/*
 * Builds the save-ensemble screen's presenters and views from a list of ensemble elements and a
 * query string given at construction. The constructor combines them into one EnsembleDraft. The
 * grid presenter receives only the draft's id, while the logic presenter receives the whole draft,
 * and the header view gets its own copy of the raw list. Dagger calls the provides methods on this
 * same instance, so the draft is shared by everything built from one module.
 */
package com.selbenex.save.injection

import android.content.res.Resources

import com.selbenex.R
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.modules.views.EnsembleDetailModuleView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.model.EnsembleDraft
import com.selbenex.others.EnsembleElement
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.save.SaveEnsembleModulePresenter
import com.selbenex.presenters.save.SaveEnsembleScreenPresenter
import com.selbenex.presenters.save.SaveGridPresenter
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.save.ui.fragments.SaveEnsembleFragment
import com.selbenex.save.ui.views.SaveEnsembleModuleView
import com.selbenex.save.ui.views.SaveModuleView
import com.selbenex.usecases.albums.GetAlbumsIndex
import com.selbenex.usecases.profile.GetUserAlbums
import com.selbenex.usecases.save.CreateAlbumAndSaveEnsemble
import com.selbenex.usecases.save.DeleteEnsembles
import com.selbenex.usecases.save.SaveEnsemble

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(library = true, complete = false,
        injects = arrayOf(SaveEnsembleFragment::class))
class SaveEnsemblesUiModule(private val list: List<EnsembleElement>, private val query: String) {

    /**
     * Built once per module instance, so every presenter provided by this module refers to the
     * same draft and the same id.
     */
    private val ensemble = EnsembleDraft(list, query)

    @Provides fun providePresenter(basePresenter: SaveGridPresenter, saveLogicPresenter: SaveEnsembleModulePresenter)
            = SaveEnsembleScreenPresenter(basePresenter, saveLogicPresenter)

    /**
     * The argument order differs from the parameter list: logger moves ahead of the two use cases,
     * and the username is read from userPreferences at provision time instead of passing the
     * preferences object on.
     */
    @Provides fun provideBasePresenter(@Named("Local") bus: Bus, paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>,
                                                getUserAlbums: GetUserAlbums, getAlbumsIndex: GetAlbumsIndex,  logger: Logger,
                                                userPreferences: UserPreferences) = SaveGridPresenter(bus,  paginator, logger, getUserAlbums,
            getAlbumsIndex, userPreferences.getUsername(), ensemble.id)

    @Provides fun provideLogicPresenter(@Named("Local") bus: Bus, save: SaveEnsemble,
                                                 undo: DeleteEnsembles, create: CreateAlbumAndSaveEnsemble)
            = SaveEnsembleModulePresenter(bus, save, undo, create, ensemble)

    /**
     * toMutableList gives the header a separate mutable copy of the list rather than the one held
     * by the draft; both pixel sizes are read from dimension resources each time this runs.
     */
    @Provides fun provideSpecificHeader(resources: Resources, images: Images): BasicView = EnsembleDetailModuleView(resources, images, list.toMutableList(),
            resources.getDimensionPixelSize(R.dimen.ensemble_header_width), resources.getDimensionPixelSize(R.dimen.ensemble_header_height))

    /**
     * One ChicFragmentManager instance goes to the view and also backs its
     * NavigationClickListener.
     */
    @Provides fun provideSaveView(elementHandler: ElementHandler<Album>, resources: Resources, userPreferences: UserPreferences,
                                           fragmentManager: ChicFragmentManager)
            : SaveModuleView = SaveEnsembleModuleView(elementHandler, resources, userPreferences, fragmentManager,
            NavigationClickListener(fragmentManager))
}
