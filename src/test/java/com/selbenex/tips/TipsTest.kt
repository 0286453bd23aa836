package com.selbenex.tips

import com.google.gson.JsonObject
import com.selbenex.common.ui.navigation.TipsNavigator
import com.selbenex.stylesessions.SessionsApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The style tips of a logged-in user, as the backend stand-in holds them.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TipsTest {
    private lateinit var s: SessionsApp

    @Before
    fun logIn() {
        s = SessionsApp()
    }

    @After
    fun stop() = s.stop()

    @Test
    fun tipsShowWhatTheStandInHolds() {
        s.store.add("tips", JsonObject().apply {
            addProperty("id", "t1"); add("text", JsonObject().apply { addProperty("en", "Belts mark the waist") })
        })

        s.open(TipsNavigator())

        assertTrue(s.texts().contains("Belts mark the waist"))
    }
}
