/*
 * Returned for unrecognised or unparsable input; -1 dimensions mean that no size was found.
 */
package com.selbenex.common.dali.analyzers

object FormatNotSupportedSize: Size {
  override val width: Int = -1
  override val height: Int = -1

  override val smallestBytesReq: Int
    get() = bytesRequired
  private val bytesRequired = 12

  override fun toString() = stringify("NotSupported")
}
