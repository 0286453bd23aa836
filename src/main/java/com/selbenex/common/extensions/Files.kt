/*
 * File and stream helpers. cleanDirectory deletes every entry except those named "blacklist",
 * calling forceDelete, whose deleteDirectory cleans each subdirectory the same way before deleting
 * it. The skip applies at every depth, so a subdirectory holding such an entry stays. readNext
 * fills a byte array from a stream.
 */
package com.selbenex.common.extensions

import java.io.File
import java.io.InputStream

fun File?.cleanDirectory()  {
  when {
    this != null
      && exists()
      && isDirectory -> {
      listFiles()
        ?.forEach {
          if (it.name != "blacklist") forceDelete(it)
        }
      }
  }
}

private fun forceDelete(file: File) {
  if (file.isDirectory) {
    deleteDirectory(file)
  } else {
    with(file) {
      when {
        !exists()   -> return
        !delete()   -> "Unable to delete file: $file"
        else        -> {}
      }
    }
  }
}

private fun deleteDirectory(directory: File) {
  when {
    !directory.exists() -> return
  }

  with(directory) {
    cleanDirectory()

    if (!delete()) "Unable to delete directory $this."
  }
}

/**
 * Reads until the count is filled or the stream ends; asking for 4 bytes with 2 left returns a
 * 2-byte array.
 */
fun InputStream.readNext(bytes: Long): ByteArray {

  // Counts above Int range cannot fit in one array.
  if (bytes > Integer.MAX_VALUE) {
    throw OutOfMemoryError("File $this is too big ($bytes bytes) to fit in memory.")
  }

  val byteCount = bytes.toInt()

  with(ByteArray(byteCount) ) {
    var offset = 0
    var remaining = byteCount

    while (remaining > 0) {
      val read = read(this, offset, remaining)
      if (read < 0) break

      remaining -= read
      offset += read
    }

    return when (remaining) {
      0 -> this
      else -> copyOf(offset)
    }
  }
}

/**
 * Each byte becomes two uppercase hex digits, negatives included, so 9D 01 2A gives "9D012A".
 */
fun ByteArray.toHexString() = map { "%02X".format(it) }.joinToString("") { it }
