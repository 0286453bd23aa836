package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import javax.inject.Inject
import okhttp3.Call
import okhttp3.EventListener

/**
 * Factory of GlideNetworkListeners.
 *
 */
class GlideNetworkListenerFactory
@Inject
constructor(private val userPreferences: UserPreferences,
            private val sessionPreferences: SessionPreferences,
            private val logger: Logger,
            private val features: Features) : EventListener.Factory {

  /**
   * Called for every call. Returns a new event listener for each request
   * that is passed in, based on the parameters provided to the constructor.
   */
  override fun create(call: Call): EventListener {
    // The name is the method plus the still-encoded path, without host or query. For example, a
    // GET to /img/a%20b.jpg?w=2 gives "GET" and "/img/a%20b.jpg".
    val request = call.request()
    return GlideNetworkListener(userPreferences, sessionPreferences, logger, features, request.method(), request.url().encodedPath())
  }

}
