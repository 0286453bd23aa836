/*
 * Supplies FollowFragment's paginated users use case by handing back the injected GetFollowings
 * object under the StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> type.
 */
package com.selbenex.profiles.injection

import com.selbenex.errors.users.UsersError
import com.selbenex.params.PaginatedParams
import com.selbenex.profiles.ui.fragments.FollowFragment
import com.selbenex.responses.users.UsersResponse
import com.selbenex.usecases.profile.GetFollowings
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

@Module(library = true,
        complete = false,
        injects = arrayOf(FollowFragment::class)
)
class NewFollowingsUiModule {


    @Provides
    fun provideUseCase(getFollowings: GetFollowings): StandaloneUseCase<PaginatedParams, UsersError, UsersResponse> {
        // The same GetFollowings instance passes straight through, which compiles only because
        // GetFollowings is that StandaloneUseCase type.
        return getFollowings
    }


}
