/*
 * Shared analyzer result; stringify gives text such as "PNG File[800x600, 33b]".
 */
package com.selbenex.common.dali.analyzers

interface Size {
    val width: Int
    val height: Int

    val smallestBytesReq: Int

    fun stringify(type: String) = "$type File[${width}x$height, ${smallestBytesReq}b]"
}
