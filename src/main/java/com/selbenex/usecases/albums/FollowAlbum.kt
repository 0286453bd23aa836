/*
 * Flips whether the user follows an album. The current status in the params picks the follow or
 * unfollow request, analytics records the matching event, and the response carries the opposite
 * status. After success, the cached album is saved again with its follower count and following
 * flag taken from that response, when the repository lookup yields one. Failures are logged and
 * become a FollowError holding the album id and the status the call started from.
 */
package com.selbenex.usecases.albums

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.users.FollowError
import com.selbenex.model.Album
import com.selbenex.model.MutableAlbum
import com.selbenex.params.FollowAlbumParams
import com.selbenex.responses.FollowResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

/**
 * It is responsible for request a change of state between *follow* vs *unfollow* towards a given Album
 *
 *
 * Once it has performed the requested action, it will reflect that on the cached version of the
 * Album
 */
open class FollowAlbum(
    internal val log: Logger,
    internal val api: AlbumsApi,
    internal val albumRepository: Repository<String, Album>,
    internal val analytics: Analytics
) : StandaloneUseCase<FollowAlbumParams, FollowError, FollowResponse> {

    override fun instantiate(params: FollowAlbumParams) =
        UseCase.Execute<FollowError, FollowResponse> {
            // true means the album is followed now, so the request goes the other way.
            // currentStatus() is read again for analytics and the response, so it has to give the
            // same value on each call.
            if (params.currentStatus()) {
                api.unfollow(params.id).executeCall()
            } else {
                api.follow(params.id).executeCall()
            }
            when {
                params.currentStatus() -> analytics.logAlbumUnfollowed(
                    params.id,
                    params.screen,
                    params.driver
                )
                else -> analytics.logAlbumFollowed(params.id, params.screen, params.driver)
            }
            // Example: a followed album (true) yields a response with false, and the persist step
            // then saves it with followers minus 1.
            FollowResponse(params.id, !params.currentStatus())
        }.persist<FollowResponse> { response ->
            albumRepository[params.id].map { album ->
                albumRepository.save(MutableAlbum(album).setFollowers(album.followers + if (response.currentStatus()) 1 else -1).setFollowing(response.currentStatus()).build())
            }
            response
        }
            .onError<FollowError> {
                log.e("FollowAlbum", it.message.orEmpty(), it)
                FollowError(it, params.id, params.currentStatus())
            }
            .withIntrospection(ChicPerformanceModule(log, "follow.album"))
            .build()
}
