/*
 * Makes GetAlbumFollowers injectable wherever a StandaloneUseCase<PaginatedParams, UsersError,
 * UsersResponse> is requested, by returning that same instance under the generic type.
 */
package com.selbenex.profiles.injection

import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.albums.GetAlbumFollowers
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

@Module
class NewAlbumFollowersModule {

    @Provides
    fun provideUseCase(getFollowers: GetAlbumFollowers): StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {
        return getFollowers
    }
}
