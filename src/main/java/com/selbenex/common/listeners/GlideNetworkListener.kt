package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.others.NetworkIntrospection

/**
 * Defines a [EventListener] specifically for glide requests only. Utilize when
 * it is necessary to somehow track performance and useful metrics of the glide
 * image requests that are being executed.
 *
 */
class GlideNetworkListener(userPreferences: UserPreferences,
                           sessionPreferences: SessionPreferences,
                           logger: Logger,
                           features: Features,
                           method: String,
                           name: String) : BaseNetworkListener(userPreferences,
      sessionPreferences,
      logger,
      features,
      method,
      name) {
  /**
   * This replaces the base filter. Only failed image requests are logged, and only when
   * enableImageLogging is on; enableNetworkLogging has no effect here.
   */
  protected override fun performLog(introspection: NetworkIntrospection) {
    if (features.enableImageLogging && introspection.hasError()) {
      logger.perror("[GlideNetwork] ${introspection.log}")
    }
  }
}
