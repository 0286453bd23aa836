/*
 * Promotes a saved draft into an album. The execute step posts the save to the albums API and
 * sends analytics. When the target album's draft stream still holds the draft, it also builds a
 * local copy of the look under the id the server returned. The persist step stores that copy and
 * puts it at the head of the album's cached stream, so nothing is cached when no copy was built.
 * Failures are logged and wrapped as a BaseError, and the use case carries a performance
 * introspection module tagged promote.save.draft.
 */
package com.selbenex.usecases.save

import arrow.core.getOrElse

import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.SaveLookBody
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.extractId
import com.selbenex.common.extensions.location
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.errors.BaseError
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.MutableAlbum
import com.selbenex.model.MutableAuthor
import com.selbenex.model.MutableLook
import com.selbenex.model.MutableSource
import com.selbenex.model.SaveDraftStream
import com.selbenex.params.PromoteSaveDraftParams
import com.selbenex.responses.looks.PromoteDraftResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.util.Date

class PromoteSaveDraft(internal val log: Logger, internal val api: AlbumsApi, internal val lookRepository: Repository<String, Look>,
                       internal val draftStreamRepository: Repository<String, SaveDraftStream>,
                       internal val albumStreamRepository: Repository<String, LookStream>,
                       private val userPreferences: UserPreferences,
                       internal val analytics: Analytics,
                       internal val clock: Clock) : StandaloneUseCase<PromoteSaveDraftParams, BaseError, PromoteDraftResponse> {

    override fun instantiate(params: PromoteSaveDraftParams): UseCase<BaseError, PromoteDraftResponse> = UseCase.Execute<BaseError, PromoteDraftResponse>({
        // An empty lookAlbum selects the endpoint that takes only the target album; otherwise the
        // look's current album is passed as well.
        val response = executeCall(
            if (params.lookAlbum.isEmpty()) api.saveLook(params.targetAlbum, SaveLookBody(params.lookId))
            else api.saveLook(params.targetAlbum, params.lookAlbum, SaveLookBody(params.lookId))
        )
        val body = response.body()!!
        // The id of the new look ends the Location header, whatever the API root
        val newLookId = response.headers().location().extractId()
        // Analytics go out only when params carry data, and the days figure is measured against
        // the injected clock's current time.
        params.data?.perform(analytics, clock, body.getDaysDifference(clock.currentTimeMillis), body.isDiscoverable,
                body.userStatus().name)
        // If the draft stream is absent or lacks draftId, the response has no look and keeps the
        // original lookId instead of the new one.
        draftStreamRepository[params.targetAlbum].map {
            val pointer = it.draft(params.draftId)
            if (pointer != null) {
                PromoteDraftResponse(params.targetAlbum, createChild(pointer.look, params.targetAlbum, params.albumName, newLookId), newLookId, params.draftId)
            } else {
                PromoteDraftResponse(params.targetAlbum, null, params.lookId, params.draftId)
            }
        }.getOrElse { PromoteDraftResponse(params.targetAlbum, null, params.lookId, params.draftId) }

    }).persist({
        it.apply {
            look?.let {
                lookRepository.save(it)
                // A missing album stream is replaced by an empty one so the promoted look can
                // still be cached.
                albumStreamRepository.get(params.targetAlbum)
                        .getOrElse { LookStream(params.targetAlbum) }
                        .apply {
                            // Index 0 makes the promoted look the first element of the album
                            // stream.
                            elements.add(0, it)
                            albumStreamRepository.save(this)
                        }
            }
        }
    }).onError {
        log.e("PromoteSaveDraft", it.message ?: "", it)
        // The throwable is wrapped in an anonymous BaseError subclass to fit the use case's error
        // type.
        object : BaseError(it) {}
    }.withIntrospection(ChicPerformanceModule(log, "promote.save.draft")).build()

    /**
     * The current user becomes the author of both the look and its album, while the draft look's
     * author moves into the source, so the original credit is kept.
     */
    fun createChild(look: Look?, albumId: String, albumName: String, newLookId: String): Look {
        val author = MutableAuthor()
                .withUsername(userPreferences.username)
                .withAvatar(userPreferences.avatar)
                .build()

        return MutableLook(look)
                .withHash(newLookId)
                .withSource(MutableSource()
                        .withAuthor(look?.author)
                        .build())
                .withAuthor(author)
                .withAlbum(MutableAlbum(albumId)
                        .setName(albumName)
                        .setAuthor(author)
                        .build())
                .withCreationDate(Date())
                .build()
    }
}
