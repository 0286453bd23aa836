/*
 * Holds PLACEHOLDER_BODY, one plain Any instance shared through the companion.
 */
package com.selbenex.common.extensions

class Networking {

  companion object {
    val PLACEHOLDER_BODY = Any()
  }
}
