package com.selbenex.tips

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.PlayStore
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.ui.navigation.TipsNavigator
import com.belnero.fraggle.navigate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The style tips of a logged-in user, as the backend stand-in holds them.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TipsTest {

    private lateinit var activity: MainActivity

    @Before
    fun logIn() {
        Backend.start()
        PlayStore.reset()
        Backend.store.add("users", JsonObject().apply {
            addProperty("username", "ana"); addProperty("email", "ana@example.com"); addProperty("token", "token-ana")
        })
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("api_token", "token-ana").putString("username", "ana").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
    }

    @After
    fun stop() = Backend.stop()

    @Test
    fun tipsShowWhatTheStandInHolds() {
        Backend.store.add("tips", JsonObject().apply {
            addProperty("id", "t1"); add("text", JsonObject().apply { addProperty("en", "Belts mark the waist") })
        })

        activity.supportFragmentManager.navigate(TipsNavigator())
        settle()

        assertTrue(texts(activity.window.decorView).contains("Belts mark the waist"))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
