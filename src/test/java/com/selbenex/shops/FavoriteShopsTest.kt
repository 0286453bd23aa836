/*
 * Adds one shop to the SessionsApp store, opens the favourite-shops screen and checks that the
 * shop's text is shown. With the looper paused, main-thread work runs only when the main looper is
 * idled, which open does through settle.
 */
package com.selbenex.shops

import com.google.gson.JsonObject
import com.selbenex.common.ui.navigation.FavoriteShopsNavigator
import com.selbenex.stylesessions.SessionsApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The shops to buy from, as the backend stand-in holds them.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoriteShopsTest {
    private lateinit var s: SessionsApp

    @Before
    fun logIn() {
        s = SessionsApp()
    }

    @After
    fun stop() = s.stop()

    @Test
    fun favoriteShopsShowWhatTheStandInHolds() {
        s.store.add("shops", JsonObject().apply {
            addProperty("id", "sh1"); addProperty("name", "Mango"); addProperty("text", "Mango, clothes for every day"); addProperty("url", "https://shop.mango.com")
        })

        s.open(FavoriteShopsNavigator())

        // Only the shop's text field is checked, not its name or link.
        assertTrue(s.texts().contains("Mango, clothes for every day"))
    }
}
