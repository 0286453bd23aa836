/*
 * A Dagger module for HashtagsFragment that exposes the GetRelatedHashtags use case under its
 * StandaloneUseCase type, so the fragment receives the related-hashtags lookup itself.
 */
package com.selbenex.discover.injection

import com.selbenex.discover.ui.fragments.HashtagsFragment
import com.selbenex.errors.search.HashtagsError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.CorrelatedHashtagsResponse
import com.selbenex.usecases.search.GetRelatedHashtags
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

@Module(
        injects = arrayOf(
                HashtagsFragment::class
        ),
        complete = false,
        library = true
)
class HashtagsCorrelationsUiModule {

    /**
     * There is no wrapper: the injected instance is returned as is, which compiles only because
     * GetRelatedHashtags is a subtype of this interface.
     */
    @Provides
    fun provideCorrelations(getCorrelations: GetRelatedHashtags): StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse> = getCorrelations
}
