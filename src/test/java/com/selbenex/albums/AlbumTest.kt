/*
 * Robolectric tests that open an album screen in a LooksApp and check its grid, follow button,
 * deep link, saves, rename and deletion against the app's store. Each test keeps its LooksApp in
 * looks so that the @After hook can stop it. The open helper builds the app for a user, lets the
 * caller seed the store before navigating, and returns the shown AlbumLooksFragment. Tests that
 * read pixels run with native graphics.
 */
package com.selbenex.albums

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.google.gson.Gson
import com.selbenex.R
import com.selbenex.albums.ui.fragments.ActivityFragment
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.backend.Store
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.drag
import com.selbenex.drawn
import com.selbenex.lightPixels
import com.selbenex.home.LooksApp
import com.selbenex.find
import com.selbenex.shownColour
import com.selbenex.storedPicture
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    /**
     * Stays null until a test builds an app, so stop only acts when there is one.
     */
    private var looks: LooksApp? = null

    @After
    fun stop() {
        looks?.stop()
    }

    private fun open(user: String, album: String, name: String, owner: String, before: (LooksApp) -> Unit = {}): AlbumLooksFragment {
        val app = LooksApp(user).also { looks = it }
        before(app)
        app.open(LooksNavigator(album, name, owner, "", false, Analytics.Drivers.ALBUMS, false, 0))
        return app.shown(AlbumLooksFragment::class.java)
    }

    /**
     * Read fresh on each call, so the rename dialog and the delete dialog are each the latest one
     * when used.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAlbumShowsItsLooksAndIsFollowed() {
        val album = open("alice", "a1", "Street", "bob") {
            // Adds l4, a look by bob in a1 whose photo is a stored red picture; after this the
            // grid is expected to hold 3 items.
            it.store.add("looks", Gson().toJsonTree(mapOf("hash" to "l4", "photo" to storedPicture("red.png", Color.RED), "author" to "bob", "album" to "a1")).asJsonObject)
        }.requireView()
        val app = looks!!
        val grid = app.list(album, R.id.data)
        assertEquals(3, grid.adapter!!.itemCount)
        // The newest look's picture shows as it is; l1's, on no server, shows a placeholder that stands out from the page.
        app.layOut()
        // The grid was laid out just before, so its first two children exist here.
        assertEquals(Color.RED, shownColour(grid.getChildAt(0)))
        // A contrast ratio of at least 1.3 against the page background counts as standing out.
        assertTrue(ColorUtils.calculateContrast(shownColour(grid.getChildAt(1)), app.app.getColor(R.color.background)) >= 1.3)
        app.click(album.findViewById(R.id.follow))
        // The follow tap stores the user under the album's followers, which here is alice alone.
        assertEquals(listOf("alice"), Store.strings(app.store.album("a1")!!, "followers"))
    }

    @Test
    fun anAlbumOpenedByALinkShowsItsName() {
        val app = LooksApp("alice").also { looks = it }
        // The link reaches the running activity as a new intent, and settle then lets the album
        // screen open.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("selbenex://albums/a1")))
        app.settle()
        val album = app.shown(AlbumLooksFragment::class.java).requireView()
        // The name the album brings shows in the header, and in the toolbar once the header is dragged up
        assertEquals("Street", (tappable(album.findViewById(R.id.title)) as TextView).text.toString())
        drag(album.findViewById(R.id.header))
        app.settle()
        assertEquals("Street", app.activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }

    @Test
    fun itsSavesOpenTheAlbumsTheyWentToFromTheirCovers() {
        val app = LooksApp("alice").also { looks = it }
        // alice saved bob's l1 into her "Summer"
        app.store.add("looks", Gson().toJsonTree(mapOf("hash" to "s1", "photo" to "look1.jpg", "author" to "alice", "album" to "a2", "source" to mapOf("hash" to "l1", "author" to "bob", "album" to "a1"))).asJsonObject)
        app.open(LooksNavigator("a1", "Street", "bob", "", false, Analytics.Drivers.ALBUMS, false, 0))
        // The second counter container of a1 opens the ActivityFragment that lists the saves.
        app.click(app.shown(AlbumLooksFragment::class.java).requireView().findViewById(R.id.viewCardCounters_llContainer2))
        val saves = app.shown(ActivityFragment::class.java).requireView()
        app.layOut()
        // A tap on the cover's big picture
        app.click(app.list(saves, R.id.gvData).getChildAt(0).findViewById<View>(R.id.iv_cover).findViewById(R.id.viewAlbumCover_ivCover1))
        // The album reached from the cover is a2, where the save went, not a1.
        assertEquals("a2", app.shown(AlbumLooksFragment::class.java).requireArguments().getString("album_hash"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun itsOwnerRenamesAndDeletesIt() {
        val album = open("alice", "a2", "Summer", "alice").requireView()
        val app = looks!!
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)
        // The rename pencil is light on the dark bar
        assertTrue(drawn(toolbar.findViewById(R.id.edit_album_name)).lightPixels() > 0)
        app.click(toolbar.findViewById(R.id.edit_album_name))
        dialog().findViewById<EditText>(R.id.text)!!.setText("Beach")
        app.click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        // The positive button writes the new name to the album in the store.
        assertEquals("Beach", Store.s(app.store.album("a2"), "name"))
        // The header shows the new name, and so does the toolbar once the header is dragged up
        assertEquals("Beach", album.findViewById<TextView>(R.id.title).text.toString())
        drag(album.findViewById(R.id.header))
        app.settle()
        assertEquals("Beach", toolbar.title.toString())

        // The overflow button is found by its class's simple name, and the delete row is then
        // found by its text in the popup.
        app.click(find(toolbar) { it.javaClass.simpleName == "OverflowMenuButton" }!!)
        app.click(find(tappable(shadowOf(app.app).latestPopupWindow.contentView)) { it is TextView && it.text.toString() == app.app.getString(R.string.delete_album) }!!)
        // The confirmation names the album Beach, so it reads the renamed value.
        assertEquals(app.app.getString(R.string.are_you_sure_delete, "Beach"), dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        app.click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertNull(app.store.album("a2"))
        // The app leaves the deleted album.
        assertTrue(app.activity.supportFragmentManager.fragments.none { it is AlbumLooksFragment })
    }
}
