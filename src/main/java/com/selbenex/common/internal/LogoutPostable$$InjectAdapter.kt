/*
 * Provides LogoutPostable through Dagger: attach resolves the Context binding qualified as
 * Application, and get passes that Context to the constructor.
 */
package com.selbenex.common.internal

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

class `LogoutPostable$$InjectAdapter` : Binding<LogoutPostable>("com.selbenex.common.internal.LogoutPostable", "members/com.selbenex.common.internal.LogoutPostable", true, LogoutPostable::class.java) {
    private var context: Binding<Context>? = null

    override fun attach(linker: Linker) {
        context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", LogoutPostable::class.java, javaClass.classLoader) as Binding<Context>
    }

    override fun get(): LogoutPostable {
        return LogoutPostable(context!!.get())
    }
}
