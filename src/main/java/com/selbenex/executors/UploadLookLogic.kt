/*
 * Uploads a stored look draft and builds the resulting look. The draft read by id supplies the
 * caption, picture, blog and tags for looksApi.upload. The id of that response becomes the look's
 * hash. The look also takes its author from userPreferences and a photo URL built from the picture
 * name. A missing draft raises IllegalArgumentException.
 */
package com.selbenex.executors

import arrow.core.getOrHandle
import com.selbenex.bodies.upload.UploadBody
import com.selbenex.common.extensions.id
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.LooksApi
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableDraft
import com.selbenex.model.MutableLook
import com.selbenex.responses.UploadResponse
import com.selbenex.utils.author
import com.belnero.kor.repositories.components.Repository

fun uploadLook(
    logger: Logger,
    looksApi: LooksApi,
    repository: Repository<String, LookDraft>,
    userPreferences: UserPreferences,
    id: String
): UploadResponse =
    repository.get(id)
        .map { draft ->
            MutableDraft(draft)
                .also { it.uploadStatus = LookDraft.Status.UPLOADING }
            // The hash is read from this upload response through id().
            looksApi.upload(
                UploadBody(
                    draft.caption,
                    draft.uploadedPicture,
                    draft.blog,
                    draft.tags
                )
            )
                .id()
                .let { hash ->
                    (MutableLook(draft)
                        .withAuthor(userPreferences.author())
                        .withHash(hash)
                        .withPhoto("https://images.example/unsafe/${draft.uploadedPicture}")
                        .build()
                            to hash
                            to "https://images.example/unsafe/${draft.uploadedPicture}")
                        .let {
                            // The values were nested as ((look to hash) to url), so first.first is
                            // the look, first.second is the hash and second is the photo URL.
                            UploadResponse(
                                it.first.first,
                                it.first.second,
                                it.second
                            )
                        }
                }
        }
        .getOrHandle {
            // Thrown when repository.get gives its error side for id.
            throw IllegalArgumentException("Unable to fetch draft. Has it been deleted somehow in the middle of the process?")
        }

/**
 * The same as uploadLook(logger, ...), called on the logger.
 */
@JvmName("uploadLookOf")
fun Logger.uploadLook(looksApi: LooksApi, repository: Repository<String, LookDraft>, userPreferences: UserPreferences,
                      id: String): UploadResponse = uploadLook(this, looksApi, repository, userPreferences, id)
