package com.selbenex.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID

import kotlin.io.copyTo

fun Uri.toFile(
    context: Context
): String? {
    var filePath: String? = ""

    // Document checks must precede the generic content check, since document URIs also use the
    // content scheme.
    when {
        isDocumentUri(context) && isExternalStorageDocument() -> {
            val docId = DocumentsContract.getDocumentId(this)
            // A document id such as "primary:DCIM/a.jpg" splits into volume "primary" and the
            // relative path "DCIM/a.jpg".
            val split = docId.split(":".toRegex()).dropLastWhile({ it.isEmpty() })
                .toTypedArray()
            val type = split[0]

            if ("primary".equals(type, ignoreCase = true)) {
                filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }

            // TODO handle non-primary volumes
        }
        isDocumentUri(context) && isDownloadsDocument() -> {
            // Downloads documents are copied into the cache, and the copy's path is returned
            // rather than a queried path.
            filePath = sendToFile(context).path
        }
        isDocumentUri(context) && isMediaDocument() -> {
            val docId = DocumentsContract.getDocumentId(this)
            val split = docId.split(":".toRegex()).dropLastWhile({ it.isEmpty() })
                .toTypedArray()
            val type = split[0]

            // An unrecognised media type leaves no collection to query, so the result becomes
            // null.
            val contentUri = when (type) {
                "image", "images" -> {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                "video" -> {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                "audio" -> {
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                else -> null
            }

            val selection = "_id=?"
            val selectionArgs = arrayOf(split[1])
            filePath = contentUri?.getDataColumn(context, selection, selectionArgs)
        }
        isOtherContentProvider() || isGooglePhotosLocalContent() -> {
            filePath = getDataColumn(context, null, null)
        }
        // Throws on a URI without a scheme.
        scheme!!.equals("file", ignoreCase = true) -> {
            filePath = path
        }
    }

    // Stays an empty string when no branch assigns a path.
    return filePath
}

private fun Uri.isOtherContentProvider() = scheme!!.equals("content", ignoreCase = true)

/**
 * Determine if a Uri is a DocumentProvider Uri.
 *
 * @return True if the Uri is a DocumentProvider Uri. False otherwise.
 */
private fun Uri.isDocumentUri(context: Context): Boolean {

    // DocumentProvider is only available on Android KitKat or newer.
    return Build().kitkat() && DocumentsContract.isDocumentUri(context, this)
}

/**
 * Google Photos has two URI formats, "local" and "remote".
 *
 * @receiver The Uri to check.
 * @return Whether the Uri authority is Google Photos
 */
private fun Uri.isGooglePhotosContent(): Boolean =
    ContentResolver.SCHEME_CONTENT == scheme
            && "com.google.android.apps.photos.contentprovider" == authority

/**
 * Google Photos has two URI formats, "local" and "remote".
 *
 * @receiver The Uri to check.
 * @return Whether the Uri is a Google Photos local URI
 */
fun Uri.isGooglePhotosLocalContent(): Boolean =
    isGooglePhotosContent() && encodedPath!!.contains("media")

/**
 * Google Photos has two URI formats, "local" and "remote".
 *
 * @receiver The Uri to check.
 * @return Whether the Uri is a Google Photos remote URI
 */
fun Uri.isGooglePhotosRemoteContent(): Boolean =
    isGooglePhotosContent() && encodedPath!!.contains("mediakey")

/**
 * Tests the Uri against the known Google Drive providers.
 *
 * @receiver The Uri to test.
 * @return Whether the Uri matches a known Google Drive Uri authority.
 */
fun Uri.isGoogleDriveContent(): Boolean =
    (ContentResolver.SCHEME_CONTENT == scheme
            && ("com.google.android.apps.docs.storage.legacy" == authority
            || "com.google.android.apps.docs.storage" == authority))

fun Uri.sendToFile(context: Context): File {
    val pfd = context.contentResolver.openFileDescriptor(this, "r")!!
    val fd = pfd.fileDescriptor

    // externalCacheDir is null when external storage is unavailable, which throws here.
    File("${context.externalCacheDir!!.path}/images").mkdirs()

    // A random name avoids overwriting earlier copies; the extension is always .jpg whatever the
    // content.
    return File("${context.externalCacheDir!!.path}/images/${UUID.randomUUID()}.jpg").apply {
        FileInputStream(fd).use {
            val inputStream = it
            FileOutputStream(this).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}

private fun Uri.getDataColumn(
    context: Context,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    val column = MediaStore.Files.FileColumns.DATA
    val projection = arrayOf(column)
    // Only the first row is read; a null cursor or no rows gives null.
    context.contentResolver.query(this, projection, selection, selectionArgs, null)?.use {
        if (it.moveToFirst()) {
            val index = it.getColumnIndexOrThrow(column)

            return it.getString(index)
        }
    }
    return null
}


private fun Uri.isExternalStorageDocument(): Boolean {
    return "com.android.externalstorage.documents" == authority
}

private fun Uri.isDownloadsDocument(): Boolean {
    return "com.android.providers.downloads.documents" == authority
}

private fun Uri.isMediaDocument(): Boolean {
    return "com.android.providers.media.documents" == authority
}
