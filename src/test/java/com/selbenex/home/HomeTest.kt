package com.selbenex.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.common.ui.components.ClickableLookImage
import com.selbenex.detail.ui.fragments.LookDetailPagerFragment
import com.selbenex.drag
import com.selbenex.ensembles.assertTwoGarmentsShow
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.shownColour
import com.selbenex.tap
import com.selbenex.tips.ui.fragments.TipsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        looks = LooksApp(pictures = true)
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

    /**
     * A feed look's loaded picture starts at its cell's top at the cell's picture size, under the
     * view that takes its tap: a tap at its centre turns the popular filter off and opens the detail.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFeedLooksPictureShowsAtItsCellsTopAndATapOnItOpensTheDetail() {
        val home = looks.shown(HomeFragment::class.java).requireView()
        looks.layOut()
        val cell = looks.list(home, R.id.data).getChildAt(0)
        val picture = cell.findViewById<ClickableLookImage>(R.id.look_picture)
        val image = picture.target()
        val over = cell.findViewById<View>(R.id.iv_picture)
        val y = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        assertFalse("the grey placeholder shows, not the picture", image.drawable is GradientDrawable)
        assertEquals(listOf(y(cell), picture.width, picture.height), listOf(y(image), image.width, image.height))
        assertEquals(listOf(y(image), image.width, image.height), listOf(y(over), over.width, over.height))
        // Once its fade-in has run, the window shows the picture where the finger lands.
        assertEquals(Color.RED, shownColour(over))
        tap(over)
        looks.settle()
        looks.shown(LookDetailPagerFragment::class.java)
        assertFalse(looks.app.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("popular_filter_status", true))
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

    /** Home opened again, in the app started anew, loads the tip added since (once a day). */
    @Test
    fun homeOpenedAgainShowsTheNewTip() {
        looks.shown(HomeFragment::class.java)
        looks.store.add("tips", JsonObject().apply { addProperty("id", "t4"); add("text", JsonObject().apply { addProperty("en", "Wear one bold piece") }) })

        looks.reopen()

        val texts = looks.texts(looks.shown(HomeFragment::class.java).requireView())
        assertTrue(texts.toString(), texts.contains("Wear one bold piece"))
    }
}
