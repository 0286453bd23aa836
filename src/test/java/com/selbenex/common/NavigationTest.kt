package com.selbenex.common

import android.content.Intent
import android.net.Uri
import android.view.View
import com.selbenex.R
import com.selbenex.profiles.PeopleApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Moving between screens from MainActivity, by taps on the tab bar, the toolbar and the screens.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val people = PeopleApp("""{"users": [{"username": "ana", "name": "Ana Ruiz"}]}""")

    @After
    fun stop() = people.stop()

    private fun tab(id: Int): View = people.activity.findViewById<View>(R.id.tab_bar).findViewById(id)

    @Test
    fun aCommandLinkLeavesNavigationAndTheBackStackAsTheyWere() {
        val home = people.screen
        val entries = people.activity.supportFragmentManager.backStackEntryCount
        people.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("chic_command://refresh")))
        people.idle()
        assertEquals(entries, people.activity.supportFragmentManager.backStackEntryCount)

        people.click(tab(R.id.notifications))
        assertTrue(home.isHidden)
    }
}
