/*
 * Skips through the segments of a stream that opens with either accepted JPEG signature until the
 * first of three stop markers, then reads the size that follows it. The 12 bytes identify already
 * read give the first segment's length. syncToNextMarker reads the rest of that segment, and each
 * loop pass reads a two-byte length and then that many bytes, taking the next marker from the
 * final two.
 */
package com.selbenex.common.dali.analyzers

import com.selbenex.common.extensions.readNext
import com.selbenex.common.extensions.toHexString
import java.io.InputStream
import java.math.BigInteger

class JpegSize(extracted: ByteArray, stream: InputStream): Size {
  override val width: Int
  override val height: Int

  override val smallestBytesReq: Int
  private val bytesRequired: Int

  init {
    require(extracted.sliceArray(0..3).toHexString() in listOf("FFD8FFE0", "FFD8FFDB"))

    // This is an unsigned big-endian length; six of its bytes were already read at 6..11.
    val dataBlockSize = BigInteger(1, extracted.sliceArray(4..5)).toLong()

    // Sync to next marker
    var marker = syncToNextMarker(dataBlockSize, extracted.sliceArray(6..11).size, stream)
    // If the stop marker comes right after the first segment and its length is 16,
    // smallestBytesReq ends as 31 + 7 + 4 = 42.
    var fileIndex = dataBlockSize + 15

    // The last two bytes of each chunk hold the next marker
    while (marker != "FFC0" && marker != "FFC1" && marker != "FFC2") {
      val nextChunkSize = BigInteger(1, stream.readNext(2)).toLong()
      // A length below 2 would leave no room for the marker slice at the chunk's end.
      require(nextChunkSize >= 2) { "Invalid JPEG segment length" }
      val chunk = stream.readNext(nextChunkSize)
      require(chunk.size.toLong() == nextChunkSize) { "Unexpected end of JPEG data" }
      marker = chunk.sliceArray(chunk.lastIndex - 1 until chunk.size).toHexString()
      fileIndex += nextChunkSize + 2
    }

    val remaining = stream.readNext(7)
    // Both dimensions are signed big-endian two-byte values: height at offsets 3..4 and width at
    // 5..6.
    width = BigInteger(remaining.sliceArray(5..6)).toInt()
    height = BigInteger(remaining.sliceArray(3..4)).toInt()

    smallestBytesReq = (fileIndex + 7).toInt() + 4
    bytesRequired = smallestBytesReq
  }

  private fun syncToNextMarker(nextChunkSize: Long, extractedFromChunk: Int, stream: InputStream): String {
    val length = nextChunkSize - extractedFromChunk
    require(length >= 2) { "Invalid JPEG segment length" }
    val segment = stream.readNext(length)
    require(segment.size.toLong() == length) { "Unexpected end of JPEG data" }
    return segment.sliceArray(segment.lastIndex - 1 until segment.size).toHexString()
  }

  override fun toString(): String = stringify("JPEG")

  companion object
}
