/*
 * Dagger binding for FirePerformance: attach resolves the Context qualified as "Application", and
 * get builds a new FirePerformance from it on each call, so attach must run first.
 */
package com.selbenex.common.controllers

import android.content.Context

import dagger.internal.Binding
import dagger.internal.Linker

@Suppress("UNCHECKED_CAST")
class `FirePerformance$$InjectAdapter` : Binding<FirePerformance>("com.selbenex.common.controllers.FirePerformance", "members/com.selbenex.common.controllers.FirePerformance", true, com.selbenex.common.controllers.FirePerformance::class.java) {
    private lateinit var context: Binding<Context>


    override fun attach(linker: Linker) {
        context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", FirePerformance::class.java, javaClass.classLoader) as Binding<Context>
    }

    override fun get(): FirePerformance {
        val result = FirePerformance(context.get())
        return result
    }


}
