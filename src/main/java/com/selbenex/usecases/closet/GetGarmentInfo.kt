/*
 * Builds a use case that fetches one garment and its related garments by the same id, merges them
 * into ensembles, and returns them in an EnsemblesResponse. Failures become a generic BaseError,
 * and the use case carries introspection labelled "get.garment".
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.ClosetApi
import com.selbenex.errors.BaseError
import com.selbenex.responses.api.GetGarmentApiResponse
import com.selbenex.responses.detail.EnsemblesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetGarmentInfo(
    private val logger: Logger,
    val api: ClosetApi
): StandaloneUseCase<String, BaseError, EnsemblesResponse> {

  /**
   * params is the garment id, used for both API calls.
   */
  override fun instantiate(params: String): UseCase<BaseError, EnsemblesResponse> {
    return UseCase.Execute<BaseError, EnsemblesResponse> {
      // The garment is fetched before its related garments, and only the related list from the
      // second response is used. A throw from either call or its body() reaches onError.
      EnsemblesResponse(GetGarmentApiResponse(
        api.getGarment(params).body(),
        api.getRelatedGarments(params).body().related
      ).asEnsembles().toMutableList())
    }.onError {
      object : BaseError(it) {}
    }.withIntrospection(ChicPerformanceModule(logger, "get.garment")).build()
  }
}
