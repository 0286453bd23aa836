/*
 * Drives MainActivity through a PeopleApp holding one user, ana, and checks how screens replace
 * one another. The moves covered are the toolbar's up button, the tab bar, a link inside a screen,
 * the system back and a deep-link intent. Each test reads the current screen from people.screen
 * and the activity's views after idling, and stop runs after every test.
 */
package com.selbenex.common

import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.ui.navigation.TipsNavigator
import com.selbenex.ensembles.ui.fragments.CalendarFragment
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.profiles.PeopleApp
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.selbenex.drag
import com.selbenex.drawn
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Moving between screens from MainActivity, by taps on the tab bar, the toolbar and the screens.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val people = PeopleApp("""{"users": [{"username": "ana", "name": "Ana Ruiz"}]}""")
    /**
     * A getter, so each use looks the toolbar up again in the current activity instead of holding
     * the view from a first lookup.
     */
    private val toolbar: Toolbar get() = people.activity.findViewById(R.id.toolbar)

    @After
    fun stop() = people.stop()

    /**
     * Searches inside the tab bar only, so a view elsewhere in the activity that reuses one of
     * these ids is never matched.
     */
    private fun tab(id: Int): View = people.activity.findViewById<View>(R.id.tab_bar).findViewById(id)

    @Test
    fun aScreenShownAgainAfterBackHasItsOwnNavigation() {
        // Tips open over home as its tips card opens them; the toolbar's up goes back.
        people.open(TipsNavigator())
        // first takes the toolbar's first ImageButton child as the up arrow, and throws
        // NoSuchElementException when the toolbar has none.
        people.click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
        assertTrue(people.screen is HomeFragment)
        // A null title and an empty title both read as "", so home must not keep the tips screen's
        // title.
        assertEquals("", toolbar.title?.toString().orEmpty())

        // The calendar opens from the profile in another container; the system back goes back.
        people.click(tab(R.id.profile))
        people.waitFor("the profile") { people.screen is ProfileFragment }
        // The calendar link sits in the profile fragment's own view, so it is looked up there
        // rather than in the activity.
        people.click(people.screen.requireView().findViewById(R.id.profile_info_calendar))
        people.waitFor("the calendar") { people.screen is CalendarFragment }
        // onBackPressed goes through the activity's back handling. idle then lets the pending
        // fragment transaction run before the screen is read.
        people.activity.onBackPressed()
        people.idle()
        assertTrue(people.screen is ProfileFragment)
        assertTrue(toolbar.isShown)
        // The settings item shows that the profile put its own toolbar menu back after the
        // calendar left.
        assertNotNull(toolbar.menu.findItem(R.id.action_profile_settings))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTabBarsButtonsShareItsWidthAndDiscoverShowsSelectedOrNot() {
        val bar = people.activity.findViewById<View>(R.id.tab_bar)
        listOf(R.id.home, R.id.closet, R.id.slider, R.id.notifications, R.id.profile).forEach {
            // Each of the five buttons must span a fifth of the bar's width within 1 px. For
            // example, a 1080 px bar gives 216 px, so widths from 215 to 217 pass.
            assertEquals(bar.width / 5f, tappable(tab(it)).width.toFloat(), 1f)
        }
        // The colour at the middle of the discover bubble, as the bar draws it.
        val bubble = { drawn(tab(R.id.slider).findViewById(R.id.tabbar_button_icon)).let { it.getPixel(it.width / 2, it.height / 2) } }
        val unselected = bubble()
        // The unselected bubble must differ from the bar's background colour, or it would not
        // stand out from the bar.
        assertNotEquals(people.app.getColor(R.color.tab_bar_background), unselected)
        people.click(tab(R.id.slider))
        // Runs whatever the main looper has due within one second before the bubble is drawn again
        // for comparison.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals(unselected, bubble())
    }

    @Test
    fun listsLeaveRoomForTheTabBarWhileItShows() {
        (1..12).forEach { Backend.store.add("tips", JsonObject().apply {
            addProperty("id", "t$it"); add("text", JsonObject().apply { addProperty("en", "Tip $it") })
        }) }
        people.open(TipsNavigator())
        val tips = people.screen.requireView().findViewById<RecyclerView>(R.id.data)
        // Waits until the list has laid out at least one row before dragging it.
        people.waitFor("the tips") { tips.childCount > 0 }
        // A finger drags the list up to its end (the oldest tip); the toolbar scrolls away with it.
        repeat(4) { drag(tips, 300); people.idle() }
        // After four drags the last laid-out child must be the oldest tip. tappable is then called
        // on that row, which sits at the list's end while the tab bar shows.
        val last = tips.getChildAt(tips.childCount - 1)
        assertEquals("Tip 1", last.findViewById<TextView>(R.id.text).text.toString())
        tappable(last)
    }

    @Test
    fun aCommandLinkLeavesNavigationAndTheBackStackAsTheyWere() {
        // The home fragment and the back-stack count are taken before the link arrives, so both
        // can be compared after it.
        val home = people.screen
        val entries = people.activity.supportFragmentManager.backStackEntryCount
        // newIntent delivers the command link to the running activity, the way a link opened while
        // the app is up arrives.
        people.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("chic_command://refresh")))
        people.idle()
        assertEquals(entries, people.activity.supportFragmentManager.backStackEntryCount)

        people.click(tab(R.id.notifications))
        // Switching tabs must still hide the same home instance captured before the link. This
        // shows the command did not replace it.
        assertTrue(home.isHidden)
    }
}
