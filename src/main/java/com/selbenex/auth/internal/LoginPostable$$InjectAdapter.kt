/*
 * Lets Dagger's runtime linker build LoginPostable. attach requests one binding per constructor
 * dependency, keyed by type plus any Named qualifier, and get asks each binding for its instance
 * to construct a new LoginPostable. attach must run before get, because every binding field starts
 * null and get unwraps them with !!.
 */
package com.selbenex.auth.internal

import android.content.Context

import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.register.ui.FacebookAdapter
import com.belnero.common.interfaces.Postable

import dagger.internal.Binding
import dagger.internal.Linker

// Dagger locates this adapter by its class name.
class `LoginPostable$$InjectAdapter` : Binding<LoginPostable>("com.selbenex.auth.internal.LoginPostable", "members/com.selbenex.auth.internal.LoginPostable", false, LoginPostable::class.java) {

    private var bus: Binding<Postable>? = null
    private var context: Binding<Context>? = null
    private var fragmentManager: Binding<ChicFragmentManager>? = null
    private var facebookAdapter: Binding<FacebookAdapter>? = null
    private var googleSignIn: Binding<GoogleSignIn>? = null

    override fun attach(linker: Linker) {
        // These keys carry the same Named qualifiers as the constructor parameters, so the System
        // bus and Application context resolve separately from other bindings of those types.
        bus = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", LoginPostable::class.java, javaClass.classLoader) as Binding<Postable>
        context = linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", LoginPostable::class.java, javaClass.classLoader) as Binding<Context>
        // A null binding here ends attach early, leaving this field and the later ones null.
        fragmentManager = (linker.requestBinding("com.selbenex.common.ui.controllers.ChicFragmentManager", LoginPostable::class.java, javaClass.classLoader) ?: return) as Binding<ChicFragmentManager>
        facebookAdapter = (linker.requestBinding("com.selbenex.register.ui.FacebookAdapter", LoginPostable::class.java, javaClass.classLoader) ?: return) as Binding<FacebookAdapter>
        googleSignIn = linker.requestBinding("com.selbenex.common.interfaces.GoogleSignIn", LoginPostable::class.java, javaClass.classLoader) as Binding<GoogleSignIn>
    }

    override fun get(): LoginPostable {
        // The arguments follow the constructor's parameter order.
        return LoginPostable(bus!!.get(), context!!.get(), fragmentManager!!.get(), facebookAdapter!!.get(), googleSignIn!!.get())
    }
}
