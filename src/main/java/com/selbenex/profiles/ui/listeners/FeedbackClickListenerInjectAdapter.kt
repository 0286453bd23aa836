/*
 * Provides FeedbackClickListener by constructor injection with the application-qualified Context
 * and UserPreferences, then runs DebouncingOnClickListener's members injection on the result.
 * attach has to succeed first, because get and injectMembers dereference the bindings with !!.
 */
package com.selbenex.profiles.ui.listeners

import android.content.Context
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import dagger.internal.Binding
import dagger.internal.Linker

class `FeedbackClickListener$$InjectAdapter` : Binding<FeedbackClickListener>("com.selbenex.profiles.ui.listeners.FeedbackClickListener", "members/com.selbenex.profiles.ui.listeners.FeedbackClickListener", false, FeedbackClickListener::class.java) {
    private var context: Binding<Context>? = null
    private var preferences: Binding<UserPreferences>? = null
    private var supertype: Binding<DebouncingOnClickListener>? = null

    override fun attach(linker: Linker) {
        // The key carries the Named qualifier, so only a Context bound under Named Application
        // matches, not an unqualified Context.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", FeedbackClickListener::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        preferences = (linker.requestBinding("com.selbenex.common.interfaces.UserPreferences", FeedbackClickListener::class.java, javaClass.classLoader) ?: return) as Binding<UserPreferences>
        supertype = (linker.requestBinding("members/com.selbenex.common.ui.listeners.DebouncingOnClickListener", FeedbackClickListener::class.java, javaClass.classLoader, false, true) ?: return) as Binding<DebouncingOnClickListener>
    }

    override fun get(): FeedbackClickListener {
        val result = FeedbackClickListener(context!!.get(), preferences!!.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: FeedbackClickListener) {
        // FeedbackClickListener has no injected fields of its own, so only the base class members
        // are set here.
        supertype!!.injectMembers(`object`)
    }
}
