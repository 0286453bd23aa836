/*
 * Declares attempt* requests for app operations: saving looks, ensembles and combinations,
 * creating, renaming and deleting albums, garment changes, avatar and look uploads, session steps,
 * and token and premium checks. Each request takes only plain ids, names or param objects. The
 * sealed JobTypes gives every kind of job a fixed string tag. saveLookJobId is the only member
 * with a body and builds an id from the SaveLook tag. cancelAll takes no arguments and covers
 * every kind at once.
 */
package com.selbenex.common.interfaces

import com.selbenex.events.MultipleSaveMessageParams
import com.selbenex.params.ensembles.EditEnsembleParams
import com.selbenex.params.ensembles.ScheduleEnsembleParams

interface OfflineJobs {
    /**
     * Takes an album and a list of garment strings. attemptCreateEnsembleAndSave takes an album
     * draft and a name in place of the album.
     */
    fun attemptSaveEnsemble(album: String, garments: List<String>)
    fun cancelAll()

    /**
     * Every subtype is a singleton object that carries its tag, and all 22 tags are distinct
     * strings. Because JobTypes is sealed, a when over it can be exhaustive without an else
     * branch.
     */
    sealed class JobTypes(val tag: String) {
        object SaveLook: JobTypes("save-look")
        object DeleteLooks: JobTypes("delete-looks")
        object DeleteAlbums: JobTypes("delete-albums")
        object TokenValidation: JobTypes("token-validation")
        object StyleSessionPromotion: JobTypes("session-promotion")
        object StyleSessionLastQuestion: JobTypes("last-question")
        object GarmentDeletion: JobTypes("delete-garments")
        object EditAlbumName: JobTypes("change-album-name")
        object CreateAlbum: JobTypes("create-album")
        object UpdateSaveDrafts: JobTypes("update-save-drafts")
        object ChangeAvatar: JobTypes("change-avatar")
        object UploadPhoto: JobTypes("upload-photo")
        object UploadLook: JobTypes("upload-look")
        object AddGarments: JobTypes("add-garments")
        object ChangeGarmentPicture: JobTypes("change-garment-picture")
        object NotifyTips: JobTypes("notify-tips")
        object DeleteCombinations: JobTypes("delete-combinations")
        object SaveCombination: JobTypes("save-combination")
        object UpdateEnsembleDrafts: JobTypes("update-ensemble-drafts")
        object CheckPremium: JobTypes("check-premium")
        object EditEnsemble: JobTypes("edit-ensemble")
        object ScheduleEnsemble: JobTypes("schedule-ensemble")
    }

    /**
     * Default body joins the SaveLook tag, the album and the look with hyphens: album a1 and look
     * l2 give save-look-a1-l2. Empty album and look strings give save-look--.
     */
    fun saveLookJobId(album: String, look: String) = JobTypes.SaveLook.tag + "-" + album + "-" + look
    fun attemptCreateGarments(garments: List<String>)
    fun attemptSessionPromotion(session: String)
    fun attemptCreateAlbum(draftId: String, name: String)
    /**
     * Each garment arrives as a pair of strings, unlike attemptCreateGarments, which takes one
     * string per garment.
     */
    fun attemptDeleteGarments(garments: List<Pair<String, String>>)
    fun attemptEditEnsemble(params: EditEnsembleParams)
    fun attemptDeleteLooks(hashes: List<String>, album: String)
    /**
     * Unlike attemptEditEnsemble, this takes a draft string alongside its params object.
     */
    fun attemptScheduleEnsemble(params: ScheduleEnsembleParams, draft: String)
    fun attemptDeleteAlbum(hashes: List<String>)
    fun attemptTokenValidation(sku: String, token: String)
    /**
     * Overload with a delay and an Int time-unit value. The sku-only attemptRefreshPremium
     * overload takes neither.
     */
    fun attemptRefreshPremium(sku: String, delay: Long, timeUnits: Int)
    /**
     * Takes the same six strings, in the same order, as attemptCreateAlbumAndSave: album id and
     * name, look id and album, draft id, and an analytics data string.
     */
    fun attemptSaveLook(
        albumId: String,
        albumName: String,
        lookId: String,
        lookAlbum: String,
        draftId: String,
        analyticsData: String
    )
    fun attemptAddLastQuestion(session: String, params: MultipleSaveMessageParams)
    fun attemptRefreshPremium(sku: String)
    fun attemptChangeAlbumName(albumId: String, name: String)
    fun attemptChangeGarmentPicture(id: String, category: String, picture: String)
    fun attemptUploadAvatar(avatar: String)
    fun attemptUploadLook(lookId: String)
    fun attemptDeleteCombinations(album: String, combinations: List<String>)
    fun attemptCreateAlbumAndSave(
        albumId: String,
        albumName: String,
        lookId: String,
        lookAlbum: String,
        draftId: String,
        analyticsData: String
    )
    fun attemptCreateEnsembleAndSave(albumDraft: String, albumName: String, garments: List<String>)

}
