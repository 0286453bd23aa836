/*
 * Dagger module that builds the save-look screen's presenters and views from values fixed when the
 * module is constructed. SaveScreenPresenter combines two presenters. SaveGridPresenter pages
 * through albums using the user albums and albums index use cases. SaveLookModulePresenter saves
 * the look, creates an album and saves into it, or undoes a save. The header and module views are
 * bound to their interface types, so consumers get them through those interfaces.
 */
package com.selbenex.save.injection

import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.albums.RefreshableAlbumsPresenter
import com.selbenex.presenters.save.SaveGridPresenter
import com.selbenex.presenters.save.SaveLookModulePresenter
import com.selbenex.presenters.save.SaveScreenPresenter
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.save.ui.fragments.SaveLookFragment
import com.selbenex.save.ui.views.SaveLookCoverView
import com.selbenex.save.ui.views.SaveLookModuleView
import com.selbenex.save.ui.views.SaveModuleView
import com.selbenex.usecases.albums.GetAlbumsIndex
import com.selbenex.usecases.profile.GetUserAlbums
import com.selbenex.usecases.save.CreateAlbumAndSaveLook
import com.selbenex.usecases.save.SaveLook
import com.selbenex.usecases.save.UndoSave

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * complete = false lets these providers take bindings this module does not supply, such as the
 * "Local" Bus, Paginator, use cases, Logger, ElementHandler and TabBarController. library = true
 * stops Dagger from rejecting providers that SaveLookFragment does not consume. The constructor
 * values are immutable, so each look needs its own module instance.
 */
@Module(injects = arrayOf(SaveLookFragment::class), complete = false, library = true)
class SaveLookUiModule(private val user: String,
                       private val look: String,
                       private val cover: String,
                       private val owner: String,
                       private val root: Boolean,
                       private val daysFromLastSave: Long,
                       private val sourceAlbum: String,
                       private val sourceAlbumName: String,
                       private val parentLook: String,
                       private val driver: Analytics.Drivers,
                       private val screen: Analytics.Screens) {

    /**
     * Dagger fills both arguments from provideBasePresenter and provideSavePresenter in this
     * module.
     */
    @Provides
    fun providePresenter(basePresenter: SaveGridPresenter, saveModule: SaveLookModulePresenter) = SaveScreenPresenter(basePresenter, saveModule)

    /**
     * The argument order differs from the parameter order: logger goes third, and the module's
     * user and look come last.
     */
    @Provides
    fun provideBasePresenter(@Named("Local") bus: Bus,
                             paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>,
                             getUserAlbums: GetUserAlbums,
                             getAlbumsIndex: GetAlbumsIndex,
                             logger: Logger) = SaveGridPresenter(bus, paginator, logger, getUserAlbums, getAlbumsIndex, user, look)

    /**
     * The cast makes the inferred return type, and so the Dagger binding key, RefreshablePresenter
     * with these type arguments rather than the concrete class.
     */
    @Provides
    fun provideRefreshablePresenter(@Named("Local") bus: Bus,
                                    latest: GetUserAlbums,
                                    paginator: Paginator<PaginatedParams, AlbumsError, AlbumsResponse>) = RefreshableAlbumsPresenter(bus, latest, paginator, user) as RefreshablePresenter<PaginatedParams, AlbumsError, AlbumsResponse>

    /**
     * This is the only provider that uses owner, root, daysFromLastSave, the source album values,
     * parentLook, driver and screen.
     */
    @Provides
    fun provideSavePresenter(@Named("Local") bus: Bus,
                             createAlbum: CreateAlbumAndSaveLook,
                             saveLook: SaveLook,
                             undo: UndoSave) = SaveLookModulePresenter(bus, createAlbum, saveLook, undo, look, cover, owner, root, daysFromLastSave, sourceAlbum, sourceAlbumName, parentLook, driver, screen)

    /**
     * The cast binds this view as BasicView. It needs only cover, so nothing is injected.
     */
    @Provides
    fun provideSpecificHeader() = SaveLookCoverView(cover) as BasicView

    /**
     * The cast binds this view under SaveModuleView, so injection points must request that
     * interface.
     */
    @Provides
    fun provideSaveView(elementHandler: ElementHandler<Album>, tabBarController: TabBarController) = SaveLookModuleView(elementHandler, tabBarController) as SaveModuleView
}
