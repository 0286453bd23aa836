/*
 * Supplies NotificationHandlerService instances and fills their six injected fields through
 * Dagger's Binding API. attach requests every dependency by its key string and casts the result
 * without a null check, so a missing binding shows up as a null field that fails at the first !!
 * in injectMembers. get constructs the service and injects it at once. injectMembers assigns each
 * field from its binding's current value. Each key must exactly match the graph's key for that
 * type.
 */
package com.selbenex.common.push.services

import androidx.core.app.NotificationManagerCompat

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.push.models.NotificationData
import com.selbenex.usecases.profile.FollowUser
import com.belnero.common.interfaces.Postable
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that provides [NotificationHandlerService] and injects its members.
 */
class `NotificationHandlerService$$InjectAdapter` : Binding<NotificationHandlerService>("com.selbenex.common.push.services.NotificationHandlerService", "members/com.selbenex.common.push.services.NotificationHandlerService", false, NotificationHandlerService::class.java) {
    /**
     * These fields stay null until attach has run, so calling injectMembers before attach throws.
     */
    private var notificationManager: Binding<NotificationManagerCompat>? = null
    private var repository: Binding<Repository<Long, NotificationData>>? = null
    private var followUser: Binding<FollowUser>? = null
    private var bus: Binding<Postable>? = null
    private var analytics: Binding<Analytics>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        notificationManager = linker.requestBinding("androidx.core.app.NotificationManagerCompat", NotificationHandlerService::class.java, javaClass.classLoader) as Binding<NotificationManagerCompat>
        repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.Long, com.selbenex.common.push.models.NotificationData>", NotificationHandlerService::class.java, javaClass.classLoader) as Binding<Repository<Long, NotificationData>>
        followUser = linker.requestBinding("com.selbenex.usecases.profile.FollowUser", NotificationHandlerService::class.java, javaClass.classLoader) as Binding<FollowUser>
        // The qualifier is part of the key, and it must match the @Named("System") annotation on
        // the service's bus field.
        bus = linker.requestBinding("@javax.inject.Named(value=System)/com.belnero.common.interfaces.Postable", NotificationHandlerService::class.java, javaClass.classLoader) as Binding<Postable>
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", NotificationHandlerService::class.java, javaClass.classLoader) as Binding<Analytics>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", NotificationHandlerService::class.java, javaClass.classLoader) as Binding<SessionPreferences>
    }

    override fun get(): NotificationHandlerService {
        // Android does not start this instance, so its onCreate and the analytics setup in it do
        // not run.
        val result = NotificationHandlerService()
        injectMembers(result)
        return result
    }

    override fun injectMembers(service: NotificationHandlerService) {
        service.notificationManager = notificationManager!!.get()
        service.repository = repository!!.get()
        service.followUser = followUser!!.get()
        service.bus = bus!!.get()
        service.analytics = analytics!!.get()
        service.sessionPreferences = sessionPreferences!!.get()
    }
}
