/*
 * Declares billing operations that return nothing and take a Postable, so any result has to reach
 * the caller through that object rather than a return value. Articles fixes the known SKUs: its
 * private constructor lets only the ten nested objects subclass it, and each object carries one
 * SKU string.
 */
package com.selbenex.common.interfaces

import com.belnero.common.interfaces.Postable

interface Billing {

    fun connect()

    fun list(postable: Postable)
    /**
     * This overload narrows the listing to a single sku.
     */
    fun list(sku: String, postable: Postable)
    fun purchases(postable: Postable)
    fun purchasedSubscriptions(postable: Postable)
    fun consume(postable: Postable, sku: String, purchase: String)
    fun subscriptions(sku: String, postable: Postable)

    abstract class Articles private constructor(val sku: String) {
        object ClassicSession : Articles("com.selbenex.styling.session.1")
        object PickSession : Articles("com.selbenex.styling.session.pick")
        object PrivateSession : Articles("com.selbenex.styling.session.live")
        object CamouflageSession : Articles("com.selbenex.styling.session.camouflage")
        object ShapeSession : Articles("com.selbenex.styling.session.shape")
        object MonthlySubscription : Articles("com.selbenex.unlock.monthly")
        object MonthlySubscriptionPaywallB : Articles("com.selbenex.unlock.monthly.onboarding")
        object YearlySubscription : Articles("com.selbenex.unlock.annual.onboarding")
        object YearlySubscription29Eur : Articles("com.selbenex.unlock.annual.e29.99.and")
        object LifetimeUnlock : Articles("com.selbenex.unlock")
    }
}
