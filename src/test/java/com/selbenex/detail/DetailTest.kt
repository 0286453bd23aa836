package com.selbenex.detail

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.R
import com.selbenex.detail.ui.fragments.LookDetailFragment
import com.selbenex.detail.ui.fragments.LookDetailPagerFragment
import com.selbenex.detail.ui.fragments.RelatedProductsFragment
import com.selbenex.home.LooksApp
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.RelatedProductsNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        looks = LooksApp()
    }

    @After
    fun stop() = looks.stop()

    @Test
    fun aLookOpensInThePagerWithItsAuthorRelatedLooksAlbumsProductsAndEnsembles() {
        val home = looks.shown(HomeFragment::class.java).requireView()
        looks.layOut()
        looks.click(looks.list(home, R.id.data).getChildAt(0).findViewById(R.id.iv_picture))

        looks.shown(LookDetailPagerFragment::class.java)
        val detail = looks.shown(LookDetailFragment::class.java).requireView()
        val texts = looks.texts(detail)
        assertTrue(texts.contains("@bob: Denim day #street #denim"))
        // l1 is in one album, bob's "Street": one album slot shows
        assertTrue(texts.contains(looks.app.getString(R.string.suggested_albums_title)))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.album1).findViewById<View>(R.id.album_covers).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.album2).findViewById<View>(R.id.album_covers).visibility)
        // l2 shares #street with l1; alice's jeans recreate the tagged jeans
        assertEquals(listOf("look_grid_list_tile"), rows(looks.list(detail, R.id.data)))
        assertEquals(listOf("renderer_ensemble"), rows(looks.list(detail, R.id.ensembles_list_view)))

        // The look's tag opens the products like it
        looks.open(RelatedProductsNavigator("jeans", "blue", "l1", Analytics.Drivers.HOME))
        // Products of the jeans' garment type (55) were found: the grid holds their feedback card
        val products = looks.shown(RelatedProductsFragment::class.java).requireView()
        assertEquals(listOf("renderer_feedback_discover"), rows(looks.list(products, R.id.data)))
    }

    @Test
    fun anOwnLooksDeleteShowsOnTheFirstPageAndDeletesIt() {
        looks.stop()
        looks = LooksApp("bob")
        val home = looks.shown(HomeFragment::class.java).requireView()
        looks.layOut()
        looks.click(looks.list(home, R.id.data).getChildAt(0).findViewById(R.id.iv_picture))
        looks.shown(LookDetailFragment::class.java)

        val menu = looks.activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.menu_item_delete).isVisible)
        menu.performIdentifierAction(R.id.menu_item_delete, 0)
        looks.settle()
        assertNull(looks.store.find("looks", "l1"))
    }

    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { looks.app.resources.getResourceEntryName(list.adapter!!.getItemViewType(it)) }
}
