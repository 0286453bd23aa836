/*
 * Runs a Retrofit Call synchronously and reads its body, headers, location header or trailing id.
 * Every helper goes through executeCall, which turns any unsuccessful response into a KorError
 * with code, message and error body. Each helper executes the call itself, and a Retrofit call
 * runs only once.
 */
package com.selbenex.common.extensions

import arrow.core.Either
import arrow.core.getOrElse

import com.selbenex.common.exceptions.KorError
import com.selbenex.common.tryCatch

import java.util.regex.Pattern

import okhttp3.Headers

import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>?.executeCall(): Response<T> {
  // A null receiver throws here through the non-null assertion.
  val response = this!!.execute()

  with(response) {
    if (!isSuccessful) throw KorError(response.code(),
                                      response.message(),
                                      errorBody()?.string() ?: "")
  }

  return response
}

/**
 * A successful response with a null body throws here.
 */
fun <T : Any> Call<out T?>?.body(): T = executeCall().body()!!

/**
 * The same calls in the form body(call) and executeCall(call).
 */
@JvmName("bodyOf")
fun <T : Any> body(call: Call<out T?>?): T = call.body()

@JvmName("executeCallOf")
fun <T> executeCall(call: Call<T>?) = call.executeCall()

fun <T> Call<T>?.headers(): Headers = executeCall().headers()

fun <T> Call<T>?.location() = headers().location()

fun Headers.location() = get("location") ?: ""

fun <T> Call<T>?.id() = location().id()

/**
 * Takes the last run of word characters, so "/users/42" gives "42"; with no match, such as a
 * trailing slash, the result is "".
 */
private fun String.id() =
  Pattern.compile("\\w+$")
    .matcher(this)
      .apply { find() }
        .let { matcher -> Either.tryCatch { matcher.group(0) } }
          .getOrElse { "" }
