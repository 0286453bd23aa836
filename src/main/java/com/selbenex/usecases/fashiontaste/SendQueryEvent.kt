/*
 * Posts a fashion-taste event as a use case and returns an empty BasicResponse once the call
 * completes. The response from execute() is never inspected, so only a thrown exception fails it,
 * and onError wraps that in a BasicError.
 */
package com.selbenex.usecases.fashiontaste

import com.selbenex.bodies.fashiontaste.FashionTasteEventBody
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.data.networking.FashionTasteApi
import com.selbenex.errors.BasicError
import com.selbenex.responses.BasicResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

class SendQueryEvent(private val api: FashionTasteApi, private val userPreferences: UserPreferences) : StandaloneUseCase<FashionTasteEventBody, BasicError, BasicResponse> {
    override fun instantiate(params: FashionTasteEventBody): UseCase<BasicError, BasicResponse> = UseCase.Execute<BasicError, BasicResponse> {
        // Rebuilds the body so the first field comes from userPreferences.username, while the
        // query, type and photo are copied from params.
        api.event(FashionTasteEventBody(userPreferences.username, params.query, params.type, params.photo)).execute()
        BasicResponse()
    }
            .onError { BasicError(it) }
            .build()
}
