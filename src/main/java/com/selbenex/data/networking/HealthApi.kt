/*
 * Sends a HEAD request to /health. Retrofit requires Void as the response type for HEAD, so only
 * the status code is available.
 */
package com.selbenex.data.networking

import retrofit2.Call
import retrofit2.http.HEAD

interface HealthApi {
  @HEAD("/health")
  fun check(): Call<Void?>
}
