/*
 * Builds a use case that ignores its params and returns the preset colour elements with an empty
 * query string, logging any failure, wrapping it in an anonymous BaseError and timing the run.
 */
package com.selbenex.usecases.upload

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.responses.GetResourcesResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class GetColours(internal val log: Logger, internal val elements: List<Any>) : StandaloneUseCase<Any, BaseError, GetResourcesResponse> {
	override fun instantiate(params: Any): UseCase<BaseError, GetResourcesResponse> {
	   return UseCase.Execute {
		   GetResourcesResponse("", elements)
	   }.onError {
		   log.e("GetColours", it.message ?: "", it)
		   object : BaseError(it) {}
	   }.withIntrospection(ChicPerformanceModule(log, "get.colours"))
			   .build()
	}
}
