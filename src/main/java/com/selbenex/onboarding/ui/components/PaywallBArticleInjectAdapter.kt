/*
 * Fills PaywallBArticle's injected field when Dagger performs members injection on it. attach
 * resolves the Billing binding and the superclass's members binding, then injectMembers assigns
 * billing and passes the object on to the superclass binding.
 */
package com.selbenex.onboarding.ui.components

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.selbenex.common.interfaces.Billing

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * A null provide key means this binding only injects members and never constructs the view itself.
 */
class `PaywallBArticle$$InjectAdapter` : Binding<PaywallBArticle>(null, "members/com.selbenex.onboarding.ui.components.PaywallBArticle", false, PaywallBArticle::class.java) {

    private lateinit var billing: Binding<Billing>
    private lateinit var supertype: Binding<CoordinatorLayout>

    override fun attach(linker: Linker?) {
        billing = linker?.requestBinding("com.selbenex.common.interfaces.Billing", PaywallBArticle::class.java, javaClass.classLoader) as Binding<Billing>
        supertype = (linker?.requestBinding("members/androidx.coordinatorlayout.widget.CoordinatorLayout", PaywallBArticle::class.java, javaClass.classLoader, false, true) ?: return) as Binding<CoordinatorLayout>
    }

    override fun injectMembers(article: PaywallBArticle) {
        article.billing = billing.get()
        // Delegates to the CoordinatorLayout members binding, so any injection defined for the
        // superclass also runs.
        supertype.injectMembers(article)
    }
}
