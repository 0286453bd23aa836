/*
 * Compresses a bitmap to a JPEG file at the destination and returns that destination in a
 * DownloadPhotoResponse. Failures are caught into an Either, rethrown, then turned into a
 * BasicError by onError.
 */
package com.selbenex.usecases.images

import android.graphics.Bitmap

import arrow.core.Either

import com.selbenex.common.tryCatch
import com.selbenex.errors.BasicError
import com.selbenex.params.images.SaveBitmapParams
import com.selbenex.responses.images.DownloadPhotoResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.FileOutputStream

class SaveBitmap : StandaloneUseCase<SaveBitmapParams, BasicError, DownloadPhotoResponse> {
    override fun instantiate(params: SaveBitmapParams): UseCase<BasicError, DownloadPhotoResponse> =
        UseCase.Execute {
            // Writes the bitmap as a full-quality JPEG to the destination file
            val result = Either.tryCatch {
                // use closes the stream even when compress returns false and check throws.
                FileOutputStream(params.dest).use { stream ->
                    check(params.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) { "Bitmap could not be written" }
                }
                params.dest
            }.map { DownloadPhotoResponse(it, false, true) }
            // Unwrapping rethrows a caught Left so the builder's onError handler receives it
            // rather than an Either.
            when (result) {
                is Either.Right -> result.b
                is Either.Left -> throw result.a
            }
        }
            .onError { BasicError(it) }
            .build()
}
