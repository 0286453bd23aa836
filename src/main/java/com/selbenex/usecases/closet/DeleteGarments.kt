/*
 * Deletes garments by handing the request to an offline or an online use case, chosen by the
 * offlineEnabled feature flag. Deferred runs add side effects to successful results only.
 */
package com.selbenex.usecases.closet

import arrow.core.Either
import arrow.fx.IO

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.errors.BaseError
import com.selbenex.params.closet.DeleteGarmentParams
import com.selbenex.responses.closet.DeleteGarmentsResponse
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class DeleteGarments(internal val sliderBus: Postable,
                     internal val features: Features,
                     internal val offlineJobs: OfflineJobs,
                     private val offline: DeleteGarmentsOffline,
                     private val online: DeleteGarmentsOnline)
    : StandaloneUseCase<DeleteGarmentParams, BaseError, DeleteGarmentsResponse> {

  /**
   * The flag is read on every call, so changing it affects only deletions instantiated afterwards.
   */
  override fun instantiate(params: DeleteGarmentParams): UseCase<BaseError, DeleteGarmentsResponse> {
    return (if (features.offlineEnabled) offline else online)
        .instantiate(params)
  }

  // Notifies the slider bus and, when offline mode is on, schedules the deletion job
  override fun defer(params: DeleteGarmentParams): IO<Either<BaseError, DeleteGarmentsResponse>> {
    // Errors pass through unchanged, while a successful response is returned as it is after the
    // side effects run.
    return super.defer(params).map {
      it.map { response ->
        sliderBus.post(response)
        // The flag is read again here, so it can differ from the value that chose the backend in
        // instantiate.
        if (features.offlineEnabled) {
          offlineJobs.attemptDeleteGarments(params.garments.toList())
        }
        response
      }
    }
  }
}
