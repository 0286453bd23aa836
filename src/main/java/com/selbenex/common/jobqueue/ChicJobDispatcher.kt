/*
 * Turns app actions on albums, looks, garments, ensembles, style sessions and purchases into
 * WorkManager one-time requests, so they run once the device is online; it implements OfflineJobs.
 * Most requests get their job type's tag, a connected-network constraint, exponential backoff
 * starting at 10 seconds, and an input Data map of ids plus a launch_time read from the injected
 * Clock. They are enqueued on one shared WorkManager. Actions with several steps chain requests
 * with beginWith/then, so each later worker starts only after the one before it succeeds. The tags
 * group requests so that cancelAll can drop them by category.
 */
package com.selbenex.common.jobqueue

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.selbenex.common.abs
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Clock
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.jobqueue.jobs.AddGarmentsWorker
import com.selbenex.common.jobqueue.jobs.AddLastQuestionWorker
import com.selbenex.common.jobqueue.jobs.ChangeAlbumNameWorker
import com.selbenex.common.jobqueue.jobs.ChangeAvatarWorker
import com.selbenex.common.jobqueue.jobs.ChangeGarmentPictureWorker
import com.selbenex.common.jobqueue.jobs.CheckPremiumWorker
import com.selbenex.common.jobqueue.jobs.CreateAlbumWorker
import com.selbenex.common.jobqueue.jobs.DeleteAlbumsWorker
import com.selbenex.common.jobqueue.jobs.DeleteCombinationsWorker
import com.selbenex.common.jobqueue.jobs.DeleteGarmentsWorker
import com.selbenex.common.jobqueue.jobs.DeleteLooksWorker
import com.selbenex.common.jobqueue.jobs.EditEnsembleWorker
import com.selbenex.common.jobqueue.jobs.PromoteSessionWorker
import com.selbenex.common.jobqueue.jobs.SaveEnsembleWorker
import com.selbenex.common.jobqueue.jobs.SaveLookWorker
import com.selbenex.common.jobqueue.jobs.ScheduleEnsembleWorker
import com.selbenex.common.jobqueue.jobs.TokenValidationWorker
import com.selbenex.common.jobqueue.jobs.UpdateDraftsWorker
import com.selbenex.common.jobqueue.jobs.UpdateEnsembleDraftsWorker
import com.selbenex.common.jobqueue.jobs.UploadLookWorker
import com.selbenex.common.jobqueue.jobs.UploadPhotoWorker
import com.selbenex.common.utils.Images
import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.params.ensembles.EditEnsembleParams
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Holds no job state of its own: WorkManager persists every request and runs it. The Features flag
 * gates only the log lines. The Analytics attempt events fire when a request is built, which is
 * before it is enqueued.
 */
