/*
 * Lets the Dagger graph construct BuildHashtagNotification and then inject the members it inherits
 * from NotificationUseCase. attach resolves six constructor dependencies by key, among them
 * HashtagsApi and Display, plus the superclass members binding. get builds the object from those
 * bindings in constructor order and hands it to injectMembers, which only delegates to the
 * superclass binding. The false passed to Binding marks the binding as not singleton, so nothing
 * here caches the result.
 */
package com.selbenex.push.usecases

import android.content.Context
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Images
import com.selbenex.data.networking.HashtagsApi

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger Adapter to help inject the different dependencies
 */
@Suppress("UNCHECKED_CAST")
class `BuildHashtagNotification$$InjectAdapter` : Binding<BuildHashtagNotification>(
        "com.selbenex.push.usecases.BuildHashtagNotification",
        "members/com.selbenex.push.usecases.BuildHashtagNotification",
        false, BuildHashtagNotification::class.java) {
    private lateinit var log: Binding<Logger>
    private lateinit var context: Binding<Context>
    private lateinit var images: Binding<Images>
    private lateinit var api: Binding<HashtagsApi>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var display: Binding<Display>
    private lateinit var supertype: Binding<NotificationUseCase>

    override fun attach(linker: Linker) {
        // A null result means the dependency is not linked yet. The early return makes the linker
        // queue it and call attach again later, so the remaining lookups are retried on that pass.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildHashtagNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildHashtagNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildHashtagNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        api = (linker.requestBinding("com.selbenex.data.networking.HashtagsApi", BuildHashtagNotification::class.java, javaClass.classLoader) ?: return) as Binding<HashtagsApi>
        sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", BuildHashtagNotification::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
        display = (linker.requestBinding("com.selbenex.common.utils.Display", BuildHashtagNotification::class.java, javaClass.classLoader) ?: return) as Binding<Display>
        // This requests members injection for the superclass. The false and true arguments let
        // NotificationUseCase have no injectable fields of its own, and stop this lookup from
        // being reported if nothing else uses it.
        supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildHashtagNotification::class.java, javaClass.classLoader, false, true) ?: return) as Binding<NotificationUseCase>
    }

    override fun get(): BuildHashtagNotification {
        // Arguments are passed positionally, so their order must follow the constructor's
        // parameter list. Every call returns a new instance.
        val result = BuildHashtagNotification(log.get(), context.get(), images.get(), api.get(), sessionPreferences.get(), display.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: BuildHashtagNotification) {
        supertype.injectMembers(`object`)
    }
}
