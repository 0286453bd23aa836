/*
 * Supplies ProfileFragment with what it uses to show another user's profile: a button view tied to
 * that user's id, an album deletion view and an album creation presenter. Each is built fresh per
 * request.
 */
package com.selbenex.profiles.injection

import android.content.res.Resources

import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.profile.OtherUserProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileAlbumCreationPresenter
import com.selbenex.presenters.profile.ProfileButtonPresenter
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.profiles.ui.views.OtherUserProfileAlbumDeletionView
import com.selbenex.profiles.ui.views.OtherUserProfileButtonView
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(library = true,
        complete = false,
        injects = arrayOf(ProfileFragment::class)
)
/**
 * userId is fixed at construction and is the only input to these bindings that does not come from
 * the graph.
 */
class OtherUserProfileUiModule(private val userId: String) {


    @Provides
    fun provideButtonView(@Named("Local") bus: Postable, resources: Resources, toolbarPresenter: ToolbarPresenter): ProfileButtonPresenter.View {
        return OtherUserProfileButtonView(bus, resources, toolbarPresenter, userId)
    }

    @Provides
    fun provideAlbumDeletionView(): ProfileAlbumModificationsView {
        return OtherUserProfileAlbumDeletionView()
    }

    @Provides
    fun provideAlbumCreationPresenter(): ProfileAlbumCreationPresenter {
        return OtherUserProfileAlbumCreationPresenter()
    }
}
