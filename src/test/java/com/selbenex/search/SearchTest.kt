/*
 * Tests the fashionista search through LooksApp: start opens the search screen, and search submits
 * a query, settles and returns the screen's texts for the checks.
 */
package com.selbenex.search

import android.widget.TextView
import com.selbenex.R
import com.selbenex.common.ui.components.SearchBox
import com.selbenex.common.ui.navigation.SearchFashionistasNavigator
import com.selbenex.home.LooksApp
import com.selbenex.search.ui.fragments.SearchFashionistasFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        looks = LooksApp()
        looks.open(SearchFashionistasNavigator())
    }

    @After
    fun stop() = looks.stop()

    /**
     * Looked up on every use, so each read gets the current view.
     */
    private val screen get() = looks.shown(SearchFashionistasFragment::class.java).requireView()

    private fun search(query: String): List<String> {
        screen.findViewById<SearchBox>(R.id.search_box).submitQuery(query)
        looks.settle()
        return looks.texts(screen)
    }

    @Test
    fun aSearchFindsFashionistasByNameAndShowsTheEmptyCase() {
        // A partial query, carl, must show both the full name and the @username.
        assertTrue(search("carl").containsAll(listOf("Carla Reyes", "@carla")))

        // No @username row and the empty-result message show for a query nothing matches.
        assertTrue(search("zzz").none { it.startsWith("@") })
        assertEquals(looks.app.getString(R.string.search_fashionistas_empty), screen.findViewById<TextView>(R.id.tv_error).text.toString())
    }
}
