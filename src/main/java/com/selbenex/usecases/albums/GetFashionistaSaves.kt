/*
 * Builds a use case that fetches one page of a user's activity for a query. An empty last cursor
 * asks for the first page. Otherwise the cursor is split on underscores and its first two parts
 * are passed as paging keys. Failures are logged and wrapped in ActivityError.
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.UsersApi
import com.selbenex.errors.ActivityError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.ActivityResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetFashionistaSaves(
    internal val log: Logger,
    internal val api: UsersApi
) : StandaloneUseCase<PaginatedParams, ActivityError, ActivityResponse> {

    override fun instantiate(params: PaginatedParams): UseCase<ActivityError, ActivityResponse> = UseCase.Execute<ActivityError, ActivityResponse> {
        // For example, last "abc_123" gives ["abc", "123"], so "abc" and "123" become the paging
        // arguments.
        val pagination = if (params.last == "") emptyList() else params.last.split("_")
        (if ("" == params.last)
            api.getActivity(params.query, params.pageSize)
        else
            api.getActivity(params.query, pagination[0], pagination[1], params.pageSize))
            .body()
    }.onError {
        log.e("GetFashionistaSaves", it.message ?: "", it)
        ActivityError(it)
    }.withIntrospection(
        ChicPerformanceModule(
            log,
            "get.user.saves"
        )
    )
        .build()
}
