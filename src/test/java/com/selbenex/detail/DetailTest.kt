/*
 * Exercises the look detail screens of a LooksApp: the pager and its look page, related products
 * and albums, hashtag and author links, deleting one's own looks, and saving into albums. A fresh
 * LooksApp is built before each test and stopped after it. Two tests stop it first and build one
 * signed in as bob. Screens are reached as a finger would reach them: helpers drag lists and
 * pagers, tap text where the layout places it, and open the toolbar's overflow menu. Each helper
 * ends with settle, so the next read sees the result.
 */
package com.selbenex.detail

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selbenex.R
import com.selbenex.drag
import com.selbenex.drawn
import com.selbenex.lightPixels
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.detail.ui.fragments.LookDetailFragment
import com.selbenex.detail.ui.fragments.LookDetailPagerFragment
import com.selbenex.detail.ui.fragments.RelatedAlbumsFragment
import com.selbenex.detail.ui.fragments.RelatedProductsFragment
import com.selbenex.discover.ui.fragments.HashtagsFragment
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.home.LooksApp
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.LookDetailPagerNavigator
import com.selbenex.common.ui.navigation.RelatedNavigator
import com.selbenex.common.ui.navigation.RelatedProductsNavigator
import com.selbenex.profiles.ui.components.ProfileLooksLayout
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.selbenex.save.ui.fragments.SaveLookFragment
import com.selbenex.tapAt
import com.selbenex.find
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * lateinit because some tests replace it with an instance signed in as bob. stop always closes
     * whichever instance is current.
     */
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        // Built before every test, so no test sees another test's navigation or store changes.
        looks = LooksApp()
    }

    @After
    fun stop() = looks.stop()

    @Test
    fun aLookOpensInThePagerWithItsAuthorRelatedLooksAlbumsProductsAndEnsembles() {
        openFirstLook()

        // shown is called for the pager without using its result, so what is checked is that the
        // pager is on screen.
        looks.shown(LookDetailPagerFragment::class.java)
        val detail = looks.shown(LookDetailFragment::class.java).requireView()
        val texts = looks.texts(detail)
        // The caption line joins the author handle with the caption text, hashtags included.
        assertTrue(texts.contains("@bob: Denim day #street #denim"))
        // l1 is in one album, bob's "Street": one album slot shows
        assertTrue(texts.contains(looks.app.getString(R.string.suggested_albums_title)))
        // album1 shows its covers and album2's are gone, so exactly one album slot is filled.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.album1).findViewById<View>(R.id.album_covers).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.album2).findViewById<View>(R.id.album_covers).visibility)
        // l2 shares #street with l1; alice's jeans recreate the tagged jeans
        assertEquals(listOf("look_grid_list_tile"), rows(looks.list(detail, R.id.data)))
        assertEquals(listOf("renderer_ensemble"), rows(looks.list(detail, R.id.ensembles_list_view)))

        // The look's tag opens the products like it
        looks.open(RelatedProductsNavigator("jeans", "blue", "l1", Analytics.Drivers.HOME))
        // Products of the jeans' garment type (55) were found: the grid shows them, then their feedback card
        val products = looks.shown(RelatedProductsFragment::class.java).requireView()
        // The product rows come first and the feedback card last, in adapter order.
        assertEquals(listOf("renderer_discover_product", "renderer_feedback_discover"), rows(looks.list(products, R.id.data)))
    }

    @Test
    fun aLooksEnsembleOpensFromItsRow() {
        openFirstLook()
        // The header is dragged up first so the ensembles row comes into the window before it is
        // tapped.
        val detail = dragHeaderUp()
        // The first laid-out ensemble row is tapped, and the ensemble editor must open from it.
        looks.click(looks.list(detail, R.id.ensembles_list_view).getChildAt(0))
        looks.shown(EnsembleEditFragment::class.java)
    }

    @Test
    fun theProductsFeedbackCardOpensTheQuestionnaire() {
        looks.open(RelatedProductsNavigator("jeans", "blue", "l1", Analytics.Drivers.HOME))
        val products = looks.shown(RelatedProductsFragment::class.java).requireView()
        // layOut runs before the click so the feedback card at position 1 exists as a laid-out
        // child.
        looks.layOut()
        looks.click(looks.list(products, R.id.data).getChildAt(1).findViewById(R.id.bubble))
        // The questionnaire opens outside the app. Robolectric records the started intent instead
        // of starting it, and its data must begin with the configured questionnaire URL.
        val opened = shadowOf(looks.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(looks.app.getString(R.string.feedback_questionnaire_url)))
    }

    @Test
    fun aRelatedAlbumOpensFromItsCover() {
        looks.open(RelatedNavigator("l1", "", Analytics.Drivers.LOOK_DETAIL))
        val albums = looks.shown(RelatedAlbumsFragment::class.java).requireView()
        // layOut makes the first album's cover a laid-out child before it is searched.
        looks.layOut()
        // A tap on the cover's big picture
        looks.click(looks.list(albums, R.id.data).getChildAt(0).findViewById<View>(R.id.iv_cover).findViewById(R.id.viewAlbumCover_ivCover1))
        // The album screen must be opened with album_hash "a1".
        assertEquals("a1", looks.shown(AlbumLooksFragment::class.java).requireArguments().getString("album_hash"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCaptionsHashtagAndAuthorOpenTheirScreens() {
        openFirstLook()
        val detail = dragHeaderUp()
        val caption = detail.findViewById<TextView>(R.id.lookdetail_caption)
        // The header's dark texts lie on the page's light background
        listOf(caption, detail.findViewById(R.id.related_albums_title)).map { drawn(it) }.forEach { assertTrue(it.lightPixels() > it.width * it.height / 2) }
        tapOnText(caption, "#street")
        // The hashtag screen hides the toolbar: its own back arrow shows dark on the light page, and a tap on it returns to the look
        val back = looks.shown(HashtagsFragment::class.java).requireView().findViewById<View>(R.id.back)
        // Fewer light pixels than the view's whole area means at least part of the arrow is drawn
        // dark.
        assertTrue(drawn(back).lightPixels() < back.width * back.height)
        looks.click(back)
        // The back tap returned to the look, so the same caption view is tapped again, this time
        // on the author handle.
        tapOnText(caption, "@bob")
        // The profile must be opened with user_id "bob".
        assertEquals("bob", looks.shown(ProfileFragment::class.java).requireArguments().getString("user_id"))
    }

    @Test
    fun theLastLookOfThePagerLoadsTheLooksAfterIt() {
        // bob's profile handed only its first look: that page is the pager's last, so his next look loads
        looks.open(LookDetailPagerNavigator(arrayListOf("l1"), arrayListOf("bob"), "l1", Analytics.Screens.OTHER_PROFILE, Analytics.Drivers.HOME, "bob"))
        // Only "l1" is passed in, so an item count of 2 means the pager loaded one more look after
        // it.
        looks.settle()
        val pager = looks.shown(LookDetailPagerFragment::class.java).requireView().findViewById<ViewPager2>(R.id.look_detail_fragment_pager)
        assertEquals(2, pager.adapter!!.itemCount)
        swipe()
        // After the swipe, the only page held on screen is the one for l2.
        assertEquals(listOf("l2"), pagesShown(pager))
    }

    @Test
    fun deleteShowsOnlyOnTheUsersOwnLookThePagerShows() {
        looks.stop()
        // Rebuilt as bob so the first two looks on his home feed are his own.
        looks = LooksApp("bob")
        // bob's home opens his l1 and l2, then carla's l3
        openFirstLook()
        assertTrue(deleteShows())
        swipe()
        assertTrue(deleteShows())
        swipe()
        // The third look is carla's, so the delete item is hidden there.
        assertFalse(deleteShows())
    }

    @Test
    fun ownLooksDeletedFromTheirPagesLeaveTheDetailAndTheProfile() {
        looks.stop()
        looks = LooksApp("bob")
        // The tab bar's labels are spaced out letter by letter
        looks.click(find(looks.activity.findViewById(R.id.tab_bar)) { it is TextView && it.text.toString().filter { c -> c.isLetter() } == "Profile" }!!.parent as View)
        val profile = looks.shown(ProfileFragment::class.java).requireView().findViewById<ProfileLooksLayout>(R.id.profile_looks)
        // The profile's look ids are read before anything is deleted, so each delete can be
        // matched to the look it removes.
        val shown = profile.getLooks().map { it.id }
        // Opens the pager on the first profile picture, so the swipe that follows moves to the
        // second look.
        looks.click(profile.pictures[0])
        swipe()
        menu("Delete")

        // The first delete ran on the second page, so it removed shown[1]. For example, with shown
        // = [x, y], y is gone and x is the only page left.
        val deleted = shown[1]
        assertNull(looks.store.look(deleted))
        val pager = looks.shown(LookDetailPagerFragment::class.java).requireView().findViewById<ViewPager2>(R.id.look_detail_fragment_pager)
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(listOf(shown[0]), pagesShown(pager))

        // The only page left is deleted too
        menu("Delete")
        assertNull(looks.store.look(shown[0]))
        // With its last page deleted, the pager's adapter is empty. Back then leads to the
        // profile, which must list no looks either.
        assertEquals(0, pager.adapter!!.itemCount)
        looks.activity.onBackPressed()
        looks.settle()
        assertEquals(emptyList<String>(), looks.shown(ProfileFragment::class.java).requireView().findViewById<ProfileLooksLayout>(R.id.profile_looks).getLooks().map { it.id })
    }

    @Test
    fun aLookSavedThreeTimesShowsItsSavesWhenReopened() {
        openFirstLook()
        for (album in listOf("Trips", "Work", "Party")) {
            // The save button takes one tap per three seconds
            Thread.sleep(3000)
            // The save button is looked up again on each pass, since every save returns to the
            // detail screen.
            looks.click(looks.shown(LookDetailFragment::class.java).requireView().findViewById(R.id.look_detail_header_save))
            looks.click(looks.shown(SaveLookFragment::class.java).requireView().findViewById(R.id.change_share))
            // The latest dialog is the one change_share just opened, where the album name is typed
            // before the positive button confirms it.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.text)!!.setText(album)
            looks.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // The store must hold three saves of l1, one for each album name typed.
        assertEquals(3, looks.store.savesOf("l1").size)
        looks.activity.onBackPressed()
        looks.settle()

        // Reopening after back builds the detail again, so the count shown must come from the
        // saves just made.
        openFirstLook()
        assertEquals("3", looks.shown(LookDetailFragment::class.java).requireView().findViewById<TextView>(R.id.look_detail_header_look_saves).text.toString())
    }

    /**
     * Reads the delete item's visibility in the toolbar menu at the moment of the call. If
     * findItem returns null, the call throws.
     */
    private fun deleteShows() = looks.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_item_delete).isVisible

    /**
     * Drags the picture of the home feed's first look to the feed's middle (the toolbar takes the
     * start of a drag, so a second one brings it the rest of the way), then taps it.
     */
    private fun openFirstLook() {
        val home = looks.shown(HomeFragment::class.java).requireView()
        looks.layOut()
        val feed = looks.list(home, R.id.data)
        // A lambda, so the feed's first child is looked up again after each drag, when the list
        // may have moved or rebound it.
        val picture = { feed.getChildAt(0).findViewById<View>(R.id.iv_picture) }
        // The vertical centre of a view in window coordinates: the y of its top-left corner plus
        // half its height.
        val middle = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2 }
        repeat(2) {
            // Each round drags by the remaining gap between the picture's centre and the feed's.
            // For example, a picture centred at 1400 in a feed centred at 900 is dragged by 500. A
            // gap of 20 px or less is left alone.
            val dy = middle(picture()) - middle(feed)
            if (Math.abs(dy) > 20) drag(feed, dy)
            looks.settle()
        }
        looks.click(picture())
    }

    /** Drags the look's header (picture, caption, ensembles, albums) up by half its height, as a finger scrolls the screen; the detail's view. */
    private fun dragHeaderUp(): View {
        val detail = looks.shown(LookDetailFragment::class.java).requireView()
        drag(detail.findViewById(R.id.image))
        // settle runs the scroll's pending work before the detail view is handed back for further
        // lookups.
        looks.settle()
        return detail
    }

    /** A finger swipe from right to left across the look pager. */
    private fun swipe() {
        val pager = looks.shown(LookDetailPagerFragment::class.java).requireView().findViewById<View>(R.id.look_detail_fragment_pager)
        // A horizontal drag of four fifths of the pager's width with no vertical part. For
        // example, a 1080 px pager is dragged 864 px.
        drag(pager, dy = 0, dx = pager.width * 4 / 5)
        looks.settle()
    }

    /** Taps the toolbar's overflow button, then the item titled title in the menu it opens. */
    private fun menu(title: String) {
        // The overflow button has no id to look up, so it is matched by its simple class name. The
        // !! fails the test if the toolbar shows none.
        looks.click(find(looks.activity.findViewById(R.id.toolbar)) { it.javaClass.simpleName == "OverflowMenuButton" }!!)
        // The menu opens in a popup window outside the activity's views, so its items are read
        // from the latest popup Robolectric recorded.
        val items = tappable(shadowOf(looks.app).latestPopupWindow.contentView)
        looks.click(textView(items, title)!!)
    }

    /** A touch down and up on the text's place in the text view, sent to its window. */
    private fun tapOnText(view: TextView, text: String) {
        tappable(view)
        // Adding 1 aims one character into the match, so the tap lands inside it rather than on
        // its leading edge. For example, "#street" found at index 14 is tapped at offset 15.
        val offset = view.text.indexOf(text) + 1
        val line = view.layout.getLineForOffset(offset)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The x adds the view's window x, its left padding and the offset's horizontal place in
        // the layout. The y is the middle of the offset's line, measured below the top padding.
        tapAt(view, at[0] + view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset),
            at[1] + view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f)
        looks.settle()
    }

    /** The looks of the pages the pager holds on screen. */
    private fun pagesShown(pager: ViewPager2): List<String?> {
        // ViewPager2 keeps its pages in a RecyclerView held as its first child. Each page's first
        // child is a fragment's view.
        val pages = pager.getChildAt(0) as RecyclerView
        // Each page's fragment is found from its view, and its extra_id argument names the look it
        // shows.
        return (0 until pages.childCount).map { FragmentManager.findFragment<Fragment>((pages.getChildAt(it) as ViewGroup).getChildAt(0)).requireArguments().getString("extra_id") }
    }

    /**
     * Returns null when no TextView's text equals text exactly.
     */
    private fun textView(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

    /**
     * Maps every adapter position, not only the laid-out ones, to the entry name of its view
     * type's layout resource.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { looks.app.resources.getResourceEntryName(list.adapter!!.getItemViewType(it)) }
}
