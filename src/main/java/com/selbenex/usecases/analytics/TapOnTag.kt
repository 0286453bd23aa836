/*
 * Reports a tap on the tag named by the string parameter to the social fashion graph API, then
 * returns a response whose fromNetwork is false. An Exception from the call is swallowed, so the
 * use case still returns that response.
 */
package com.selbenex.usecases.analytics

import com.selbenex.common.extensions.executeCall
import com.selbenex.data.networking.SocialFashionGraphApi
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.DefaultError
import com.belnero.kor.usecases.components.Response

open class TapOnTag(internal val api: SocialFashionGraphApi) : StandaloneUseCase<String, DefaultError, Response> {

    override fun instantiate(params: String): UseCase<DefaultError, Response> {
        return UseCase.Execute {
            // Failures when reporting the tap are ignored
            try {
                api.tapTag(params).executeCall()
            } catch (ignored: Exception) {
            }
            // fromNetwork stays false even when the tap call succeeded.
            object : Response {
                override val fromNetwork: Boolean
                    get() = false
            }
        }.build()
    }
}
