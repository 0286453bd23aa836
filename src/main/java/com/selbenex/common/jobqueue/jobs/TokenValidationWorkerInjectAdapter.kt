/*
 * attach resolves ValidateSessionPurchase and Billing by their fully qualified class names.
 * injectMembers then sets purchaseValidation and billing on the worker and passes the inherited
 * fields to the ChicWorker members binding.
 */
package com.selbenex.common.jobqueue.jobs

import com.selbenex.common.interfaces.Billing
import com.selbenex.usecases.stylesessions.ValidateSessionPurchase
import dagger.internal.Binding
import dagger.internal.Linker

class `TokenValidationWorker$$InjectAdapter` : Binding<TokenValidationWorker>(null, "members/com.selbenex.common.jobqueue.jobs.TokenValidationWorker", false, TokenValidationWorker::class.java) {

    private lateinit var purchaseValidation: Binding<ValidateSessionPurchase>
    private lateinit var billing: Binding<Billing>
    private lateinit var supertype: Binding<ChicWorker>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // Lookup is by key text, not by class reference. Renaming or moving
        // ValidateSessionPurchase or Billing means these strings must change with them, or the
        // bindings will not match.
        purchaseValidation = linker.requestBinding("com.selbenex.usecases.stylesessions.ValidateSessionPurchase",
            TokenValidationWorker::class.java, javaClass.classLoader) as Binding<ValidateSessionPurchase>
        billing = linker.requestBinding("com.selbenex.common.interfaces.Billing",
            TokenValidationWorker::class.java, javaClass.classLoader) as Binding<Billing>
        supertype = (linker.requestBinding("members/com.selbenex.common.jobqueue.jobs.ChicWorker",
            TokenValidationWorker::class.java, javaClass.classLoader, false, true) ?: return) as Binding<ChicWorker>
    }

    /**
     * The worker's own fields are set from the bindings first, and the ChicWorker step comes last.
     * Each get() is called once per injected instance.
     */
    override fun injectMembers(instance: TokenValidationWorker) {
        instance.purchaseValidation = purchaseValidation.get()
        instance.billing = billing.get()
        supertype.injectMembers(instance)
    }
}
