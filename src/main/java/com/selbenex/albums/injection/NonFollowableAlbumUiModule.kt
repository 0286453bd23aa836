/*
 * Dagger module for AlbumLooksFragment when the album cannot be followed. The header view needs
 * only the album name. The user-looks use case fills the paginated looks use case type, the same
 * type the followable module binds to album looks.
 */
package com.selbenex.albums.injection

import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.albums.ui.renderers.NonFollowableAlbumLooksHeaderView
import com.selbenex.errors.looks.LooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.looks.LooksResponse
import com.selbenex.usecases.profile.GetUserLooks
import com.belnero.kor.usecases.StandaloneUseCase
import dagger.Module
import dagger.Provides

@Module(
        injects = [(AlbumLooksFragment::class)],
        library = true
)
class NonFollowableAlbumUiModule(private val albumName: String) {

    @Provides
    fun provideHeaderView(): AlbumLooksHeaderView {
        return NonFollowableAlbumLooksHeaderView(albumName)
    }

    @Provides
    fun provideUseCase(getUserLooks: GetUserLooks): StandaloneUseCase<PaginatedParams, LooksError, LooksResponse> {
        return getUserLooks
    }
}
