/*
 * Declares a Dagger module whose four provider methods build pieces of the current user's profile
 * UI: a button view, a garment list handler, an album modification view and an album creation
 * presenter. Dagger supplies each argument from the object graph and tells the two buses apart by
 * their @Named qualifiers. Every call builds and returns a new object, and both the deletion view
 * and the creation presenter receive the same "Delete looks" bus key.
 */
package com.selbenex.profiles.injection

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.ElementHandler
import com.selbenex.discover.ui.model.AddMoreClothesSuggestion
import com.selbenex.home.ui.model.HomeClosetFeedback
import com.selbenex.home.ui.model.HomeEnterCloset
import com.selbenex.model.Album
import com.selbenex.model.Garment
import com.selbenex.presenters.profile.CurrentUserProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.profiles.ui.views.CurrentUserProfileAlbumDeletionView
import com.selbenex.profiles.ui.views.CurrentUserProfileButtonView
import com.selbenex.usecases.albums.CreateAlbum
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CurrentUserProfileUiModule {

    @Provides
    fun provideButtonView(): ProfileButtonPresenter.View {
        return CurrentUserProfileButtonView()
    }

    @Provides
    fun provideGarmentsElementHandler(@Named("Local") bus: Bus, factory: ChicRendererFactory): ElementHandler<Garment> {
        // The list holds three fixed entries in this order. The same list object is passed both to
        // the handler and to the adapter data below.
        val models: MutableList<Renderable> = mutableListOf(
                HomeEnterCloset(0, Analytics.Drivers.PROFILE),
                AddMoreClothesSuggestion(),
                HomeClosetFeedback())

        return ElementHandler(models, RecyclerRendererAdapter(RecyclerAdapterData(models), factory, bus))
    }

    /**
     * The "Local" bus is requested here as Postable rather than as Bus. The Album element handler
     * comes from the graph, because this module provides only the Garment one.
     */
    @Provides
    fun provideAlbumDeletionView(@Named("Local") bus: Postable, @Named("Delete looks") modificationBus: Bus, elementHandler: ElementHandler<Album>): ProfileAlbumModificationsView {
        return CurrentUserProfileAlbumDeletionView(bus, modificationBus, elementHandler)
    }

    @Provides
    fun provideAlbumCreationPresenter(@Named("Local") bus: Bus, @Named("Delete looks") modificationBus: Bus, createAlbum: CreateAlbum): ProfileAlbumCreationPresenter {
        return CurrentUserProfileAlbumCreationPresenter(bus, modificationBus, createAlbum)
    }
}
