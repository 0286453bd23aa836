/*
 * Rechecks a subscription sku, given in the work input, against the store and then the server.
 * executeWork blocks the worker thread on a latch until Billing answers or BILLING_TIMEOUT_SECONDS
 * pass, then looks for the sku among the purchased subscriptions. If the sku is absent it turns
 * premium off; otherwise it revalidates the token through ValidateSessionPurchase and hands the
 * sku to OfflineJobs only after the server accepts it.
 */
package com.selbenex.common.jobqueue.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import arrow.core.Either
import com.belnero.common.interfaces.Postable
import com.selbenex.bodies.ValidatePurchaseBody
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.params.ValidatePurchaseParams
import com.selbenex.responses.PurchasesResponse
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.absoluteValue

/**
 * Checks, some days after a subscription purchase, that the subscription still stands. A sku
 * that the store no longer lists as purchased ends the premium state; one that it lists is
 * validated again with the server and checked again later.
 */
class CheckPremiumWorker(context: Context, workerParams: WorkerParameters) : ChicWorker(context, workerParams) {

    @Inject
    lateinit var billing: Billing

    @Inject
    lateinit var validatePurchase: ValidateSessionPurchase

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var offlineJobs: OfflineJobs

    override val type: OfflineJobs.JobTypes = OfflineJobs.JobTypes.CheckPremium

    override fun getStartInfo(data: Data): String {
        return "[CheckPremium] executing job: ${getString(data, "sku", "")}-${data.getLong("id", 0L)}"
    }

    override fun executeWork(data: Data): Result {
        val sku = getString(data, "sku", "")
        // The latch lets this synchronous worker wait for the callback-based Billing answer.
        // countDown happens-before the await that observes it, so the purchases value set in the
        // callback is visible after the wait.
        val latch = CountDownLatch(1)
        var purchases: PurchasesResponse? = null
        billing.purchasedSubscriptions(Postable {
            // Any other kind of answer still releases the latch but leaves purchases null, which
            // the lookup below treats as no purchase and so ends premium.
            if (it is PurchasesResponse) purchases = it
            latch.countDown()
        })
        // No answer from the store in time is treated like a lost connection.
        if (!latch.await(BILLING_TIMEOUT_SECONDS, TimeUnit.SECONDS)) return Result.retry()
        // The sku must match exactly, and if several purchases match, the first one's token is the
        // one validated.
        val purchase = purchases?.purchases?.firstOrNull { it.sku == sku }
        // Returns success rather than failure, so WorkManager does not run the check again once
        // premium is off.
        if (purchase == null) {
            userPreferences.setPremium(false)
            return Result.success()
        }
        return when (val result = validatePurchase.execute(ValidatePurchaseParams(listOf(ValidatePurchaseBody(sku, purchase.token))))) {
            is Either.Left -> {
                // Same rule as the other workers: only a lost connection is retried, and any other
                // server error ends the check without touching premium.
                if (result.a.isReasonNoConnection) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            is Either.Right -> {
                offlineJobs.attemptRefreshPremium(sku)
                Result.success()
            }
        }
    }

    companion object {
        private const val BILLING_TIMEOUT_SECONDS = 30L
    }
}
