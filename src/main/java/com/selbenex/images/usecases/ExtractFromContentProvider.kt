/*
 * Wraps copying the given content Uri into a file as a use case that yields a
 * DownloadPhotoResponse and turns any failure into a BasicError.
 */
package com.selbenex.images.usecases

import android.content.Context
import android.net.Uri

import com.selbenex.common.utils.sendToFile
import com.selbenex.errors.BasicError
import com.selbenex.responses.images.DownloadPhotoResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class ExtractFromContentProvider(private val context: Context) : StandaloneUseCase<Uri, BasicError, DownloadPhotoResponse> {

    /**
     * Each call builds a new use case bound to this Uri.
     */
    override fun instantiate(params: Uri): UseCase<BasicError, DownloadPhotoResponse> {
        return UseCase.Execute<BasicError, DownloadPhotoResponse> {
            DownloadPhotoResponse(params.sendToFile(context))
        }.onError {
            BasicError(it)
        }.build()
    }
}
