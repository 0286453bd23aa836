/*
 * Dagger module for AlbumLooksFragment when the album can be followed. It keeps the album and user
 * details given at construction and hands them to every header view it builds. It also binds the
 * album-looks use case to the general paginated looks use case type.
 */
package com.selbenex.albums.injection

import android.content.res.Resources
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.albums.ui.views.FollowableAlbumLooksHeaderView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.albums.GetAlbumLooks
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(
        injects = [AlbumLooksFragment::class],
        library = true
)
class FollowableAlbumUiModule(private val albumId: String, private val albumName: String, private val following: Boolean, private val userId: String, private val owner: Boolean) {

    @Provides
    fun provideHeaderView(@Named("Local") bus: Postable, resources: Resources, fragmentManager: ChicFragmentManager, toolbarPresenter: ToolbarPresenter): AlbumLooksHeaderView {
        // The header view takes userId and owner before following, unlike the order of this
        // module's constructor.
        return FollowableAlbumLooksHeaderView(bus, resources, fragmentManager, toolbarPresenter, albumId, albumName, userId, owner, following)
    }

    /**
     * Callers depend only on the StandaloneUseCase type. The non-followable module binds
     * GetUserLooks to this same type.
     */
    @Provides
    fun provideUseCase(getAlbumLooks: GetAlbumLooks): StandaloneUseCase<PaginatedParams, LooksError, LooksResponse> {
        return getAlbumLooks
    }
}
