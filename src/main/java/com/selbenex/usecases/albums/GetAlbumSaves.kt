/*
 * Builds a use case that fetches one page of an album's activity from AlbumsApi and returns it
 * unchanged. It adds no blacklist or caching step. Failures are logged and wrapped in
 * ActivityError, and the chain is traced under "get.album.saves".
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.ActivityError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.ActivityResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetAlbumSaves(internal val log: Logger,
                    internal val api: AlbumsApi) : StandaloneUseCase<PaginatedParams, ActivityError, ActivityResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<ActivityError, ActivityResponse> =
            UseCase
                    .Execute {
                        val response = api
                                .run {
                                    // An empty params.last calls the overload without it;
                                    // otherwise last sits between query and pageSize.
                                    body(if ("" == params.last)
                                        getActivity(params.query, params.pageSize)
                                    else
                                        getActivity(params.query, params.last, params.pageSize))
                                }
                        response
                    }
                    .onError {
                        log.e("GetAlbumSaves", it.message ?: "", it)
                        // The original throwable is kept inside the error returned to the caller.
                        ActivityError(it)
                    }
                    .withIntrospection(ChicPerformanceModule(log,"get.album.saves"))
                    .build()
}
