/*
 * Builds the app's posted notifications from the stored notification records, either directly or
 * after first adding today's scheduled ensembles as daily-combination records. onHandleIntent
 * picks the path by action: the daily-combinations action runs handleDailyCombinations, and any
 * other intent, including a null one, runs handleNotifications. handleNotifications hands every
 * record in the repository to the notifications factory. The injected fields are filled in
 * onCreate, so both paths need it to have run first.
 */
package com.selbenex.common.push.services

import android.app.IntentService
import android.content.Intent
import android.net.Uri

import com.selbenex.common.controllers.ScheduledJobsController
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.push.models.NotificationData
import com.selbenex.common.utils.inject
import com.selbenex.model.Ensemble
import com.selbenex.model.Notification
import com.selbenex.push.factories.NotificationsFactory
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth
import com.selbenex.utils.toCalendarParams
import com.belnero.kor.repositories.components.Repository

import java.util.Calendar
import javax.inject.Inject

class NotificationFactoryService : IntentService("NotificationFactoryService") {


    companion object {
        private val REQUEST_CODE = "NotificationFactoryService".hashCode()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen here, before any intent is handled, because reading an unset
        // lateinit field throws.
        applicationContext.inject(this)
    }

    @Inject lateinit var notificationsFactory: NotificationsFactory

    @Inject lateinit var repository: Repository<Long, NotificationData>

    @Inject lateinit var getEnsembles: GetEnsemblesOfAMonth

    override fun onHandleIntent(intent: Intent?) {
        // A null intent gives a null action, which never equals the daily action, so it falls
        // through to handleNotifications.
        if (ScheduledJobsController.ACTION_DAILY_COMBINATIONS == intent?.action) handleDailyCombinations() else handleNotifications()
    }

    /**
     * The ensembles scheduled for today join the stored notifications as daily combinations, each
     * opening its ensemble. A day with none, or a calendar that can't be read, posts nothing.
     */
    fun handleDailyCombinations() {
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1: month index 2 formats as "03", and the key
        // is year, month and day zero-padded to 4, 2 and 2 digits.
        val day = "%04d-%02d-%02d".format(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        getEnsembles.execute(today.toCalendarParams()).map { month ->
            val ensembles = month.ensembles[day].orEmpty().map { it.payload }.filterIsInstance<Ensemble>()
            ensembles.forEach { ensemble ->
                repository.save(NotificationData.Builder()
                        .deeplink(Uri.parse("selbenex://combinations/${ensemble.id}"))
                        .content(ensemble.elements.joinToString(", ") { it.names.localize() })
                        .type(Notification.Type.DAILY_COMBINATION)
                        .analyticsType(Analytics.PushType.COMBINATION)
                        .source(NotificationData.Source.INTERNAL)
                        .build())
            }
            // Notifications are rebuilt only when at least one record was saved above.
            if (ensembles.isNotEmpty()) handleNotifications()
        }
    }

    fun handleNotifications() {
        // Copies every stored record into a list, in the repository's order, including the ones
        // just saved.
        notificationsFactory.build(repository.all.toList())
    }

}
