/*
 * Injection binding that constructs BuildCoalescedNotification from a Logger and the Context bound
 * under the Application name, both resolved in attach before get runs.
 */
package com.selbenex.push.usecases

import android.content.Context
import com.selbenex.common.interfaces.Logger

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger Adapter to help inject the different dependencies
 */
@Suppress("UNCHECKED_CAST")
class `BuildCoalescedNotification$$InjectAdapter` : Binding<BuildCoalescedNotification>(
        "com.selbenex.push.usecases.BuildCoalescedNotification",
        "members/com.selbenex.push.usecases.BuildCoalescedNotification",
        false, BuildCoalescedNotification::class.java) {
    private lateinit var log: Binding<Logger>
    private lateinit var context: Binding<Context>

    override fun attach(linker: Linker) {
        // The ?: return stops at the first binding the linker cannot supply yet, leaving the later
        // lateinit fields unset; calling get before a complete attach throws
        // UninitializedPropertyAccessException.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildCoalescedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildCoalescedNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
    }

    override fun get(): BuildCoalescedNotification {
        val result = BuildCoalescedNotification(log.get(), context.get())
        // injectMembers is empty here, so nothing is injected after construction.
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: BuildCoalescedNotification) {
        // No injected members.
    }
}
