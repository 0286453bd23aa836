/*
 * Supplies SmartlockPostable to Dagger: attach looks up the Context binding qualified as
 * Application, and get constructs the postable with it.
 */
package com.selbenex.common.internal

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

/**
 * The false flag leaves the binding unscoped, so each get call builds a fresh instance.
 */
class `SmartlockPostable$$InjectAdapter` : Binding<SmartlockPostable>("com.selbenex.common.internal.SmartlockPostable", "members/com.selbenex.common.internal.SmartlockPostable", false, SmartlockPostable::class.java) {
    private var context: Binding<Context>? = null

    override fun attach(linker: Linker) {
        context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", SmartlockPostable::class.java, javaClass.classLoader) as Binding<Context>
    }

    override fun get(): SmartlockPostable {
        return SmartlockPostable(context!!.get())
    }
}
