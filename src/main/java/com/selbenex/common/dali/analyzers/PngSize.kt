/*
 * Reads PNG width and height from a 33-byte header. The header holds the eight-byte signature,
 * then the first chunk's length and type, which must be IHDR, and then that chunk's data.
 */
package com.selbenex.common.dali.analyzers

import java.math.BigInteger

@OptIn(ExperimentalUnsignedTypes::class)
class PngSize(header: ByteArray): Size {
    override val width: Int
    override val height: Int

    override val smallestBytesReq: Int
        get() = bytesRequired
    private val bytesRequired = 33

    init {
        require(header.size >= bytesRequired) {
            "A PNG header should at least have $bytesRequired bytes"
        }

        require(header.sliceArray(0..7).contentEquals(PNG_HEADER)) {
            "This is not a PNG header"
        }

        require(header.sliceArray(12..15).toString(Charsets.UTF_8) == "IHDR") {
            "Can't find IHDR header"
        }

        val ihdrSize = BigInteger(header.sliceArray(8..11)).toInt()
        // The upper bound keeps the slice inside the header. With 33 bytes, ihdrSize may be at
        // most 17, and a length of 13 slices bytes 16..28.
        require(ihdrSize >= 8 && ihdrSize <= header.size - 16) {
            "Invalid IHDR length"
        }
        val ihdrHeader = header.sliceArray(16..ihdrSize + 15)

        // Both dimensions are read big-endian from the first eight bytes of IHDR data.
        width = BigInteger(ihdrHeader.sliceArray(0..3)).toInt()
        height = BigInteger(ihdrHeader.sliceArray(4..7)).toInt()
    }

    override fun toString(): String {
        return stringify("PNG")
    }

    companion object {
        val PNG_HEADER = byteArrayOf(
            137.toByte(), 80, 78, 71, 13, 10, 26, 10
        )
    }
}
