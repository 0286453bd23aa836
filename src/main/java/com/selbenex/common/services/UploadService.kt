/*
 * Runs upload work for a look draft one intent at a time on the IntentService worker thread,
 * choosing the step by the intent action. The companion builders create the intents, and the steps
 * chain by starting the service again: a photo upload that succeeds queues the look upload, while
 * a failed upload queues an error notification. The look upload reads the draft, sends its
 * uploaded picture and posts a substitution event with the server hash and picture on the named
 * bus. Deleting removes the draft and its photo file, then posts a delete response on the same
 * bus. Dependencies are injected in onCreate, before any intent is handled.
 */
package com.selbenex.common.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.auth.controllers.AccountController
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.internal.NotificationPostable
import com.selbenex.events.LookDraftSubstitution
import com.selbenex.params.UploadLookPhotoParams
import com.selbenex.params.upload.ShowUploadErrorParams
import com.selbenex.params.upload.UploadLookParams
import com.selbenex.responses.DeleteResponse
import com.selbenex.upload.interactors.BuildUploadErrorNotification
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UploadLook
import com.selbenex.usecases.upload.UploadLookPhoto
import com.belnero.common.interfaces.Postable

import javax.inject.Inject
import javax.inject.Named

class UploadService : IntentService("Upload") {

    override fun onCreate() {
        super.onCreate()
        (applicationContext as SelbenexApplication).graph.inject(this)
    }

    @Inject
    lateinit var getDraft: GetDraft
    @Inject
    lateinit var uploadLookPhoto: UploadLookPhoto
    @Inject
    lateinit var uploadLook: UploadLook
    @Inject
    lateinit var deleteDraft: DeleteDraft
    @Inject
    lateinit var deletePhoto: RemovePhoto
    @Inject
    lateinit var errorNotification: BuildUploadErrorNotification
    /**
     * The qualifier picks the Postable bound under "Delete looks"; both the substitution event and
     * the delete response go through it.
     */
    @Inject
    @Named("Delete looks")
    lateinit var bus: Postable
    @Inject
    lateinit var notificationPostable: NotificationPostable
    @Inject
    lateinit var notificationManager: NotificationManagerCompat
    @Inject
    lateinit var accountController: AccountController
    @Inject
    lateinit var logger: Logger

    /**
     * A null intent does nothing, and an action that matches no constant falls into the empty else
     * branch.
     */
    override fun onHandleIntent(intent: Intent?) {
        intent?.let { i ->
            val idDraft = i.getStringExtra(EXTRA_ID)
            when(i.action) {
                ACTION_UPLOAD_PHOTO -> {
                    val path = i.getStringExtra(EXTRA_PHOTO)
                    // The first fold branch is the failure path: it queues an error notification
                    // with the photo flag set to true; success queues the look upload for the same
                    // draft id.
                    uploadLookPhoto.execute(UploadLookPhotoParams(idDraft, path)).fold(
                            {
                                application.startService(UploadService.showError(applicationContext, idDraft, i.getStringExtra(EXTRA_PHOTO), true))
                            },
                            {
                                application.startService(UploadService.uploadLook(applicationContext, idDraft))
                            })
                }
                ACTION_SHOW_UPLOAD_ERROR -> {
                    val idDraft = i.getStringExtra(EXTRA_ID)
                    val path = i.getStringExtra(EXTRA_PHOTO)
                    val uploadPhoto = i.getBooleanExtra(EXTRA_UPLOAD_PHOTO_ERROR, false)
                    // Both outcomes of building the notification are posted, so a notification
                    // goes out either way.
                    errorNotification.execute(ShowUploadErrorParams(idDraft, path, uploadPhoto)).fold(
                            { notificationPostable.post(it) },
                            { notificationPostable.post(it) })
                }
                ACTION_UPLOAD_LOOK -> {
                    // If the draft cannot be read, nothing is queued or posted; otherwise its
                    // uploadedPicture is sent, and a failure queues an error with localPicture and
                    // the photo flag false, so the notification tells which step failed.
                    getDraft.execute(idDraft).map { it.draft }.fold(
                            {
                                // Draft could not be read, nothing to upload
                            },
                            { draft ->
                                uploadLook.execute(UploadLookParams(idDraft, draft.uploadedPicture)).fold(
                                        { onError ->
                                            application.startService(showError(applicationContext, idDraft, draft.localPicture, false))
                                        },
                                        { lookResponse ->
                                            bus.post(LookDraftSubstitution(idDraft, lookResponse.hash, lookResponse.picture))
                                        })
                            })
                }
                // Steps run in this order: draft removal, photo removal, then an event listing the
                // single deleted id.
                ACTION_DELETE_LOOK -> {
                    deleteDraft.execute(idDraft)
                    val path = i.getStringExtra(EXTRA_PHOTO)
                    deletePhoto.execute(path)
                    bus.post(DeleteResponse(listOf(idDraft)))
                }
                else -> {}
            }
        }
    }

    companion object {
        fun uploadPhoto(context: Context, id: String, uri: Uri): Intent {
            val intent = Intent(context, UploadService::class.java)
            intent.action = ACTION_UPLOAD_PHOTO
            intent.putExtra(EXTRA_ID, id)
            // Only the path part of the Uri is stored, so the photo step receives a file path
            // rather than the full Uri string.
            intent.putExtra(EXTRA_PHOTO, uri.path)
            return intent
        }

        fun uploadLook(context: Context, id: String): Intent {
            val intent = Intent(context, UploadService::class.java)
            intent.action = ACTION_UPLOAD_LOOK
            intent.putExtra(EXTRA_ID, id)
            return intent
        }

        fun deleteLook(context: Context, id: String, photo: String): Intent {
            val intent = Intent(context, UploadService::class.java)
            intent.action = ACTION_DELETE_LOOK
            intent.setPackage("com.selbenex")
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_PHOTO, photo)
            return intent
        }

        /**
         * hasToUploadPhoto is true when the photo step failed and false when the look step failed;
         * onHandleIntent reads it back with a default of false.
         */
        fun showError(context: Context, id: String, photo: String, hasToUploadPhoto: Boolean): Intent {
            val intent = Intent(context, UploadService::class.java)
            intent.action = ACTION_SHOW_UPLOAD_ERROR
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_PHOTO, photo)
            intent.putExtra(EXTRA_UPLOAD_PHOTO_ERROR, hasToUploadPhoto)
            return intent
        }

        /**
         * These keys and actions are shared by the builders and onHandleIntent; changing one side
         * alone makes the service ignore the intent or read null extras.
         */
        const val EXTRA_ID = "extra_id"
        const val EXTRA_PHOTO = "extra_photo"
        const val EXTRA_UPLOAD_PHOTO_ERROR = "extra_upload_photo_error"
        const val ACTION_DELETE_LOOK = "com.selbenex.DELETE_LOOK"
        const val ACTION_UPLOAD_LOOK = "com.selbenex.UPLOAD_LOOK"
        const val ACTION_UPLOAD_PHOTO = "com.selbenex.UPLOAD_PHOTO"
        const val ACTION_SHOW_UPLOAD_ERROR = "com.selbenex.SHOW_UPLOAD_ERROR"
    }
}
