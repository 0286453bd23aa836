/*
 * Deletes albums by passing their hashes to the offline or the online delete use case, chosen by
 * features.offlineEnabled at instantiation. On a deferred run, each successful response is posted
 * on the bus and, with offline mode on, handed to offlineJobs to attempt deleting its hashes.
 */
package com.selbenex.usecases.albums

import com.selbenex.common.extensions.Drafts
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.responses.DeleteAlbumsResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteAlbums(
        internal val bus: Postable,
        internal val features: Features,
        internal val offlineJobs: OfflineJobs,
        private val offline: DeleteOfflineAlbums,
        private val online: DeleteOnlineAlbums
) : StandaloneUseCase<List<String>, DeleteAlbumError, DeleteAlbumsResponse>, Drafts {

    override fun instantiate(params: List<String>): UseCase<DeleteAlbumError, DeleteAlbumsResponse> = (if (features.offlineEnabled) offline else online).instantiate(params)


    override fun defer(params: List<String>) = super.defer(params)
            .map { deleteResult ->
                deleteResult.map { response ->
                    bus.post(response)
                    // The flag is read again here, so it can differ from the value that chose the
                    // use case in instantiate.
                    if (features.offlineEnabled)
                        offlineJobs.attemptDeleteAlbum(response.hashes())
                    response
                }
            }


}
