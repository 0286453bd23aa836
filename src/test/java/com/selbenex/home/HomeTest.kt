package com.selbenex.home

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.R
import com.selbenex.drag
import com.selbenex.ensembles.assertTwoGarmentsShow
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.tips.ui.fragments.TipsFragment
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
        // bob has no avatar (as a user registered through the app): his rows bind with the server's default.
        val home = looks.shown(HomeFragment::class.java).requireView()
        val texts = looks.texts(home)
        assertEquals(3, looks.list(home, R.id.data).adapter!!.itemCount)
        assertTrue(texts.contains("Roll up your sleeves"))
        assertEquals(1, looks.list(home, R.id.simple_ensembles).adapter!!.itemCount)
        // The feed starts below the toolbar.
        assertEquals(looks.activity.findViewById<View>(R.id.toolbar_container).bottom, IntArray(2).also { home.getLocationInWindow(it) }[1])
    }

    @Test
    fun homesSuggestedEnsembleOpensWithItsGarments() {
        val home = looks.shown(HomeFragment::class.java).requireView()
        looks.layOut()
        val row = looks.list(home, R.id.simple_ensembles).getChildAt(0) as ViewGroup
        assertTwoGarmentsShow(row)
        looks.click(row)
        // alice's jeans and tee, the outfit made from her closet
        val slots = looks.shown(EnsembleEditFragment::class.java).requireView().findViewById<ViewGroup>(R.id.v_ensemble_detail)
        assertEquals(2, slots.children.count { it.visibility == View.VISIBLE })
    }

    /** The tips open with the one tip the home card fetched; a drag on that short list loads the rest. */
    @Test
    fun theTipsCardOpensTheTipsFromItsCentreAndADragLoadsTheRest() {
        val home = looks.shown(HomeFragment::class.java).requireView()
        looks.click(home.findViewById(R.id.card))
        val tips = looks.shown(TipsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.data)
        assertEquals(1, tips.adapter!!.itemCount)
        drag(tips)
        looks.settle()
        assertEquals(3, tips.adapter!!.itemCount)
    }
}
