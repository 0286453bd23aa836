/*
 * Reads GIF width and height from the first ten header bytes, after checking for either accepted
 * signature.
 */
package com.selbenex.common.dali.analyzers

import java.math.BigInteger

@OptIn(ExperimentalUnsignedTypes::class)
class GifSize(header: ByteArray): Size {
    override val width: Int
    override val height: Int

    /**
     * Ten bytes matches what identify passes: the six-byte signature plus both two-byte
     * dimensions.
     */
    override val smallestBytesReq: Int = 10
    private val bytesRequired = 12

    init {
        val viableHeaders = listOf("GIF87a", "GIF89a")

        require(header.sliceArray(0..5).toString(Charsets.UTF_8) in viableHeaders) {
            "This is not a GIF header"
        }

        // Dimensions are stored little-endian
        width = BigInteger(header.sliceArray(6..7).reversedArray()).toInt()
        // For example, bytes 40 01 at offsets 8..9 reverse to 0x0140, a height of 320.
        height = BigInteger(header.sliceArray(8..9).reversedArray()).toInt()
    }

    override fun toString(): String {
        return stringify("GIF")
    }

    companion object
}
