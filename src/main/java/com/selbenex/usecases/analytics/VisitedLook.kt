/*
 * Records a visit to a look by fetching it with the string parameter and then posting a tap with
 * that look's lookId, all measured under post.visit.look.
 */
package com.selbenex.usecases.analytics

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.extensions.body
import com.selbenex.common.extensions.executeCall
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.LooksApi
import com.selbenex.errors.BaseError
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase
import com.belnero.kor.usecases.components.Response

class VisitedLook(private val logger: Logger,
                  val looksApi: LooksApi) : StandaloneUseCase<String, BaseError, Response> {

    override fun instantiate(params: String): UseCase<BaseError, Response> {
        return UseCase.Execute {
            // The tap needs the fetched look's lookId, so the get must succeed first, and a null
            // look throws at !! before any tap is sent.
            looksApi.get(params).body().look!!.apply { looksApi.tap(lookId).executeCall() }
            object : Response {
                override val fromNetwork: Boolean
                    get() = true
            }
        }.withIntrospection(ChicPerformanceModule(logger, "post.visit.look")).build()
    }
}
