package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import javax.inject.Inject
import okhttp3.Call
import okhttp3.EventListener

/**
 * Factory of NetworkEventListeners.
 *
 */
class NetworkListenerFactory
@Inject
constructor(private val userPreferences: UserPreferences,
            private val sessionPreferences: SessionPreferences,
            private val logger: Logger,
            private val metrics: Metrics,
            private val features: Features) : EventListener.Factory {

  /**
   * Called for every call. Returns a new event listener for each request
   * that is passed in, based on the parameters provided to the constructor.
   */
  override fun create(call: Call): EventListener {
    // The listener name comes from the method and encoded path, so two calls that differ only in
    // host or query get the same name.
    val request = call.request()
    return with(NetworkEventListener.Companion) {
      // A fresh listener is built for each call because it holds per-call timing state.
      NetworkEventListener(userPreferences, sessionPreferences, logger, metrics, features,
          request.method(),
          request.url().encodedPath())

    }
  }

}
