/*
 * Detects an image format from the stream's first 12 bytes and passes them, with any further bytes
 * needed, to the matching analyzer, which parses width and height. Each private check looks only
 * at fixed offsets inside those 12 bytes. identify takes the first check that matches, turns a
 * parse failure caught by tryCatch into FormatNotSupportedSize, and closes the stream before
 * returning.
 */
package com.selbenex.common.dali

import arrow.core.Either
import arrow.core.getOrElse
import com.selbenex.common.dali.analyzers.BmpSize
import com.selbenex.common.dali.analyzers.ExifSize
import com.selbenex.common.dali.analyzers.FormatNotSupportedSize
import com.selbenex.common.dali.analyzers.GifSize
import com.selbenex.common.dali.analyzers.JpegSize
import com.selbenex.common.dali.analyzers.PngSize
import com.selbenex.common.dali.analyzers.Size
import com.selbenex.common.dali.analyzers.WebpSize
import com.selbenex.common.extensions.readNext
import com.selbenex.common.extensions.toHexString
import com.selbenex.common.tryCatch
import java.io.InputStream

private fun checkBmp(signature: ByteArray) =
  signature.sliceArray(0..1).toString(Charsets.UTF_8).contentEquals("BM")

private fun checkPng(signature: ByteArray) =
  signature.sliceArray(0..7).contentEquals(PngSize.PNG_HEADER)

private fun checkJpeg(signature: ByteArray) =
  signature.sliceArray(0..3).toHexString() == "FFD8FFE0"

// JPEG starting directly with a quantization table
private fun checkWeirdJpeg(signature: ByteArray) =
  signature.sliceArray(0..3).toHexString() == "FFD8FFDB"

private fun checkGif(signature: ByteArray) =
  signature.sliceArray(0..5).toString(Charsets.UTF_8) == "GIF87a" ||
  signature.sliceArray(0..5).toString(Charsets.UTF_8) == "GIF89a"

private fun checkWebp(signature: ByteArray) =
  signature.sliceArray(0..3).toString(Charsets.UTF_8) == "RIFF" &&
  signature.sliceArray(8..11).toString(Charsets.UTF_8) == "WEBP"

private fun checkExif(signature: ByteArray) =
  signature.sliceArray(0..3).toHexString() == "FFD8FFE1"

class ImageSizeIdentifier {
  fun identify(image: InputStream): Size {
    val marker = image.readNext(12)
    // Every check slices up to index 11, so a shorter read is rejected before any check runs.
    if (marker.size < 12) { return FormatNotSupportedSize }

    val size = Either.tryCatch {
      when {
        // BMP and PNG get the marker plus enough bytes to reach their fixed header size: 12 + 14 =
        // 26 and 12 + 21 = 33.
        checkBmp(marker) -> BmpSize(marker + image.readNext(14))
        checkGif(marker) -> GifSize(marker.sliceArray(0..9))
        checkPng(marker) -> PngSize(marker + image.readNext(21))
        // The JPEG, WebP and EXIF analyzers get the stream itself and keep reading from it.
        checkJpeg(marker) || checkWeirdJpeg(marker) -> JpegSize(marker, image)
        checkWebp(marker) -> WebpSize(marker, image)
        checkExif(marker) -> ExifSize(marker, image)
        else -> FormatNotSupportedSize
      }
    }.getOrElse { FormatNotSupportedSize }

    // The stream is closed after both a successful parse and a caught failure, so callers must not
    // read from it again.
    image.close()

    return size
  }
}
