/*
 * Empties the cache directory given at construction, as a standalone use case. Running it calls
 * cleanDirectory on that directory and returns an empty ClearCacheResponse. Any thrown exception
 * is logged under the "ClearCache" tag and turned into an anonymous BaseError, and introspection
 * is attached under "clear.cache".
 */
package com.selbenex.usecases.system

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.cleanDirectory
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BaseError
import com.selbenex.responses.ClearCacheResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.File

open class ClearCache(internal val log: Logger,
                      internal val cache: File) : StandaloneUseCase<Any, BaseError, ClearCacheResponse> {
  /**
   * The parameter is never read, so any value can be passed.
   */
  override fun instantiate(params: Any): UseCase<BaseError, ClearCacheResponse> =
      UseCase.Execute<BaseError, ClearCacheResponse> {
        cache.cleanDirectory()
        ClearCacheResponse()
      }.onError {
        it.message.apply {
          log.e("ClearCache", it.message ?: "", it)
        }
        object : BaseError(it) {}
      }.withIntrospection(ChicPerformanceModule(log, "clear.cache"))
          .build()
}
