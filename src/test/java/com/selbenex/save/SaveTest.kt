/*
 * Robolectric tests of saving looks and ensembles into albums, run on `LooksApp` signed in as its
 * default user, alice. `start` opens the detail pager on carla's look l3. `saveSheet` taps the
 * header's save button and returns the `SaveLookFragment`'s view, and `savesOfL3` reads from the
 * backend which albums hold l3. The `TargetSdk29Toast` shadow is installed for every test in the
 * class.
 */
package com.selbenex.save

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selbenex.R
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.backend.Store
import com.selbenex.closet.TargetSdk29Toast
import com.selbenex.common.ui.navigation.LookDetailPagerNavigator
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.common.interfaces.Analytics
import com.selbenex.detail.ui.fragments.LookDetailFragment
import com.selbenex.drag
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.home.LooksApp
import com.selbenex.save.ui.fragments.SaveEnsembleFragment
import com.selbenex.save.ui.fragments.SaveLookFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TargetSdk29Toast::class])
class SaveTest {
    private lateinit var looks: LooksApp

    @Before
    fun start() {
        looks = LooksApp()
        // The pager is given a single look, l3, with carla as its author.
        looks.open(LookDetailPagerNavigator(arrayListOf("l3"), arrayListOf("carla"), "l3", Analytics.Screens.INSPIRATION, Analytics.Drivers.HOME, ""))
    }

    @After
    fun stop() = looks.stop()

    private fun saveSheet() = looks.run {
        click(shown(LookDetailFragment::class.java).requireView().findViewById(R.id.look_detail_header_save))
        shown(SaveLookFragment::class.java).requireView()
    }

    /**
     * Maps each save of l3 to the key of its album.
     */
    private fun savesOfL3() = looks.store.savesOf("l3").map { Store.ref(it, "album") }

    @Test
    fun aLookSavesIntoAnExistingAndANewAlbum() {
        var sheet = saveSheet()
        // The screen is laid out first so the sheet's list binds its rows before the first row is
        // taken.
        looks.layOut()
        // The first row of the sheet is album a2, going by the assertion that follows.
        looks.click(looks.list(sheet, R.id.data).getChildAt(0))
        assertEquals(listOf("a2"), savesOfL3())

        // The save button takes one tap per three seconds
        Thread.sleep(3000)
        sheet = saveSheet()
        looks.click(sheet.findViewById(R.id.change_share))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's title must be the create-album string.
        assertEquals(looks.app.getString(R.string.profile_context_create), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.findViewById<EditText>(R.id.text)!!.setText("Trips")
        looks.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val trips = looks.store.list("albums").single { Store.s(it, "name") == "Trips" }
        // Compared as sets, since the order of the saves is not fixed.
        assertEquals(setOf("a2", Store.key(trips)), savesOfL3().toSet())
    }

    @Test
    fun aSavedLookShowsOnceInItsAlbum() {
        val sheet = saveSheet()
        looks.layOut()
        looks.click(looks.list(sheet, R.id.data).getChildAt(0))
        looks.open(LooksNavigator("a2", "Summer", "alice", "", false, Analytics.Drivers.ALBUMS, false, 0))
        // One item means the saved look is not listed twice.
        assertEquals(1, looks.list(looks.shown(AlbumLooksFragment::class.java).requireView(), R.id.data).adapter!!.itemCount)
    }

    @Test
    fun theKeyboardsDoneCreatesAnAlbumOnlyWithAName() {
        looks.click(saveSheet().findViewById(R.id.change_share))
        val name = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.text)!!
        val albums = { looks.store.list("albums").map { Store.s(it, "name").orEmpty() }.sorted() }
        val before = albums()
        // With an empty name, Done must leave the albums unchanged.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        looks.settle()
        assertEquals(before, albums())

        name.setText("Trips")
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        looks.settle()
        // Both lists are sorted, so only the added name matters and not where it lands.
        assertEquals((before + "Trips").sorted(), albums())
    }

    // l1's ensemble opens from its row, below the look's header dragged up, and its Save button opens the save sheet.
    @Test
    fun anEnsembleSavedIntoANewAlbumNamesItInTheToast() {
        // Opens the detail on bob's look l1, whose ensembles the test uses.
        looks.open(LookDetailPagerNavigator(arrayListOf("l1"), arrayListOf("bob"), "l1", Analytics.Screens.INSPIRATION, Analytics.Drivers.HOME, ""))
        val detail = looks.shown(LookDetailFragment::class.java).requireView()
        // Dragging the image moves the header up so the ensembles list comes into view.
        drag(detail.findViewById(R.id.image))
        looks.settle()
        looks.click(looks.list(detail, R.id.ensembles_list_view).getChildAt(0))
        looks.click(looks.shown(EnsembleEditFragment::class.java).requireView().findViewById(R.id.saveEnsemble))
        // The ensemble's save sheet offers the same create-album button as the look's.
        looks.click(looks.shown(SaveEnsembleFragment::class.java).requireView().findViewById(R.id.change_share))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.text)!!.setText("My Picks")
        looks.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))

        // The toast says the ensemble was saved, ending with the album's name in bold
        val text = (ShadowToast.getLatestToast().view as ViewGroup).getChildAt(0) as TextView
        // The toast's text is read as a `Spanned` so its bold span can be checked.
        val toast = text.text as Spanned
        assertEquals("Saved to My Picks", toast.toString())
        // `single` fails unless the toast has exactly one style span.
        val bold = toast.getSpans(0, toast.length, StyleSpan::class.java).single()
        assertEquals("My Picks", toast.subSequence(toast.getSpanStart(bold), toast.getSpanEnd(bold)).toString())
    }
}
