package com.selbenex.usecases.search

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.BatchParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.looks.BatchUserLooksError
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.BatchLooksResponse
import com.selbenex.usecases.profile.GetUserLooks
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * Downloads the looks for a set of users
 * @property log Logger for information reporting and failure handling
 * @property getUserLooks use case that retrieves the first page of looks of a single user
 */
open class BatchUserLooks(internal val log: Logger,
                          private val albumsApi: AlbumsApi,
                          internal val getUserLooks: GetUserLooks) :
    StandaloneUseCase<BatchParams, BatchUserLooksError, BatchLooksResponse> {
    /**
     * Any exception thrown inside the batch is logged and wrapped in a BatchUserLooksError, and
     * the call is timed under "batch.user.looks". Users are fetched one after another.
     */
    override fun instantiate(params: BatchParams): UseCase<BatchUserLooksError, BatchLooksResponse> =
        UseCase.Execute<BatchUserLooksError, BatchLooksResponse> {
            // A user whose looks cannot be retrieved gets an empty list instead of failing the whole batch
            BatchLooksResponse(params.users.associate {
                // The page may hold more looks than requested, so it is trimmed to params.size:
                // with size 3, five looks give the first three and two give both. A duplicated
                // user yields one map entry.
                it to getUserLooks.execute(PaginatedParams.requestFirstPage(it, params.size))
                    .fold({ emptyList() }, { response -> response.elements.subList(0, minOf(response.elements.size, params.size)) })
            })
        }
            .onError { log.e("BatchUserLooks", it.message ?: "", it); BatchUserLooksError(it) }
            .withIntrospection(ChicPerformanceModule(log, "batch.user.looks"))
            .build()
}
