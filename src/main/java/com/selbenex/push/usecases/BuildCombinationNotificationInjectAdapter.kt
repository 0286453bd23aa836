/*
 * Injection binding for BuildCombinationNotification. attach resolves the three constructor
 * dependencies plus a members binding of NotificationUseCase. get constructs the use case and then
 * hands it to that binding for field injection of the superclass.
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
class `BuildCombinationNotification$$InjectAdapter` : Binding<BuildCombinationNotification>(
        "com.selbenex.push.usecases.BuildCombinationNotification",
        "members/com.selbenex.push.usecases.BuildCombinationNotification",
        false, BuildCombinationNotification::class.java) {
    private lateinit var log: Binding<Logger>
    private lateinit var context: Binding<Context>
    private lateinit var images: Binding<Images>
    private lateinit var supertype: Binding<NotificationUseCase>

    override fun attach(linker: Linker) {
        // Each ?: return stops attach at the first unresolved key, so the later lateinit fields
        // stay unset until a complete attach.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildCombinationNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildCombinationNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildCombinationNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        // Requested by members key, so it only injects fields of NotificationUseCase and cannot
        // construct one.
        supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildCombinationNotification::class.java, javaClass.classLoader, false, true) ?: return) as Binding<NotificationUseCase>
    }

    override fun get(): BuildCombinationNotification {
        val result = BuildCombinationNotification(log.get(), context.get(), images.get())
        // Member injection follows construction, so base-class fields are set after the
        // constructor has run.
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: BuildCombinationNotification) {
        supertype.injectMembers(`object`)
    }
}
