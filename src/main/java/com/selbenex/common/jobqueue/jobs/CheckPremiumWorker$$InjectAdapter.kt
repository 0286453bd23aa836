/*
 * Links four dependency bindings in attach: billing, the purchase validation use case, user
 * preferences and offline jobs, plus ChicWorker's members binding. For each worker, injectMembers
 * copies one instance of each into the matching field and lets the supertype binding fill the
 * inherited fields. attach must run before injectMembers, because every lateinit field here is
 * assigned only in attach.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.common.interfaces.Billing
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger injection binding. A null provide key means this adapter only injects members into a
 * worker that WorkManager built.
 */
class `CheckPremiumWorker$$InjectAdapter` : Binding<CheckPremiumWorker>(null, "members/com.selbenex.common.jobqueue.jobs.CheckPremiumWorker", false, CheckPremiumWorker::class.java) {
    private lateinit var billing: Binding<Billing>
    private lateinit var validatePurchase: Binding<ValidateSessionPurchase>
    private lateinit var userPreferences: Binding<UserPreferences>
    private lateinit var offlineJobs: Binding<OfflineJobs>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // Plain keys without the members/ prefix ask the linker for provided instances, while the
        // supertype request below only injects members.
        billing = linker.requestBinding("com.selbenex.common.interfaces.Billing", CheckPremiumWorker::class.java, javaClass.classLoader) as Binding<Billing>
        validatePurchase = linker.requestBinding("com.selbenex.usecases.stylesessions.ValidateSessionPurchase", CheckPremiumWorker::class.java, javaClass.classLoader) as Binding<ValidateSessionPurchase>
        userPreferences = linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", CheckPremiumWorker::class.java, javaClass.classLoader) as Binding<UserPreferences>
        offlineJobs = linker.requestBinding("com.selbenex.common.interfaces.OfflineJobs", CheckPremiumWorker::class.java, javaClass.classLoader) as Binding<OfflineJobs>
        // Linking ChicWorker's members fills analytics, features and logger in the same injection.
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker", CheckPremiumWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    /**
     * The four dependencies are set before the inherited fields. executeWork reads all four, so
     * none of them may be left unset.
     */
    override fun injectMembers(`object`: CheckPremiumWorker) {
        `object`.billing = billing.get()
        `object`.validatePurchase = validatePurchase.get()
        `object`.userPreferences = userPreferences.get()
        `object`.offlineJobs = offlineJobs.get()
        supertype.injectMembers(`object`)
    }
}
