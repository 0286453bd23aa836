/*
 * Creates BuildTipsNotification instances for the Dagger linker. attach looks up bindings for the
 * three constructor arguments and for the members of NotificationUseCase. get then constructs the
 * object and passes it to the supertype binding for member injection. attach must finish before
 * get or injectMembers, because the lateinit fields stay unset until then.
 */
package com.selbenex.push.usecases

import android.content.Context

import com.selbenex.common.interfaces.Logger
import com.selbenex.common.utils.Images

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger Adapter to help inject the different dependencies
 */
@Suppress("UNCHECKED_CAST")
class `BuildTipsNotification$$InjectAdapter` : Binding<BuildTipsNotification>(
        "com.selbenex.push.usecases.BuildTipsNotification",
        "members/com.selbenex.push.usecases.BuildTipsNotification",
        false, BuildTipsNotification::class.java) {
    private lateinit var log: Binding<Logger>
    private lateinit var context: Binding<Context>
    private lateinit var images: Binding<Images>
    private lateinit var supertype: Binding<NotificationUseCase>
    override fun attach(linker: Linker) {
        // A null result from requestBinding returns from attach at once, so this field and every
        // later one stay uninitialised.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildTipsNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        // The key includes the Named qualifier, matching the constructor's annotation, so the
        // application Context is bound rather than an unqualified one.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildTipsNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildTipsNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildTipsNotification::class.java, javaClass.classLoader, false, true) ?: return) as Binding<NotificationUseCase>
    }

    override fun get(): BuildTipsNotification {
        val result = BuildTipsNotification(log.get(), context.get(), images.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: BuildTipsNotification) {
        supertype.injectMembers(`object`)
    }
}