@Singleton
class ChicJobDispatcher(
    private val context: Context,
    private val clock: Clock,
    private val logger: Logger,
    private val features: Features,
    private val analytics: Analytics
) : OfflineJobs {

    /**
     * Taken once, when the object is built. WorkManager must therefore already be initialised when
     * this singleton is created, or getInstance throws. All enqueue, chain and cancel calls in
     * this class go through this one instance.
     */
    private val dispatcher = WorkManager.getInstance()

    /**
     * Builds the save-look request and enqueues it as a standalone job. attemptCreateAlbumAndSave
     * reuses the same builder as the last link of its chain.
     */
    override fun attemptSaveLook(
        albumId: String,
        albumName: String,
        lookId: String,
        lookAlbum: String,
        draftId: String,
        analyticsData: String
    ) {
        // The argument order matches the builder's parameters: albumId becomes streamId and
        // draftId becomes draft.
        val worker = buildSaveLookWorker(albumId, albumName, lookId, lookAlbum, draftId, analyticsData)
        dispatcher.enqueue(worker)
    }

    /**
     * Logging and the analytics attempt event live here, not in the callers. Every save-look
     * request is therefore counted as soon as it is built, whether it is enqueued alone or as part
     * of a chain.
     */
    private fun buildSaveLookWorker(
        streamId: String,
        streamName: String,
        lookId: String,
        lookAlbum: String,
        draft: String,
        analyticsData: String
    ): OneTimeWorkRequest {
        // The logged id comes from saveLookJobId, which is defined elsewhere. It is built from the
        // stream and the look, so log lines for the same look and album match across attempts.
        if (features.enableJobLogging) logger.pinfo("[SaveLookJob] attempting job:${saveLookJobId(streamId, lookId)} draft:$draft")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.SaveLook.tag)
        // The album id is stored under "stream_id" and the album name under "album_name".
        // SaveLookWorker reads these key strings, so renaming a key here without changing it there
        // would hand the worker missing values.
        return OneTimeWorkRequestBuilder<SaveLookWorker>()
            .addTag(OfflineJobs.JobTypes.SaveLook.tag)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(
                workDataOf(
                    "stream_id" to streamId,
                    "album_name" to streamName,
                    "look_id" to lookId,
                    "look_album_id" to lookAlbum,
                    "draft_id" to draft,
                    "data" to analyticsData,
                    "launch_time" to clock.currentTimeMillis
                )
            )
            .build()
    }

    /**
     * Album hashes are joined into one "_"-separated string, because these workers take one string
     * value rather than a list. For example, ["a1","b2"] becomes "a1_b2".
     */
    override fun attemptDeleteAlbum(hashes: List<String>) {
        val joinedHashes = hashes.toHashes()
        // An empty list joins to an empty string, and so does a list holding only "". In both
        // cases the method only logs an error and returns: nothing is enqueued and no analytics
        // event is sent.
        if (joinedHashes.isEmpty()) {
            if (features.enableJobLogging) logger.perror("[DeleteAlbumsJob] job failed because hashes are empty")
            return
        }
        // The number after the tag is the absolute hashCode of the joined string. It is used only
        // so that log lines can be matched; it is not passed to WorkManager.
        if (features.enableJobLogging) logger.pinfo("[DeleteAlbumsJob] attempting job: ${OfflineJobs.JobTypes.DeleteAlbums.tag}-${Math.abs(joinedHashes.hashCode())} hashes:$joinedHashes")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.DeleteAlbums.tag)
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<DeleteAlbumsWorker>()
                .addTag(OfflineJobs.JobTypes.DeleteAlbums.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "looks" to joinedHashes,
                        "launch_time" to clock.currentTimeMillis
                    )
                )
                .build()
        )
    }

    /**
     * Unlike attemptDeleteAlbum, this method has no empty-list guard. An empty hash list is still
     * enqueued, with "looks" set to an empty string.
     */
    override fun attemptDeleteLooks(hashes: List<String>, album: String) {
        val joinedHashes = hashes.toHashes()
        // Each id segment in the log is left blank when its source string is empty, so an
        // album-less call logs as "tag--<hash>".
        if (features.enableJobLogging) logger.pinfo("[DeleteLooksJob] attempting job: ${OfflineJobs.JobTypes.DeleteLooks.tag}-${if (album.isEmpty()) "" else Math.abs(album.hashCode())}-${if (joinedHashes.isEmpty()) "" else Math.abs(joinedHashes.hashCode())} hashes:$joinedHashes album:$album")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.DeleteLooks.tag)
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<DeleteLooksWorker>()
                .addTag(OfflineJobs.JobTypes.DeleteLooks.tag)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "looks" to joinedHashes,
                        "album" to album,
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    /**
     * Logs and sends the analytics event here, then delegates the build to createSessionPromotion.
     * Callers that use the public builder directly skip both steps.
     */
    override fun attemptSessionPromotion(session: String) {
        if (features.enableJobLogging) logger.pinfo("[SessionPromotionJob] attempting job: ${OfflineJobs.JobTypes.StyleSessionPromotion.tag}$session")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.StyleSessionPromotion.tag)
        val worker = createSessionPromotion(session)
        dispatcher.enqueue(worker)
    }

    /**
     * Public, so other code can get the request without it being enqueued, for example to put it
     * in its own chain. Its launch_time is taken when this method is called, not when the request
     * is enqueued.
     */
    fun createSessionPromotion(session: String): OneTimeWorkRequest {
        val worker =
            OneTimeWorkRequestBuilder<PromoteSessionWorker>()
                .addTag(OfflineJobs.JobTypes.StyleSessionPromotion.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "extra_session_id" to session,
                        "launch_time" to clock.currentTimeMillis
                    )
                )
                .build()
        return worker
    }

    /**
     * Serialises the message body from the params to a JSON string with a fresh Gson. This is
     * needed because WorkManager Data holds only primitives, strings and their arrays. The whole
     * Data map must stay within WorkManager's size limit, or build() throws.
     */
    override fun attemptAddLastQuestion(session: String, params: MultipleSaveMessageParams) {
        if (features.enableJobLogging) logger.pinfo("[AddLastQuestionJob] attempting job: ${OfflineJobs.JobTypes.StyleSessionLastQuestion.tag}-$session")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.StyleSessionLastQuestion.tag)
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<AddLastQuestionWorker>()
                .addTag(OfflineJobs.JobTypes.StyleSessionLastQuestion.tag)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "extra_session_id" to session,
                        "extra_messages" to Gson().toJson(params.toMessageBody()),
                        "launch_time" to clock.currentTimeMillis
                    )
                )
                .build()
        )

    }

    override fun attemptTokenValidation(sku: String, token: String) {
        // Only the token's absolute hashCode is logged, not the token itself. The sku is not
        // logged.
        if (features.enableJobLogging) logger.pinfo("[AddLastQuestionJob] attempting job: ${OfflineJobs.JobTypes.TokenValidation.tag}-${Math.abs(token.hashCode())}")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.TokenValidation.tag)
        val work = createTokenValidationJob(sku, token)
        dispatcher.enqueue(work)
    }

    /**
     * Both the sku and the token travel to TokenValidationWorker as plain input strings, under
     * "extra_sku" and "extra_token".
     */
    private fun createTokenValidationJob(sku: String, token: String): OneTimeWorkRequest {
        return OneTimeWorkRequestBuilder<TokenValidationWorker>().addTag(OfflineJobs.JobTypes.TokenValidation.tag)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(
                workDataOf(
                    "extra_sku" to sku,
                    "extra_token" to token,
                    "launch_time" to clock.currentTimeMillis
                )
            ).build()
    }

    /**
     * Each pair is taken as garment id first and category second. Both sides are joined separately
     * with "_", so position n in "garments" lines up with position n in "categories". For example,
     * [("g1","top"),("g2","shoe")] gives "g1_g2" and "top_shoe".
     */
    override fun attemptDeleteGarments(garments: List<Pair<String, String>>) {
        // There is no empty guard: an empty list yields empty strings for both keys, and the
        // request is still enqueued.
        val hashes = garments.map { it.first }.toHashes()
        if (features.enableJobLogging) logger.pinfo("[DeleteGarmentsJob] attempting job: ${OfflineJobs.JobTypes.GarmentDeletion.tag}-${if (hashes.isEmpty()) "" else Math.abs(hashes.hashCode())} garments:$hashes")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.GarmentDeletion.tag)
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<DeleteGarmentsWorker>()
                .addTag(OfflineJobs.JobTypes.GarmentDeletion.tag)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "garments" to hashes,
                        "categories" to garments.map { it.second }.toHashes(),
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    override fun attemptChangeAlbumName(albumId: String, name: String) {
        // The log id hashes albumId and name joined together, so renaming the same album to a
        // different name gives a different id.
        if (features.enableJobLogging) logger.pinfo("[ChangeAlbumNameJob] attempting job: ${OfflineJobs.JobTypes.EditAlbumName.tag}-${Math.abs((albumId + name).hashCode())} albumId:$albumId name:$name")
        analytics.logOfflineJobAttempt(OfflineJobs.JobTypes.EditAlbumName.tag)
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<ChangeAlbumNameWorker>()
                .addTag(OfflineJobs.JobTypes.EditAlbumName.tag)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "album_id" to albumId,
                        "name" to name,
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    /**
     * The parameters are passed to buildCreateAlbumWorker in swapped order (name, draftId) to
     * match that builder's signature. Keep this order when editing either one.
     */
    override fun attemptCreateAlbum(draftId: String, name: String) {
        dispatcher.enqueue(buildCreateAlbumWorker(name, draftId))
    }

    /**
     * Runs three steps in order: create the album, update the saved drafts, then save the look.
     * albumId is a draft id here. It is passed as the create step's draft, as "extra_album_draft"
     * for the update, and as the stream id for the save. If a step fails, the steps after it do
     * not run.
     */
    override fun attemptCreateAlbumAndSave(
        albumId: String,
        albumName: String,
        lookId: String,
        lookAlbum: String,
        draftId: String,
        analyticsData: String
    ) {
        // beginWith/then builds a WorkContinuation, and nothing reaches WorkManager until the
        // final enqueue(). Under WorkManager's default input merger, each step also receives the
        // output Data of the step before it, merged with its own input.
        dispatcher.beginWith(buildCreateAlbumWorker(albumName, albumId))
            .then(
                OneTimeWorkRequestBuilder<UpdateDraftsWorker>()
                    .addTag(OfflineJobs.JobTypes.UpdateSaveDrafts.tag)
                    .setConstraints(Constraints.NONE)
                    .setInputData(
                        workDataOf(
                            "extra_album_draft" to albumId,
                            "launch_time" to clock.currentTimeMillis
                        )
                    )
                    .build()
            )
            .then(
                buildSaveLookWorker(
                    albumId,
                    albumName,
                    lookId,
                    lookAlbum,
                    draftId,
                    analyticsData
                )
            ).enqueue()
    }

    /**
     * Follows the same chain shape as attemptCreateAlbumAndSave, but ends with an ensemble save.
     * The garment ids are joined with "_", as in attemptSaveEnsemble. No analytics event is sent
     * for this chain.
     */
    override fun attemptCreateEnsembleAndSave(albumDraft: String, albumName: String, garments: List<String>) {
        dispatcher.beginWith(buildCreateAlbumWorker(albumName, albumDraft))
            .then(
                OneTimeWorkRequestBuilder<UpdateEnsembleDraftsWorker>()
                    .addTag(OfflineJobs.JobTypes.UpdateEnsembleDrafts.tag)
                    .setConstraints(Constraints.NONE)
                    .setInputData(
                        workDataOf(
                            "extra_album_draft" to albumDraft,
                            "launch_time" to clock.currentTimeMillis
                        )
                    )
                    .build()
            )
            .then(
                buildSaveEnsembleWorker(albumDraft, garments.toHashes())
            ).enqueue()
    }

    /**
     * Shared by attemptCreateAlbum and both create-and-save chains. It logs, but it sends no
     * analytics event. The log id hashes only the name, so two drafts with the same name log the
     * same id.
     */
    private fun buildCreateAlbumWorker(name: String, draft: String): OneTimeWorkRequest {
        if (features.enableJobLogging) logger.pinfo("[CreateAlbum] attempting job: ${OfflineJobs.JobTypes.CreateAlbum.tag}-${Math.abs(name.hashCode())} name:$name")
        return OneTimeWorkRequestBuilder<CreateAlbumWorker>()
            .addTag(OfflineJobs.JobTypes.CreateAlbum.tag)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(
                workDataOf(
                    "extra_name" to name,
                    "extra_draft" to draft,
                    "launch_time" to clock.currentTimeMillis
                )
            ).build()
    }

    // Joins the ids with '_' into a single input value for the workers
    private fun List<String>.toHashes() = joinToString("_") { it }

    /**
     * Enqueues an avatar change that carries the source string under "extra_avatar". No analytics
     * event is sent for this job type.
     */
    override fun attemptUploadAvatar(source: String) {
        if (features.enableJobLogging) logger.pinfo("[ChangeAvatar] attempting job: ${OfflineJobs.JobTypes.ChangeAvatar.tag}-${Math.abs(source.hashCode())}")
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<ChangeAvatarWorker>()
                .addTag(OfflineJobs.JobTypes.ChangeAvatar.tag)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "extra_avatar" to source,
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    /**
     * Resolves the draft's local image location first. The !! throws a NullPointerException when
     * the generated Uri has no path, and in that case nothing is enqueued.
     */
    override fun attemptUploadLook(lookId: String) {
        if (features.enableJobLogging) logger.pinfo("[UploadLook] attempting job: ${OfflineJobs.JobTypes.UploadLook.tag}-${Math.abs(lookId.hashCode())} id:$lookId")
        val uri = Images.generateUriLocationOfDraft(context, lookId).path!!
        // The photo upload runs first, and the look upload starts only after it succeeds. Both
        // steps carry the same lookId under "extra_draft".
        dispatcher.beginWith(createUploadPictureJob(lookId, uri))
            .then(createUploadLookJob(lookId))
            .enqueue()
    }

    /**
     * Written as an expression body, but built with the same tag, constraint and backoff pattern
     * as the other requests. Only the draft id is passed as input.
     */
    private fun createUploadLookJob(look: String) =
        OneTimeWorkRequestBuilder<UploadLookWorker>()
            .addTag(OfflineJobs.JobTypes.UploadLook.tag)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(
                workDataOf(
                    "extra_draft" to look,
                    "launch_time" to clock.currentTimeMillis
                )
            ).build()

    /**
     * Carries both the draft id and the resolved local file path under "extra_picture". This is
     * the first link of the chain in attemptUploadLook.
     */
    private fun createUploadPictureJob(look: String, uri: String): OneTimeWorkRequest {
        return OneTimeWorkRequestBuilder<UploadPhotoWorker>()
            .addTag(OfflineJobs.JobTypes.UploadPhoto.tag)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(
                workDataOf(
                    "extra_draft" to look,
                    "extra_picture" to uri,
                    "launch_time" to clock.currentTimeMillis
                )
            ).build()
    }

    /**
     * The garment hashes travel joined with "_" under "extra_hashes". There is no empty guard and
     * no analytics event.
     */
    override fun attemptCreateGarments(garments: List<String>) {
        val fixedHashes = garments.toHashes()
        if (features.enableJobLogging) logger.pinfo("[AddGarments] attempting job: ${OfflineJobs.JobTypes.AddGarments.tag}-${Math.abs(fixedHashes.hashCode())}")
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<AddGarmentsWorker>()
                .addTag(OfflineJobs.JobTypes.AddGarments.tag)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "extra_hashes" to fixedHashes,
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    override fun attemptChangeGarmentPicture(id: String, category: String, picture: String) {
        // This log line uses the raw picture hashCode, so its number can be negative, unlike the
        // absolute values logged elsewhere.
        if (features.enableJobLogging) logger.pinfo("[ChangeGarmentPicture] attempting job: ${OfflineJobs.JobTypes.ChangeGarmentPicture.tag}-$id-${picture.hashCode()}")
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<ChangeGarmentPictureWorker>()
                .addTag(OfflineJobs.JobTypes.ChangeGarmentPicture.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "extra_id" to id,
                        "extra_category" to category,
                        "extra_picture" to picture,
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    /**
     * The combination ids travel joined with "_" next to the album id. An empty list is still
     * enqueued.
     */
    override fun attemptDeleteCombinations(album: String, combinations: List<String>) {
        val hashes = combinations.toHashes()
        if (features.enableJobLogging) logger.pinfo("[DeleteEnsembles] attempting job: ${OfflineJobs.JobTypes.DeleteCombinations.tag}-${hashes.hashCode().abs()}-$album")
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<DeleteCombinationsWorker>()
                .addTag(OfflineJobs.JobTypes.DeleteCombinations.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "combinations" to hashes,
                        "album" to album,
                        "launch_time" to clock.currentTimeMillis
                    )
                ).build()
        )
    }

    /**
     * Joins the garment ids once, uses the joined string for the log id, and passes the same
     * string to the shared ensemble builder.
     */
    override fun attemptSaveEnsemble(album: String, garments: List<String>) {
        val hashes = garments.toHashes()
        if (features.enableJobLogging) logger.pinfo("[SaveCombination] attempting job: ${OfflineJobs.JobTypes.SaveCombination.tag}-${hashes.hashCode().abs()}-$album")
        dispatcher.enqueue(buildSaveEnsembleWorker(album, hashes))
    }

    /**
     * Also used as the last link of attemptCreateEnsembleAndSave. It expects the garment ids
     * already joined into one string under "garment_ids".
     */
    private fun buildSaveEnsembleWorker(album: String, hashes: String): OneTimeWorkRequest {
        return OneTimeWorkRequestBuilder<SaveEnsembleWorker>()
            .addTag(OfflineJobs.JobTypes.SaveCombination.tag)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .setInputData(
                workDataOf(
                    "album" to album,
                    "garment_ids" to hashes,
                    "launch_time" to clock.currentTimeMillis
                )
            ).build()
    }

    /**
     * timeUnits is a TimeUnit ordinal, so it must be between 0 and TimeUnit.values().size - 1, or
     * the array lookup throws. The same unit is used for the initial delay, so the request waits
     * at least delay in that unit before its first try.
     */
    override fun attemptRefreshPremium(sku: String, delay: Long, timeUnits: Int) {
        // The id adds the delay, converted to seconds, to the current epoch milliseconds. For
        // example, 3 DAYS adds 259200. The current time is read from System directly, not from the
        // injected Clock.
        val newId =
            System.currentTimeMillis() + TimeUnit.values()[timeUnits].toSeconds(delay)
        if (features.enableJobLogging) logger.pinfo("[CheckPremium] attempting job: $sku-$newId")
        dispatcher.enqueue(
            OneTimeWorkRequestBuilder<CheckPremiumWorker>()
                .addTag(OfflineJobs.JobTypes.CheckPremium.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setInitialDelay(delay, TimeUnit.values()[timeUnits])
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "sku" to sku,
                        "id" to newId,
                        "launch_time" to clock.currentTimeMillis
                    )
                )
                .build()
        )
    }

    /**
     * Defaults to a 3-day delay. It passes DAYS as an ordinal, which the overload above turns back
     * into the unit through TimeUnit.values().
     */
    override fun attemptRefreshPremium(sku: String) {
        attemptRefreshPremium(sku, 3, TimeUnit.DAYS.ordinal)
    }

    /**
     * Unlike most jobs here, the garment ids are passed as a String array, not a "_"-joined
     * string. EditEnsembleWorker has to read the "garments" key as an array.
     */
    override fun attemptEditEnsemble(draft: EditEnsembleParams) {
        if (features.enableJobLogging) logger.pinfo("[EditEnsemble] attempting job: ${OfflineJobs.JobTypes.EditEnsemble.tag}-${draft.ensembleId}")
        dispatcher.enqueue(
            OneTimeWorkRequest.Builder(EditEnsembleWorker::class.java)
                .addTag(OfflineJobs.JobTypes.EditEnsemble.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "album" to draft.albumId,
                        "hash" to draft.ensembleId,
                        "garments" to draft.garments.map { it.id }.toTypedArray(),
                        "launch_time" to clock.currentTimeMillis
                    )
                )
                .build()
        )
    }

    /**
     * The request is tagged with EditEnsemble's tag, so cancelling that tag also cancels pending
     * schedule requests. The log id hashes the "_"-joined garment ids, while the input carries
     * them as a String array.
     */
    override fun attemptScheduleEnsemble(params: ScheduleEnsembleParams, draft: String) {
        if (features.enableJobLogging) logger.pinfo("[ScheduleEnsemble] attempting job: ${OfflineJobs.JobTypes.ScheduleEnsemble.tag}-${Math.abs(params.garments.map { it.id }.toHashes().hashCode())} day:${params.year}-${params.month}-${params.day}")
        dispatcher.enqueue(
            OneTimeWorkRequest.Builder(ScheduleEnsembleWorker::class.java)
                .addTag(OfflineJobs.JobTypes.EditEnsemble.tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setInputData(
                    workDataOf(
                        "day" to params.day,
                        "month" to params.month,
                        "year" to params.year,
                        "draft" to draft,
                        "garments" to params.garments.map { it.id }
                            .toTypedArray(),
                        "launch_time" to clock.currentTimeMillis
                    )
                )
                .build()
        )
    }

    /**
     * Cancels every request carrying the tag, whether it is enqueued, blocked in a chain or
     * running. In a chain, cancelling one link also cancels the links that depend on it.
     */
    fun cancelCategory(tag: String) {
        dispatcher.cancelAllWorkByTag(tag)
    }

    /**
     * Cancels the listed tags one after another. Work under a tag that is not listed here keeps
     * running, so a new job type must be added to this list to be cancelled by this method.
     */
    override fun cancelAll() {
        cancelCategory(OfflineJobs.JobTypes.SaveLook.tag)
        cancelCategory(OfflineJobs.JobTypes.DeleteLooks.tag)
        cancelCategory(OfflineJobs.JobTypes.DeleteAlbums.tag)
        cancelCategory(OfflineJobs.JobTypes.TokenValidation.tag)
        cancelCategory(OfflineJobs.JobTypes.StyleSessionPromotion.tag)
        cancelCategory(OfflineJobs.JobTypes.StyleSessionLastQuestion.tag)
        cancelCategory(OfflineJobs.JobTypes.GarmentDeletion.tag)
        cancelCategory(OfflineJobs.JobTypes.CreateAlbum.tag)
        cancelCategory(OfflineJobs.JobTypes.UpdateSaveDrafts.tag)
        cancelCategory(OfflineJobs.JobTypes.ChangeAvatar.tag)
        cancelCategory(OfflineJobs.JobTypes.UploadPhoto.tag)
        cancelCategory(OfflineJobs.JobTypes.UploadLook.tag)
        cancelCategory(OfflineJobs.JobTypes.AddGarments.tag)
        cancelCategory(OfflineJobs.JobTypes.NotifyTips.tag)
        cancelCategory(OfflineJobs.JobTypes.DeleteCombinations.tag)
        cancelCategory(OfflineJobs.JobTypes.SaveCombination.tag)
        cancelCategory(OfflineJobs.JobTypes.UpdateEnsembleDrafts.tag)
    }
}
