package com.selbenex.common.push.services

import android.app.IntentService
import android.content.Intent

import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.inject
import com.selbenex.push.factories.NotificationsFactory
import com.belnero.kor.repositories.components.Repository

import javax.inject.Inject

class NotificationFactoryService : IntentService("NotificationFactoryService") {


    companion object {
        private val REQUEST_CODE = "NotificationFactoryService".hashCode()
    }

    override fun onCreate() {
        super.onCreate()
        // Injected fields stay unset until this runs, so nothing may touch them before onCreate.
        applicationContext.inject(this)
    }

    @Inject lateinit var notificationsFactory: NotificationsFactory

    @Inject lateinit var repository: Repository<Long, NotificationData>

    override fun onHandleIntent(intent: Intent?) {
        handleNotifications()
    }

    /**
     * Rebuilds from every stored notification, not only the newest. PushReceiverService calls this
     * directly on its own instance, so onHandleIntent is bypassed there.
     */
    fun handleNotifications() {
        notificationsFactory.build(repository.all.toList())
    }

}
