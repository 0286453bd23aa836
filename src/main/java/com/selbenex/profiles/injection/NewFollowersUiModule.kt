/*
 * Supplies FollowFragment's paginated users use case by handing back the injected GetFollowers
 * object under the StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> type.
 */
package com.selbenex.profiles.injection

import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.profiles.ui.fragments.FollowFragment
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.GetFollowers
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

@Module(library = true,
        complete = false,
        injects = arrayOf(FollowFragment::class)
)
class NewFollowersUiModule {


    @Provides
    fun provideUseCase(getFollowers: GetFollowers): StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {
        // Nothing is wrapped: the same GetFollowers instance is returned, which compiles only
        // because GetFollowers is that StandaloneUseCase type.
        return getFollowers
    }


}
