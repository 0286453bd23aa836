package com.selbenex.home

import android.view.View
import com.selbenex.R
import com.selbenex.home.ui.fragments.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        looks = LooksApp()
    }

    @After
    fun stop() = looks.stop()

    @Test
    fun theHomeFeedListsLooksAndItsModules() {
        val home = looks.shown(HomeFragment::class.java).requireView()
        val texts = looks.texts(home)
        assertEquals(3, looks.list(home, R.id.data).adapter!!.itemCount)
        assertTrue(texts.contains("Roll up your sleeves"))
        assertEquals(1, looks.list(home, R.id.simple_ensembles).adapter!!.itemCount)
        // The feed starts below the toolbar.
        assertEquals(looks.activity.findViewById<View>(R.id.toolbar_container).bottom, IntArray(2).also { home.getLocationInWindow(it) }[1])
    }
}
