/*
 * Calls the two push services directly, as the messaging library would, after building each with
 * Robolectric.buildService. The first test checks the notification posted, through the shadow of
 * NotificationManager; the second checks the installation record written to Backend.store.
 */
package com.selbenex.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.selbenex.backend.Backend
import com.selbenex.backend.Store
import com.selbenex.common.push.services.PushReceiverService
import com.selbenex.profiles.PeopleApp
import com.selbenex.push.services.RegistrationUpdaterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var people: PeopleApp

    @Before
    fun start() {
        // bea's display name matters here: the push names her only as bea, yet the title must show
        // her full name.
        people = PeopleApp("""{"users": [{"username": "ana", "name": "Ana Ruiz", "email": "ana@example.com", "avatar": "ana.jpg"}, {"username": "bea", "name": "Bea Gil", "avatar": "bea.jpg"}]}""")
    }

    @After
    fun stop() = people.stop()

    @Test
    fun aFollowPushBecomesTheFollowNotificationOnItsChannel() {
        val service = Robolectric.buildService(PushReceiverService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("selbenex@fcm").setData(mapOf(
            "type" to "fashionista_followed", "url" to "selbenex://bea",
            "alert" to "bea follows you", "author" to "bea", "push_hash" to "p1")).build())
        people.idle()

        val manager = people.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        // The push's type serves both as the notification's channel id and as the name of a
        // channel that must exist.
        assertEquals("fashionista_followed", notification.channelId)
        assertNotNull(manager.getNotificationChannel("fashionista_followed"))
        assertEquals("Bea Gil", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheStandIn() {
        val service = Robolectric.buildService(RegistrationUpdaterService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // The installation is found under the new token and must be tied to ana.
        val installation = Backend.store.find("installations", "fcm-token-1")
        assertNotNull(installation)
        assertEquals("ana", Store.s(installation, "user"))
    }
}
