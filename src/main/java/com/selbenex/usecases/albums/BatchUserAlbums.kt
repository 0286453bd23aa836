/*
 * Fetches the first page of albums for each user in a batch and returns them keyed by user. Any
 * single user's failure yields an empty list, so it does not fail the batch. Other errors are
 * logged and wrapped in BatchAlbumsError, and each run is measured under "batch.user.albums".
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.BatchParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.albums.BatchAlbumsError
import com.selbenex.model.Album
import com.selbenex.params.PaginatedParams
import com.selbenex.responses.BatchAlbumsResponse
import com.selbenex.usecases.profile.GetUserAlbums
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class BatchUserAlbums(
    internal val log: Logger,
    internal val getUserAlbums: GetUserAlbums
) : StandaloneUseCase<BatchParams, BatchAlbumsError, BatchAlbumsResponse> {

    override fun instantiate(params: BatchParams): UseCase<BatchAlbumsError, BatchAlbumsResponse> {
        return UseCase.Execute<BatchAlbumsError, BatchAlbumsResponse> {
            // A failed lookup folds to an empty list, and a success is cut to params.size. With
            // size 5, a page of 8 keeps the first 5 and a page of 3 keeps all 3. With associate, a
            // duplicate user keeps only its last entry.
            params.users.associate { it to getUserAlbums.execute(PaginatedParams.requestFirstPage(it, params.size))
                .fold({ emptyList<Album>() }, { it.elements.subList(0, minOf(params.size, it.elements.size)) }) }
                .run { BatchAlbumsResponse(this) }
        }.onError {
            // A null message is logged as an empty string.
            log.e("BatchUserAlbums", it.message ?: "", it)
            BatchAlbumsError(it)
        }.withIntrospection(
            ChicPerformanceModule(log, "batch.user.albums")
        ).build()
    }
}
