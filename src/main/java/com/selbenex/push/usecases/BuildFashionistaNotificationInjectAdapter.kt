/*
 * Lets the Dagger graph build BuildFashionistaNotification through its constructor and then fill
 * the members it inherits from NotificationUseCase. The linker calls attach first, which looks up
 * one binding per constructor argument by its exact key string. get then takes a value from each
 * binding, calls the five-argument constructor in that order and passes the new object to
 * injectMembers. Both get and injectMembers need attach to have finished, because the lateinit
 * fields stay unset until then.
 */
package com.selbenex.push.usecases

import android.content.Context
import com.belnero.kor.repositories.components.Repository
import com.selbenex.model.User
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.utils.Images

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger Adapter to help inject the different dependencies
 */
@Suppress("UNCHECKED_CAST")
class `BuildFashionistaNotification$$InjectAdapter` : Binding<BuildFashionistaNotification>(
        "com.selbenex.push.usecases.BuildFashionistaNotification",
        "members/com.selbenex.push.usecases.BuildFashionistaNotification",
        false, BuildFashionistaNotification::class.java) {
    private lateinit var log: Binding<Logger>
    private lateinit var context: Binding<Context>
    private lateinit var images: Binding<Images>
    private lateinit var userRepository: Binding<Repository<String, User>>
    private lateinit var sessionPreferences: Binding<SessionPreferences>
    private lateinit var supertype: Binding<NotificationUseCase>

    override fun attach(linker: Linker) {
        // A null result means the key is not linked yet. Returning here leaves attach unfinished,
        // and the Dagger linker calls attach again once it has linked the missing binding.
        log = (linker.requestBinding("com.selbenex.common.interfaces.Logger", BuildFashionistaNotification::class.java, javaClass.classLoader) ?: return) as Binding<Logger>
        // The key carries the Named(Application) qualifier, so only a Context bound under that
        // exact name matches it.
        context = (linker.requestBinding("@javax.inject.Named(value=Application)/android.content.Context", BuildFashionistaNotification::class.java, javaClass.classLoader) ?: return) as Binding<Context>
        images = (linker.requestBinding("com.selbenex.common.utils.Images", BuildFashionistaNotification::class.java, javaClass.classLoader) ?: return) as Binding<Images>
        userRepository = (linker.requestBinding("@javax.inject.Named(value=Notifications)/com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.User>", BuildFashionistaNotification::class.java, javaClass.classLoader) ?: return) as Binding<Repository<String, User>>
        sessionPreferences = (linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", BuildFashionistaNotification::class.java, javaClass.classLoader) ?: return) as Binding<SessionPreferences>
        // This is the members key of the superclass, requested with mustHaveInjections false and
        // library true. NotificationUseCase is therefore accepted even when it declares no
        // injectable fields.
        supertype = (linker.requestBinding("members/com.selbenex.push.usecases.NotificationUseCase", BuildFashionistaNotification::class.java, javaClass.classLoader, false, true) ?: return) as Binding<NotificationUseCase>
    }

    override fun get(): BuildFashionistaNotification {
        val result = BuildFashionistaNotification(log.get(), context.get(), images.get(), userRepository.get(), sessionPreferences.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: BuildFashionistaNotification) {
        supertype.injectMembers(`object`)
    }
}
