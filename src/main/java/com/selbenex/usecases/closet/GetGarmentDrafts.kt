/*
 * Builds a use case that loads every stored garment draft and returns the drafts as garments
 * inside a ClosetResponse. Anything thrown is wrapped as a BaseError, and the built use case
 * carries an introspection module labelled "get.garment.drafts".
 */
package com.selbenex.usecases.closet

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.model.GarmentDraft
import com.selbenex.model.mutables.MutableGarment
import com.selbenex.responses.closet.ClosetResponse
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetGarmentDrafts(
  private val logger: Logger,
  val repository: Repository<String, GarmentDraft>
) : StandaloneUseCase<Any, BaseError, ClosetResponse> {

  /**
   * The params value is never read, so any value works.
   */
  override fun instantiate(params: Any): UseCase<BaseError, ClosetResponse> {
    return UseCase.Execute<BaseError, ClosetResponse> {
      val newest = repository.getAll()
      // Each draft's garment is copied into a MutableGarment and given the draft's own id, so
      // every returned garment carries the id of the draft it came from.
      ClosetResponse("", newest.map { MutableGarment(it.garment).withId(it.id).build() }.toMutableList(), true, false)
    }.onError {
      // The cause is wrapped in an anonymous BaseError subclass so callers always get a BaseError.
      object : BaseError(it) {}
    }.withIntrospection(ChicPerformanceModule(logger, "get.garment.drafts")).build()
  }
}
