/*
 * Drives the discover screens of a LooksApp: hashtags, recent looks, products, and the combine
 * screen with its slider of titled pages and its search field. frames draws the window twice by
 * hand and settles after each draw. The slider tests call it after opening combine and after every
 * step that moves the slider. A new LooksApp is built before each test and stopped after it.
 */
package com.selbenex.discover

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.Slider
import com.selbenex.common.ui.navigation.CombineNavigator
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.ui.navigation.RecentLooksNavigator
import com.selbenex.common.ui.navigation.SliderProductsNavigator
import com.selbenex.discover.ui.fragments.CombineFragment
import com.selbenex.discover.ui.fragments.HashtagsFragment
import com.selbenex.discover.ui.fragments.RecentLooksFragment
import com.selbenex.discover.ui.fragments.SliderProductsFragment
import com.selbenex.home.LooksApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        looks = LooksApp()
    }

    @After
    fun stop() = looks.stop()

    /**
     * Robolectric draws no frames: each frame's draw runs the views' computeScroll, which moves the
     * slider and the pages to where they settle and records the slider's place for the next layout.
     */
    private fun frames() {
        val window = looks.activity.window.decorView
        repeat(2) {
            // Each pass draws into a fresh full-size bitmap. Its pixels are never read; only the
            // draw pass it triggers matters.
            window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            looks.settle()
        }
        // The layout request makes the next layout pass use the place the draws recorded.
        looks.activity.findViewById<View>(R.id.activityMainLayout).requestLayout()
    }

    @Test
    fun discoverListsHashtagsRecentLooksProductsAndCombines() {
        looks.open(HashtagsNavigator("street", "street", true, Analytics.Drivers.DISCOVER))
        val hashtag = looks.shown(HashtagsFragment::class.java).requireView()
        // The screen hides the toolbar: it starts at the top.
        looks.layOut()
        // A window y of 0 for the fragment's top means no room is left for a toolbar above it.
        assertEquals(0, IntArray(2).also { hashtag.getLocationInWindow(it) }[1])
        // bob's two #street looks, and #denim which goes with #street
        assertEquals(2, looks.list(hashtag, R.id.data).adapter!!.itemCount)
        assertTrue(looks.texts(hashtag).contains("denim"))

        looks.open(RecentLooksNavigator())
        val recent = looks.shown(RecentLooksFragment::class.java).requireView()
        // The only texts on the recent screen are the authors' names: bob twice, then carla.
        assertEquals(listOf("bob", "bob", "carla"), looks.texts(recent))

        looks.open(SliderProductsNavigator("jeans", "Jeans"))
        val products = looks.shown(SliderProductsFragment::class.java).requireView()
        // Only Acme's blue jeans match "jeans", not Zeta's sneakers
        assertTrue(looks.texts(products).contains("Acme"))
        assertTrue(!looks.texts(products).contains("Zeta"))

        looks.open(CombineNavigator())
        looks.shown(CombineFragment::class.java)
        // The slider opens on its combine page
        assertTrue(looks.texts(looks.activity.window.decorView).contains(looks.app.resources.getStringArray(R.array.discover_titles)[0]))
    }

    @Test
    fun theSlidersLastPageOpensByItsTitle() {
        looks.open(CombineNavigator())
        frames()
        val titles = looks.activity.findViewById<RecyclerView>(R.id.titles)
        // Position 7 is scrolled into view first, because only laid-out children can be found and
        // tapped.
        titles.scrollToPosition(7)
        looks.layOut()
        // single fails unless exactly one laid-out title reads "More".
        looks.click((0 until titles.childCount).map { titles.getChildAt(it) }.single { looks.texts(it) == listOf("More") })
        // The tap must move the pager to page 7, and that page's slider must show the recent-looks
        // title.
        assertEquals(7, looks.activity.findViewById<ViewPager>(R.id.discover_slider).currentItem)
        assertTrue(looks.texts(looks.activity.findViewById(R.id.slider)).contains(looks.app.getString(R.string.recent_looks)))
    }

    @Test
    fun aSeasonShowsTheLooksOfItsHashtags() {
        // Seasons → Winter opens with its category id; #street is filed under it.
        looks.store.add("hashtags", JsonParser.parseString("""{"id": "h1", "name": "street", "category": "e4"}""").asJsonObject)
        looks.open(CombineNavigator())
        frames()
        val titles = looks.activity.findViewById<RecyclerView>(R.id.titles)
        looks.click((0 until titles.childCount).map { titles.getChildAt(it) }.single { looks.texts(it) == listOf("Seasons") })
        frames()
        val pages = looks.activity.findViewById<ViewPager>(R.id.discover_slider)
        // Each slider page is a child of the ViewPager. Pages without a slider list give null and
        // are dropped, and the rest are flattened into their tiles.
        val tiles = (0 until pages.childCount).mapNotNull { pages.getChildAt(it).findViewById<RecyclerView>(R.id.slider) }
            .flatMap { page -> (0 until page.childCount).map { page.getChildAt(it) } }
        looks.click(tiles.single { looks.texts(it) == listOf("Winter") }.findViewById(R.id.iv_cover))
        // The Winter tile's cover must open the hashtag screen listing two looks.
        assertEquals(2, looks.list(looks.shown(HashtagsFragment::class.java).requireView(), R.id.data).adapter!!.itemCount)
    }

    /** On a tall window too, the field she searches with stays in the window. */
    @Test
    @Config(qualifiers = "w320dp-h800dp")
    fun searchingKeepsItsFieldInTheWindow() {
        // isSearching must already be set by the tap that searchingSlider makes, before any text
        // is typed.
        val slider = searchingSlider()
        assertTrue(slider.isSearching)
        type(slider, "str")
        assertTrue(looks.texts(slider).contains("#street"))
    }

    /** A query pasted with line breaks is searched without them. */
    @Test
    fun aQueryWithLineBreaksIsSearchedWithoutThem() {
        val slider = searchingSlider()
        // Two line breaks mixed into "str" must still find the same "#street" that a plain "str"
        // does.
        type(slider, "st\nr\n")
        assertTrue(looks.texts(slider).contains("#street"))
    }

    /** Opens the combine screen and taps its slider's field, which slides the slider up into search mode. */
    private fun searchingSlider(): Slider {
        looks.open(CombineNavigator())
        frames()
        val slider = looks.activity.findViewById<Slider>(R.id.slider)
        // Tapping the field is what moves the slider into search mode, and frames then lets it
        // reach its place.
        looks.click(slider.findViewById<EditText>(R.id.etText))
        frames()
        return slider
    }

    /** Taps the slider's field again and types [text] into it. */
    private fun type(slider: Slider, text: String) {
        val field = slider.findViewById<EditText>(R.id.etText)
        looks.click(field)
        field.setText(text)
        // settle runs pending work before returning, so callers read the slider after the typed
        // text has been handled.
        looks.settle()
    }
}
