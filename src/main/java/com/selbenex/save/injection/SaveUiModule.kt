/*
 * Provides the Dagger bindings for the save screen: a paginator over the user's albums, the screen
 * view and its header, grid and configuration parts, an image preloader, and one album element
 * handler. The element handler is the shared piece. It is scoped as a singleton, seeded with
 * placeholder albums, and passed to the refreshable, grid and configuration views. Its list also
 * feeds the preloader that the configuration view builds. provideView puts the screen together
 * from four of these parts plus an injected BasicView.
 */
package com.selbenex.save.injection

import android.content.res.Resources

import com.bumptech.glide.RequestManager
import com.selbenex.common.Paginator
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.preloaders.AlbumModelProvider
import com.selbenex.common.ui.preloaders.BypassSizeProvider
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.Images
import com.selbenex.errors.albums.AlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.albums.AlbumsResponse
import com.selbenex.save.ui.model.DummySaveLookAlbum
import com.selbenex.save.ui.views.SaveConfigurationView
import com.selbenex.save.ui.views.SaveGridView
import com.selbenex.save.ui.views.SaveHeaderView
import com.selbenex.save.ui.views.SaveModuleView
import com.selbenex.save.ui.views.SaveScreenView
import com.selbenex.usecases.profile.GetUserAlbums
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class SaveUiModule {

    /**
     * Has no scope, so each request for this Paginator wraps the albums use case in a new
     * instance.
     */
    @Provides
    fun providePostable(getAlbums: GetUserAlbums): Paginator<PaginatedParams, AlbumsError, AlbumsResponse> = Paginator(getAlbums)

    /**
     * SaveScreenView takes concreteHeader before saveModule, which is the reverse of this method's
     * parameter order. Keep that swap if either signature changes.
     */
    @Provides
    fun provideView(configurationView: SaveConfigurationView, baseView: SaveGridView,
                    headerView: SaveHeaderView, saveModule: SaveModuleView, concreteHeader: BasicView): SaveScreenView
            = SaveScreenView(configurationView, baseView, headerView, concreteHeader, saveModule)

    @Provides
    fun providesHeaderView(@Named("Local") bus: Postable, resources: Resources)
            = SaveHeaderView(bus, resources)

    @Provides
    fun provideRefreshableView(@Named("Local") bus: Postable,
                               elementHandler: ElementHandler<Album>): BaseRefreshableView =
            BaseRefreshableView(bus, elementHandler)

    @Provides
    fun provideGridView(@Named("Local") bus: Postable,
                        elementHandler: ElementHandler<Album>,
                        helperView: ErrorHelperView, resources: Resources): SaveGridView =
            SaveGridView(bus, elementHandler, helperView, resources)

    /**
     * The event listener gets the Local bus through setBus before it is wrapped in the
     * PaginatedRecyclerScrollListener. Both the configuration view and its preloader are built
     * around the singleton element handler.
     */
    @Provides
    fun provideBaseView(@Named("Local") bus: Postable, resources: Resources,
                        elementHandler: ElementHandler<Album>,
                        layoutManagerProvider: LayoutManagerProvider, glide: RequestManager,
                        images: Images,
                        eventListener: PostEventListener,
                        helperView: ErrorHelperView): SaveConfigurationView {

        // Calls provideImagePreloader directly rather than injecting it, so each call builds its
        // own preloader from the handler's list, separate from any injected ChicImagePreloader.
        val preloader = provideImagePreloader(resources, glide, images, elementHandler.list)
        eventListener.setBus(bus)
        return SaveConfigurationView(resources, layoutManagerProvider, elementHandler,
                PaginatedRecyclerScrollListener(eventListener, 6), preloader, helperView)

    }

    @Provides
    fun provideImagePreloader(resources: Resources, glide: RequestManager, images: Images,
                              renderables: List<@JvmSuppressWildcards Renderable>): ChicImagePreloader {
        val provider = AlbumModelProvider(images, resources, renderables)
        val sizeProvider = BypassSizeProvider()
        return ChicImagePreloader(glide, provider, sizeProvider, 10)
    }

    @Provides @Singleton
    fun provideElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<Album> {
        // Placeholder albums shown until the real ones are loaded
        val list = ArrayList<Renderable>(8).apply {
            repeat(8) {
                add(DummySaveLookAlbum())
            }
        }

        val data = RecyclerAdapterData(list)
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        return ElementHandler(list, adapter)
    }

}
