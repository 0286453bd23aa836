/*
 * Supplies NotificationFactoryService instances and fills their three injected fields through
 * Dagger's Binding API. attach looks each dependency up by its key string, get constructs a
 * service and injects it, and injectMembers copies each binding's value into the matching field.
 * The key strings must match the keys the graph registers, including generic arguments written
 * with Java class names.
 */
package com.selbenex.common.push.services

import com.selbenex.common.push.models.NotificationData
import com.selbenex.push.factories.NotificationsFactory
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that provides [NotificationFactoryService] and injects its members.
 */
class `NotificationFactoryService$$InjectAdapter` : Binding<NotificationFactoryService>("com.selbenex.common.push.services.NotificationFactoryService", "members/com.selbenex.common.push.services.NotificationFactoryService", false, NotificationFactoryService::class.java) {
    /**
     * They stay null until attach runs; injectMembers dereferences them with !!, so calling it
     * first throws.
     */
    private var notificationsFactory: Binding<NotificationsFactory>? = null
    private var repository: Binding<Repository<Long, NotificationData>>? = null
    private var getEnsembles: Binding<GetEnsemblesOfAMonth>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // If the linker returns no binding for the factory, attach returns at once, and repository
        // and getEnsembles stay null as well, so a later injectMembers fails on the first !!.
        notificationsFactory = (linker.requestBinding("com.selbenex.push.factories.NotificationsFactory", NotificationFactoryService::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsFactory>
        repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.Long, com.selbenex.common.push.models.NotificationData>", NotificationFactoryService::class.java, javaClass.classLoader) as Binding<Repository<Long, NotificationData>>
        getEnsembles = linker.requestBinding("com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth", NotificationFactoryService::class.java, javaClass.classLoader) as Binding<GetEnsemblesOfAMonth>
    }

    override fun get(): NotificationFactoryService {
        // This creates a bare service object: Android never starts it, so its onCreate does not
        // run, and only injectMembers fills its fields.
        val result = NotificationFactoryService()
        injectMembers(result)
        return result
    }

    override fun injectMembers(service: NotificationFactoryService) {
        service.notificationsFactory = notificationsFactory!!.get()
        service.repository = repository!!.get()
        service.getEnsembles = getEnsembles!!.get()
    }
}
