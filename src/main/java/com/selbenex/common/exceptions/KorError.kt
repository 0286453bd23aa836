/*
 * Exception for a failed HTTP response that keeps the status code and message, and takes reason
 * and context from the API error JSON when it can be read.
 */
package com.selbenex.common.exceptions

import arrow.core.Either
import arrow.core.filterOrElse
import arrow.core.getOrElse

import com.selbenex.common.ChicApiError
import com.selbenex.common.tryCatch
import com.google.gson.Gson

class KorError(val code: Int,
               private val body: String,
               apiError: String): Exception(body) {

  val reason: String

  private val context: String

  init {
    // Blank text and a parsed object without an error both end in an error with empty strings, and
    // a failed parse falls through to getOrElse's same empty error.
    val error = Either.tryCatch { if (!apiError.isBlank()) Gson().fromJson(apiError, ChicApiError::class.java)
                                  else ChicApiError(ChicApiError.Error("","")) }
      .filterOrElse({ it.error != null }, { ChicApiError.Error("","") })
      .map { it.error }
      .getOrElse { ChicApiError.Error("","") }

    reason = error.reason
    context = error.context ?: ""
  }
}
