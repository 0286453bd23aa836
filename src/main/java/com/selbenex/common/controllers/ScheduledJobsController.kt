package com.selbenex.common.controllers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.selbenex.common.push.services.NotificationFactoryService
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Jobs the app runs on a timetable of its own rather than on the server's pushes.
 */
@Singleton
class ScheduledJobsController @Inject constructor(private val alarmManager: AlarmManager) {

    /**
     * Once a day, at 9:00 or the next time after it the device wakes, the notification factory
     * reads the day's calendar, so a combination scheduled for the day shows up in the morning.
     * Scheduling again replaces the earlier alarm, so every start of the app may call this.
     */
    fun scheduleDailyCombinationNotifications(context: Context) {
        val intent = Intent(context, NotificationFactoryService::class.java).setAction(ACTION_DAILY_COMBINATIONS)
        val pending = PendingIntent.getService(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
        }
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, start.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
    }

    companion object {
        const val ACTION_DAILY_COMBINATIONS = "com.selbenex.DAILY_COMBINATIONS"
        private const val REQUEST_CODE = 9092019
    }
}
