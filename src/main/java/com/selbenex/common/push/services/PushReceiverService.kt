/*
 * Receives Firebase data messages and turns each payload into a NotificationData through the
 * converter. A silent command goes to the notifications factory with its arguments and is not
 * stored. Any other message is saved, the "latest" stream entry is deleted, and the embedded
 * NotificationFactoryService rebuilds notifications from all stored records. onCreate injects this
 * service, initializes analytics, creates the notification channels, and injects the embedded
 * service.
 */
package com.selbenex.common.push.services

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.inject
import com.selbenex.model.Notification
import com.selbenex.model.NotificationStream
import com.selbenex.push.factories.NotificationDataConverter
import com.selbenex.push.factories.NotificationsFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belnero.kor.repositories.components.Repository

import javax.inject.Inject

class PushReceiverService : FirebaseMessagingService() {

    companion object

    @Inject lateinit var repository: Repository<Long, NotificationData>

    @Inject lateinit var tabBarController: TabBarController

    @Inject lateinit var notificationDataConverter: NotificationDataConverter

    @Inject lateinit var notificationsFactory: NotificationsFactory

    @Inject lateinit var analytics: Analytics

    @Inject lateinit var notificationStreamRepository: Repository<String, NotificationStream>

    @Inject lateinit var channelCreator: ChannelCreator

    /**
     * Created at construction but not started by Android, so its onCreate never runs, and the
     * inject call in onCreate is what fills its fields.
     */
    private val notificationService: NotificationFactoryService = NotificationFactoryService()

    override fun onCreate() {
        super.onCreate()
        applicationContext.inject(this)
        analytics.initialize(applicationContext)
        channelCreator.createChannels()
        // This must come before any message is handled, because processPush calls
        // handleNotifications on this instance.
        applicationContext.inject(notificationService)
    }


    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        processPush(data)
    }

    internal fun processPush(payload: Map<String, String>) {
        val notification = notificationDataConverter.convert(payload)
        // A silent command skips every step below: nothing is saved and nothing is posted.
        if (notification.silentCommand()) {
            notificationsFactory.execute(notification.arguments())
        } else {
            // A tab-bar badge is added only for non-signup types whose inferred group is not NONE
            // and whose source is SNS.
            if (Notification.Type.SIGNUP != notification.pushType()) {
                if (Notification.Group.inferGroup(notification.pushType(), false) != Notification.Group.NONE
                        && NotificationData.Source.SNS == notification.source()) {
                    tabBarController.addNotification(Notification.Group.inferGroup(notification.pushType(), false))
                }
            }
            // The new record is saved before the rebuild, so handleNotifications includes it with
            // the ones already stored.
            repository.save(notification)
            notificationStreamRepository.delete("latest")
            notificationService.handleNotifications()
        }
    }


}
