/*
 * Wraps one check call on StyleSessionApi in a use case whose response carries the call's body.
 * Errors are mapped to StyleSessionSecurityError, and a ChicPerformanceModule sharing the injected
 * logger is attached.
 */
package com.selbenex.usecases.stylesessions

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.errors.stylesessions.StyleSessionSecurityError
import com.selbenex.responses.stylesessions.StyleSessionSecurityResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class StyleSessionSecurityCheck(private val logger: Logger, val api: StyleSessionApi) : StandaloneUseCase<Any, StyleSessionSecurityError, StyleSessionSecurityResponse> {
    /**
     * params is typed Any and is not read, so callers may pass any value.
     */
    override fun instantiate(params: Any): UseCase<StyleSessionSecurityError, StyleSessionSecurityResponse> {
        // The performance module is labelled with the key "get.advice.availability".
        return UseCase.Execute<StyleSessionSecurityResponse> { StyleSessionSecurityResponse(api.check().body(), true) }
                .onError { StyleSessionSecurityError(it) }
                .withIntrospection(ChicPerformanceModule(logger, "get.advice.availability"))
                .build()
    }
}
