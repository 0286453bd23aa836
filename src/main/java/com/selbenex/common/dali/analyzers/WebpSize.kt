/*
 * Reads the pixel width and height of a WebP image. The caller passes the first twelve header
 * bytes as signature and a stream positioned just after them. The constructor checks the RIFF and
 * WEBP tags, reads the four-byte chunk tag, and hands the stream to a private parser for the VP8
 * or VP8X layout, which then supplies width, height and smallestBytesReq.
 */
package com.selbenex.common.dali.analyzers

import com.selbenex.common.extensions.readNext
import com.selbenex.common.extensions.toHexString
import java.io.InputStream
import java.math.BigInteger

class WebpSize(signature: ByteArray,
               stream: InputStream) : Size {

  private val codec: Size

  override val width
    get() = codec.width

  override val height
    get() = codec.height

  override val smallestBytesReq
    get() = codec.smallestBytesReq

  init {
    val isWebp = signature.sliceArray(0..3).let { String(it) == "RIFF" }
      && signature.sliceArray(8..11).let { String(it) == "WEBP" }

    require(isWebp) { "This is not a WEBP file!" }

    // Trimming turns the tag "VP8 " into "VP8"; any other tag throws below.
    val format = stream.readNext(4).let { String(it).trim() }

    codec = when (format) {
      "VP8"  -> VP8Size(stream, 16)
      "VP8X" -> VP8XSize(stream, 16)
      else    -> throw IllegalArgumentException("Format \"$format\" not supported")
    }
  }

  override fun toString() = stringify("WEBP")

  companion object

  private class VP8Size(stream: InputStream,
                        read: Int) : Size {

    /**
     * The 16 passed in counts the twelve header and four tag bytes; this parser reads 7+3+2+2
     * more, giving 16 + 14 = 30.
     */
    override val smallestBytesReq = read + 14
    private val bytesRequired = smallestBytesReq

    override val width: Int
    override val height: Int

    init {
      stream.readNext(7)

      require(stream.readNext(3).toHexString() == "9D012A") { "The VP8 format is incorrect" }

      // dimensions are little-endian, only the lower 14 bits hold the size
      width = BigInteger(stream.readNext(2).reversedArray()).toInt() and 0x3fff
      // Example: bytes 2C 01 reverse to 0x012C, so the height is 300.
      height = BigInteger(stream.readNext(2).reversedArray()).toInt() and 0x3fff
    }
  }

  private class VP8XSize(stream: InputStream,
                         read: Int) : Size {

    override val smallestBytesReq = read + 14
    private val bytesRequired = smallestBytesReq

    override val width: Int
    override val height: Int

    init {
      val flags = BigInteger(stream.readNext(4).reversedArray()).toInt()

      stream.readNext(4)

      // stored as little-endian 24-bit values minus one
      width = BigInteger(stream.readNext(3).reversedArray()).toInt() + 1
      // Example: bytes 7F 02 00 reverse to 0x00027F = 639, so the height is 640.
      height = BigInteger(stream.readNext(3).reversedArray()).toInt() + 1
    }
  }
}
