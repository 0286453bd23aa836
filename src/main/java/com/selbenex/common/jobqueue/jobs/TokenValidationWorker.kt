/*
 * Validates a purchase token with the server and then consumes it through Billing. The token and
 * sku from the work input are wrapped as a single ValidatePurchaseBody for
 * ValidateSessionPurchase. A validated purchase is consumed and the job succeeds. A no-connection
 * error leaves the token unconsumed and asks for a retry, while any other error still consumes the
 * token before failing.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.selbenex.bodies.ValidatePurchaseBody
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.params.ValidatePurchaseParams
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import com.belnero.common.NullPostable
import javax.inject.Inject
import kotlin.math.absoluteValue

class TokenValidationWorker(context: Context, workerParams: WorkerParameters) :
    ChicWorker(context, workerParams) {

    @Inject
    lateinit var purchaseValidation: ValidateSessionPurchase

    @Inject
    lateinit var billing: Billing

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.TokenValidation

    override fun getStartInfo(data: Data): String {
        val token = data.getString("extra_token", "")
        val sku = data.getString("extra_sku", "")
        // The log uses the absolute hash of the token as the job id and shows the raw token and
        // sku beside it.
        return "[TokenConsumption] executing job: ${type.tag}-${token.hashCode().absoluteValue} " +
            "sku:$sku receipt:$token"
    }

    override fun executeWork(data: Data): Result {
        val token = data.getString("extra_token", "")
        val sku = data.getString("extra_sku", "")
        return when (val result = purchaseValidation.execute(ValidatePurchaseParams(listOf(ValidatePurchaseBody(sku, token))))) {
            is Either.Right -> {
                billing.consume(NullPostable.INSTANCE, sku, token)
                Result.success()
            }
            is Either.Left -> {
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    // Because the token is consumed here too, a rejection for any reason other
                    // than connectivity still ends with the token consumed. Only connection errors
                    // leave it for another attempt.
                    billing.consume(NullPostable.INSTANCE, sku, token)
                    Result.failure()
                }
            }
        }
    }

    companion object
}
