/*
 * A Dagger module for HashtagsFragment that binds the StandaloneUseCase key to a stub answering
 * every query with no correlations. This lets the fragment run without the related-hashtags lookup
 * while keeping the same injected type.
 */
package com.selbenex.discover.injection

import com.selbenex.discover.ui.fragments.HashtagsFragment
import com.selbenex.errors.search.HashtagsError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.CorrelatedHashtagsResponse
import com.selbenex.usecases.search.GetRelatedHashtags
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import dagger.Module
import dagger.Provides

@Module(
        injects = arrayOf(
                HashtagsFragment::class
        ),
        complete = false,
        library = true
)
class HashtagsNoCorrelationsUiModule {

    // Always answers with an empty correlation result for the requested query
    @Provides
    fun provideCorrelations(getCorrelations: GetRelatedHashtags): StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse> =
            object : StandaloneUseCase<PaginatedParams, HashtagsError, CorrelatedHashtagsResponse> {

                // Each instantiate builds a new UseCase that echoes the query. For example,
                // params.query "dress" yields a response with two empty lists, the query "dress"
                // and false.
                override fun instantiate(params: PaginatedParams): UseCase<HashtagsError, CorrelatedHashtagsResponse> =
                        UseCase.Execute<HashtagsError, CorrelatedHashtagsResponse> {
                            CorrelatedHashtagsResponse(emptyList(), emptyList(),
                                    params.query, false)
                        }.build()
            }
}
