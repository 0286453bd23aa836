/*
 * Reads BMP width and height from a header of at least 26 bytes, checking the two-byte signature
 * first.
 */
package com.selbenex.common.dali.analyzers

import java.math.BigInteger

@OptIn(ExperimentalUnsignedTypes::class)
class BmpSize(header: ByteArray): Size {
    override val width: Int
    override val height: Int

    override val smallestBytesReq: Int
        get() = bytesRequired
    /**
     * Twenty-six bytes is the smallest header that still includes the height field ending at index
     * 25.
     */
    private val bytesRequired = 26

    init {
        require(header.sliceArray(0..1).toString(Charsets.UTF_8).contentEquals("BM")) {
            "This image is not a BMP" }
        require(header.size >= bytesRequired) {
            "Size must be at least $bytesRequired byte to extract the size" }

        // Dimensions are stored little-endian
        width = BigInteger(header.sliceArray(18..21).reversedArray()).toInt()
        // Like the width, the height is reversed first. For example, bytes 58 02 00 00 become 00
        // 00 02 58, which is 600.
        height = BigInteger(header.sliceArray(22..25).reversedArray()).toInt()
    }

    override fun toString(): String {
        return stringify("BMP")
    }

    companion object
}
