/*
 * Wires NotificationPostable into the Dagger graph. attach asks the linker for four bindings, one
 * per constructor dependency, and get reads each binding's value and hands them to the
 * constructor. attach must finish before get is called, otherwise the still-null fields make the
 * !! checks in get throw.
 */
package com.selbenex.common.internal

import androidx.core.app.NotificationManagerCompat
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import dagger.internal.Binding
import dagger.internal.Linker

class `NotificationPostable$$InjectAdapter` : Binding<NotificationPostable>("com.selbenex.common.internal.NotificationPostable", "members/com.selbenex.common.internal.NotificationPostable", true, NotificationPostable::class.java) {
    private var analytics: Binding<Analytics>? = null
    private var sessionPreferences: Binding<SessionPreferences>? = null
    private var notificationManager: Binding<NotificationManagerCompat>? = null
    private var logger: Binding<Logger>? = null

    override fun attach(linker: Linker) {
        analytics = linker.requestBinding("com.selbenex.common.interfaces.Analytics", NotificationPostable::class.java, javaClass.classLoader) as Binding<Analytics>
        sessionPreferences = linker.requestBinding("com.selbenex.common.interfaces.SessionPreferences", NotificationPostable::class.java, javaClass.classLoader) as Binding<SessionPreferences>
        notificationManager = linker.requestBinding("androidx.core.app.NotificationManagerCompat", NotificationPostable::class.java, javaClass.classLoader) as Binding<NotificationManagerCompat>
        logger = linker.requestBinding("com.selbenex.common.interfaces.Logger", NotificationPostable::class.java, javaClass.classLoader) as Binding<Logger>
    }

    override fun get(): NotificationPostable {
        // The argument order must match the constructor: analytics, session preferences,
        // notification manager, then logger.
        return NotificationPostable(analytics!!.get(), sessionPreferences!!.get(), notificationManager!!.get(), logger!!.get())
    }
}
