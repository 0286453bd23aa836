/*
 * Builds a use case that deletes the file at the given path and reports success by whether the
 * file is gone afterwards; thrown errors become a BasicError.
 */
package com.selbenex.usecases.images

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.Logger
import com.selbenex.errors.BasicError
import com.selbenex.responses.BasicResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.Error

import java.io.File

class RemovePhoto(private val log: Logger) : StandaloneUseCase<String, Error, BasicResponse> {
    override fun instantiate(params: String): UseCase<Error, BasicResponse> = UseCase.Execute<Error, BasicResponse> {
        val file = File(params)
        file.delete()
        // Success comes from exists() rather than from delete()'s return value, so a path that
        // never existed also reports true.
        BasicResponse(file.exists().not(), false)
    }.onError {
        BasicError(it)
    }.withIntrospection(ChicPerformanceModule(log, "delete.images")).build()
}
