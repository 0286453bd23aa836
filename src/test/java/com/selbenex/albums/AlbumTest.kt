package com.selbenex.albums

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.selbenex.R
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.backend.Store
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.home.LooksApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private var looks: LooksApp? = null

    @After
    fun stop() {
        looks?.stop()
    }

    private fun open(user: String, album: String, name: String, owner: String): AlbumLooksFragment {
        val app = LooksApp(user).also { looks = it }
        app.open(LooksNavigator(album, name, owner, "", false, Analytics.Drivers.ALBUMS, false, 0))
        return app.shown(AlbumLooksFragment::class.java)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun anAlbumShowsItsLooksAndIsFollowed() {
        val album = open("alice", "a1", "Street", "bob").requireView()
        val app = looks!!
        assertEquals(2, app.list(album, R.id.data).adapter!!.itemCount)
        app.click(album.findViewById(R.id.bt_follow))
        assertEquals(listOf("alice"), Store.strings(app.store.album("a1")!!, "followers"))
    }

    @Test
    fun itsOwnerRenamesAndDeletesIt() {
        val album = open("alice", "a2", "Summer", "alice")
        val app = looks!!
        album.onOptionsItemSelected(RoboMenuItem(R.id.edit_album_name))
        dialog().findViewById<EditText>(R.id.text)!!.setText("Beach")
        app.click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals("Beach", Store.s(app.store.album("a2"), "name"))

        album.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        app.click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertNull(app.store.album("a2"))
        // The app leaves the deleted album.
        assertTrue(app.activity.supportFragmentManager.fragments.none { it is AlbumLooksFragment })
    }
}
