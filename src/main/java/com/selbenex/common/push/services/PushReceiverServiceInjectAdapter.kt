/*
 * Supplies PushReceiverService instances and fills their seven injected fields, then runs member
 * injection for the FirebaseMessagingService supertype. attach requests each dependency by its key
 * string. Four of the lookups are cast directly, while the tab bar controller, converter, factory
 * and supertype lookups make attach return at once on null. When that happens, every field
 * requested after that point stays null too. get constructs the service and injects it, and
 * injectMembers assigns each field from its binding before delegating to the supertype binding.
 * The key strings must match the graph's keys exactly, including generic arguments written with
 * Java class names.
 */
package com.selbenex.common.push.services

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.model.NotificationStream
import com.selbenex.push.factories.NotificationDataConverter
import com.selbenex.push.factories.NotificationsFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.belnero.kor.repositories.components.Repository

import dagger.internal.Binding
import dagger.internal.Linker

/**
 * Dagger binding that provides [PushReceiverService] and injects its members,
 * including those of its [FirebaseMessagingService] supertype.
 */
class `PushReceiverService$$InjectAdapter` : Binding<PushReceiverService>("com.selbenex.common.push.services.PushReceiverService", "members/com.selbenex.common.push.services.PushReceiverService", false, PushReceiverService::class.java) {
    /**
     * These bindings are null until attach has run, and any !! in injectMembers throws if attach
     * left its field unset.
     */
    private var repository: Binding<Repository<Long, NotificationData>>? = null
    private var tabBarController: Binding<TabBarController>? = null
    private var notificationDataConverter: Binding<NotificationDataConverter>? = null
    private var notificationsFactory: Binding<NotificationsFactory>? = null
    private var analytics: Binding<Analytics>? = null
    private var notificationStreamRepository: Binding<Repository<String, NotificationStream>>? = null
    private var channelCreator: Binding<ChannelCreator>? = null
    private var supertype: Binding<FirebaseMessagingService>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        repository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.Long, com.selbenex.common.push.models.NotificationData>", PushReceiverService::class.java, javaClass.classLoader) as Binding<Repository<Long, NotificationData>>
        // If this lookup returns null, attach stops here, and the converter, factory, analytics,
        // stream repository, channel creator and supertype bindings all stay null.
        tabBarController = (linker.requestBinding("com.selbenex.common.ui.presenters.TabBarController", PushReceiverService::class.java, javaClass.classLoader) ?: return) as Binding<TabBarController>
        notificationDataConverter = (linker.requestBinding("com.selbenex.push.factories.NotificationDataConverter", PushReceiverService::class.java, javaClass.classLoader) ?: return) as Binding<NotificationDataConverter>
        notificationsFactory = (linker.requestBinding("com.selbenex.push.factories.NotificationsFactory", PushReceiverService::class.java, javaClass.classLoader) ?: return) as Binding<NotificationsFactory>
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", PushReceiverService::class.java, javaClass.classLoader) as Binding<Analytics>
        notificationStreamRepository = linker.requestBinding("com.belnero.kor.repositories.components.Repository<java.lang.String, com.selbenex.model.NotificationStream>", PushReceiverService::class.java, javaClass.classLoader) as Binding<Repository<String, NotificationStream>>
        channelCreator = linker.requestBinding("com.selbenex.common.interfaces.ChannelCreator", PushReceiverService::class.java, javaClass.classLoader) as Binding<ChannelCreator>
        // The "members/" key asks only for member injection of the supertype, not for a way to
        // construct it.
        supertype = (linker.requestBinding("members/com.google.firebase.messaging.FirebaseMessagingService", PushReceiverService::class.java, javaClass.classLoader, false, true) ?: return) as Binding<FirebaseMessagingService>
    }

    override fun get(): PushReceiverService {
        // Android does not start this instance, so its onCreate does not run, and the embedded
        // factory service is left uninjected.
        val result = PushReceiverService()
        injectMembers(result)
        return result
    }

    override fun injectMembers(service: PushReceiverService) {
        service.repository = repository!!.get()
        service.tabBarController = tabBarController!!.get()
        service.notificationDataConverter = notificationDataConverter!!.get()
        service.notificationsFactory = notificationsFactory!!.get()
        service.analytics = analytics!!.get()
        service.notificationStreamRepository = notificationStreamRepository!!.get()
        service.channelCreator = channelCreator!!.get()
        // Supertype injection runs last, after all of this class's own fields are set.
        supertype!!.injectMembers(service)
    }
}
