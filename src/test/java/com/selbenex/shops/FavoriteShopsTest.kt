/*
 * Robolectric tests that put one shop record under "shops", open the favourite-shops screen
 * through a FavoriteShopsNavigator, and check two things: that the shop's text is shown, and that
 * tapping its row writes a visit log line. Each test builds a fresh SessionsApp before it runs and
 * stops it after.
 */
package com.selbenex.shops

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.common.ui.navigation.FavoriteShopsNavigator
import com.selbenex.stylesessions.SessionsApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog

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

        assertTrue(s.texts().contains("Mango, clothes for every day"))
    }

    /** A tap on a shop's row reaches Google Analytics as a visit to that shop. */
    @Test
    fun aTapOnAShopLogsItsVisit() {
        s.store.add("shops", JsonObject().apply {
            addProperty("id", "sh1"); addProperty("name", "Mango"); addProperty("text", "Mango, clothes for every day"); addProperty("url", "https://shop.mango.com")
        })
        s.open(FavoriteShopsNavigator())
        s.texts()

        s.click(s.top().findViewById<RecyclerView>(R.id.shopsRv).getChildAt(0))

        // Log lines are read back under the GAv4 tag and matched by substring, so extra fields on
        // the line do not matter. If the test fails, its message lists every line caught.
        val hits = ShadowLog.getLogsForTag("GAv4").map { it.msg }
        assertTrue(hits.toString(), hits.any { it.contains("Visit shop app store") && it.contains("name=Mango") })
    }
}
