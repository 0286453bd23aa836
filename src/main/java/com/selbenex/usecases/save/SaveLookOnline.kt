/*
 * Saves a look online in three dependent steps: it stores the look as a draft through
 * saveLookOffline, promotes that draft through promoteSaveDraft, then clears the look's draft
 * entries from the target album through undoDrafts. Each step's response builds the next step's
 * parameters, so the order cannot change. A failure in either of the first two steps is rethrown
 * as its source exception and mapped into SaveLookError. The run is introspected with
 * ChicPerformanceModule under "save.look".
 */
package com.selbenex.usecases.save

import arrow.core.getOrHandle
import com.selbenex.ChicPerformanceModule
import com.selbenex.bodies.DeleteLookParams
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.looks.SaveLookError
import com.selbenex.params.PromoteSaveDraftParams
import com.selbenex.params.SaveLookParams
import com.selbenex.responses.SaveLookResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SaveLookOnline(private val log: Logger,
                     val saveLookOffline: SaveLookOffline,
                     val promoteSaveDraft: PromoteSaveDraft,
                     val undoDrafts: UndoDrafts)
  : StandaloneUseCase<SaveLookParams, SaveLookError, SaveLookResponse> {

  override fun instantiate(params: SaveLookParams): UseCase<SaveLookError, SaveLookResponse> {
    return UseCase.Execute<SaveLookError, SaveLookResponse> {
      // Save the look as a draft first; any failure is rethrown as its source exception
      val promotionParams = saveLookOffline.execute(params)
          .map { response ->
            PromoteSaveDraftParams(response.lookId, response.lookAlbum, response.albumId,
                response.albumName, response.draftId, response.analyticsData)
          }
          .getOrHandle { throw it.sourceException }
      // Promote the draft to a real look and build the parameters to clear the drafts
      val undoParams = promoteSaveDraft.execute(promotionParams)
          .map { response -> DeleteLookParams(listOf(response.lookId(), response.draftId), promotionParams.targetAlbum, true) }
          .getOrHandle { throw it.sourceException }
      undoDrafts.execute(undoParams)
      // The look id comes from the first element of undoParams.looks(), which was built as the
      // promoted look id followed by the draft id. The !! on promotionParams.data throws if the
      // draft save returned no data.
      SaveLookResponse(params.albumId, params.albumName(), undoParams.looks().first(), params.sourceAlbum(),
          promotionParams.draftId, params.lookPic, promotionParams.data!!)
    }.onError { error -> SaveLookError(error) }
        .withIntrospection(ChicPerformanceModule(log, "save.look"))
        .build()
  }
}
