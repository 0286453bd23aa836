/*
 * Checks the tips screen against tips put into a new SessionsApp's store. A single tip must show
 * its English text. With 25 tips, 20 arrive on the first page and the rest load through drags to
 * the end of the list.
 */
package com.selbenex.tips

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.common.ui.navigation.TipsNavigator
import com.selbenex.stylesessions.SessionsApp
import org.junit.After
import org.junit.Assert.assertEquals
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
            // A tip's text is an object keyed by language, and the English entry is the one shown.
            addProperty("id", "t1"); add("text", JsonObject().apply { addProperty("en", "Belts mark the waist") })
        })

        s.open(TipsNavigator())

        assertTrue(s.texts().contains("Belts mark the waist"))
    }

    /**
     * The stand-in serves the newest first: the first page holds 20 of the 25 tips, drags to the end
     * of the list load the rest, and drags past the last tip load nothing more.
     */
    @Test
    fun aDragToTheEndLoadsTheNextPage() {
        (1..25).forEach { n ->
            s.store.add("tips", JsonObject().apply {
                addProperty("id", "t$n"); add("text", JsonObject().apply { addProperty("en", "Tip $n") })
            })
        }
        s.open(TipsNavigator())
        val list = s.top().findViewById<RecyclerView>(R.id.data)
        // Only the first page of 20 is loaded before any drag.
        assertEquals(20, list.adapter!!.itemCount)

        // Newest first means Tip 1 is the last one, so seeing it proves the drags reached and
        // loaded the second page.
        repeat(12) { s.drag(list) }

        assertTrue(s.texts().toString(), s.texts().contains("Tip 1"))

        repeat(2) { s.drag(list) }

        // Two more drags past the end leave the count at 25, because no further page is requested
        // or added.
        assertEquals(25, list.adapter!!.itemCount)
    }
}
