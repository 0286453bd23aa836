/*
 * Looks failure type that forwards its throwable to BaseError and has an empty companion object.
 */
package com.selbenex.errors.looks

import com.selbenex.errors.BaseError

class LooksError(ex: Throwable) : BaseError(ex) {

  companion object {
  }

}
