/*
 * Uploads a look draft and then brings the local stores up to date with the result. instantiate
 * chains the upload, a persist step and error mapping into one use case. The persist step runs
 * afterUploadingLook, then the draft and photo cleanups, and passes the response on. Any failure
 * becomes an UploadError that carries the draft id.
 */
package com.selbenex.usecases.upload

import arrow.core.getOrElse
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.upload.UploadError
import com.selbenex.executors.uploadLook
import com.selbenex.model.Look
import com.selbenex.model.LookDraft
import com.selbenex.model.LookStream
import com.selbenex.model.MutableLook
import com.selbenex.model.User
import com.selbenex.params.upload.UploadLookParams
import com.selbenex.persistors.updateStream
import com.selbenex.responses.UploadResponse
import com.selbenex.usecases.images.RemovePhoto
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class UploadLook(internal val logger: Logger, internal val looksApi: LooksApi,
				 internal val draftRepository: Repository<String, LookDraft>,
				 internal val lookRepository: Repository<String, Look>,
				 internal val streamRepository: Repository<String, LookStream>,
				 internal val currentUserStreamRepository: Repository<String, LookStream>,
				 internal val userRepository: Repository<String, User>,
				 internal val userPreferences: UserPreferences,
				 internal val deleteDraft: DeleteDraft,
				 internal val removePhoto: RemovePhoto,
				 internal val analytics: Analytics) : StandaloneUseCase<UploadLookParams, UploadError, UploadResponse> {

	override fun instantiate(params: UploadLookParams): UseCase<UploadError, UploadResponse> =
			UseCase.Execute<UploadError, UploadResponse> {
				logger.uploadLook(looksApi, draftRepository, userPreferences, params.draft)
			}
					.persist {
						afterUploadingLook(draftRepository, lookRepository,
								streamRepository, currentUserStreamRepository,
								userRepository, analytics,
								userPreferences.username, params.draft, it)
						// Runs only after afterUploadingLook has already saved the look and
						// deleted the draft record from draftRepository.
						deleteDraft.execute(params.draft)
						removePhoto.execute(params.picture)
						// Returning the unchanged response makes the upload result the final
						// output of the use case.
						it
					}
					.onError { UploadError(it, params.draft) }
					.build()

	/**
	 * Edits the stores as side effects and returns the same response object through apply.
	 */
	fun afterUploadingLook(repository: Repository<String, LookDraft>,
						   lookRepository: Repository<String, Look>,
						   streamRepository: Repository<String, LookStream>,
						   currentUserStreamRepository: Repository<String, LookStream>,
						   userRepository: Repository<String, User>,
						   analytics: Analytics,
						   username: String,
						   id: String, response: UploadResponse): UploadResponse =
			response.apply {
				// Logs the user's status name, or NONE when no user is stored under the username.
				analytics.logUploadLook(
						userRepository.get(username)
								.map { it.status.name }
								.getOrElse { User.Status.NONE.name })
				// The look is added only to a stream that already exists, so a user with no stream
				// gets none created.
				streamRepository.get(username)
						.map {
							streamRepository.updateStream(it, response.look)
						}
				currentUserStreamRepository.get(username)
						.map {
							currentUserStreamRepository.updateStream(it, response.look)
						}
				lookRepository.save(look)
				// The draft is removed only after the look has been saved.
				repository.delete(id)
			}
	
	companion object {
		/**
		 * Builds a fixed response around a freshly built look, with no network call.
		 */
		private val EMPTY: UseCase<UploadError, UploadResponse> = UseCase.Execute<UploadError, UploadResponse> {
			val look = MutableLook("").build()
			UploadResponse(look, "", "")
		}.build()
	}
}
