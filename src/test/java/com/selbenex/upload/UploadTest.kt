/*
 * Exercises posting a look from the own profile under Robolectric. tagAPhoto picks a gallery
 * photo, crops it and taps it to start a tag, and pickFirst then walks the brand, garment and
 * colour lists by tapping their first rows. The Done action moves through the publishing and blog
 * screens back to the profile. runUploads then runs each UploadService request the app started, so
 * the look reaches Backend.store. Assertions read the stored look and its tag, or check which
 * fragment app.screen holds after each step.
 */
package com.selbenex.upload

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.WardrobeApp
import com.selbenex.common.services.UploadService
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.drag
import com.selbenex.find
import com.selbenex.profiles.ui.components.ProfileLooksLayout
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.selbenex.tappable
import com.selbenex.upload.fragments.PublishFragment
import com.selbenex.upload.fragments.TagFragment
import com.selbenex.upload.ui.fragments.BlogFragment
import com.selbenex.upload.ui.fragments.BrandsFragment
import com.selbenex.upload.ui.fragments.ColoursFragment
import com.selbenex.upload.ui.fragments.GarmentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    /**
     * JUnit makes a new instance per test, so each test has its own WardrobeApp.
     */
    private val app = WardrobeApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aLookIsUploadedWithATagAndShowsOnTheOwnProfile() {
        tagAPhoto()
        val brand = pickFirst()
        assertTrue(app.screen is GarmentsFragment)
        val garment = pickFirst()
        assertTrue(app.screen is ColoursFragment)
        // Colour rows are tapped on their ivColor view rather than on the row itself.
        pickFirst(R.id.ivColor)
        assertTrue(app.screen is TagFragment)

        // Published with a caption: the app returns to the profile and UploadService sends the
        // photo and the look to the backend stand-in.
        done()
        assertTrue(app.screen is PublishFragment)
        app.view<EditText>(R.id.etCaption).setText("Red day #street")
        // The look's blog is given on its own screen; its Done returns to publishing.
        app.click(R.id.llBlog)
        assertTrue(app.screen is BlogFragment)
        app.view<EditText>(R.id.etBlog).setText("https://blog.example/red")
        done()
        assertTrue(app.screen is PublishFragment)
        done()
        assertTrue(app.screen is ProfileFragment)
        // Robolectric only records started services, so the uploads are run by hand before the
        // store is read.
        runUploads()

        val look = Backend.store.list("looks").single()
        assertEquals("Red day #street", look["caption"].asString)
        // The look's photo URL must end with the path of an image the upload stored.
        assertTrue(Backend.store.images.keys.any { look["photo"].asString.endsWith("/images/$it") })
        val tag = look.getAsJsonArray("tags").single().asJsonObject
        // The tag point is in percent of the overlay: the tap below was at half the width and a
        // quarter of the height, giving 50 and 25.
        assertEquals(listOf(brand, garment, 1, 50f, 25f), listOf(tag.getAsJsonObject("brand")["name"].asString,
                tag.getAsJsonObject("clothing")["name"].asString, tag.getAsJsonArray("colors").size(),
                tag.getAsJsonObject("point")["x"].asFloat, tag.getAsJsonObject("point")["y"].asFloat))
        // The profile shows the uploaded look in place of its draft.
        assertEquals(listOf(look["hash"].asString), app.view<ProfileLooksLayout>(R.id.profile_looks).getLooks().map { it.id })
    }

    @Test
    fun aBrandFoundBySearchIsPicked() {
        // A brand whose name starts with the typed query must already exist when the search runs.
        Backend.store.add("brands", JsonObject().apply { addProperty("id", "acme"); addProperty("name", "Acme"); addProperty("slug", "acme") })
        tagAPhoto()
        (app.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Acm", false)
        app.idle()
        assertEquals("Acme", pickFirst())
        assertTrue(app.screen is GarmentsFragment)
    }

    @Test
    fun theGarmentStepHasAPageOfShoes() {
        tagAPhoto()
        pickFirst()
        assertTrue(app.screen is GarmentsFragment)
        // Swipes to the left (not every one turns a page) reach the last page, the shoes (category 6).
        val pages = app.view<View>(R.id.vpPages)
        // Each round lays out, swipes left by three quarters of the width and idles; twelve rounds
        // are enough to reach the last page even though some swipes do not turn a page.
        repeat(12) { app.layOut(); drag(pages, 0, pages.width * 3 / 4); app.idle() }
        app.layOut()
        // find returns null if no Ankle Boot label exists, and the !! then fails the test.
        tappable(find(pages) { it is TextView && it.text.toString() == "Ankle Boot" }!!)
    }

    @Test
    fun aTypedBrandIsPickedAfterTheSearchIsRefined() {
        tagAPhoto()
        val search = app.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("Qxq", false)
        app.idle()
        // The refined query replaces the first one, and the brand picked is the refined text
        // rather than the earlier one.
        search.setQuery("Qxqz", false)
        app.idle()
        assertEquals("Qxqz", pickFirst())
        assertTrue(app.screen is GarmentsFragment)
    }

    /**
     * The own profile's upload action asks for a picture; the gallery (the host) hands one back, it
     * is cropped, and a tap on the photo makes a tag, whose brand screen opens.
     */
    private fun tagAPhoto() {
        // The storage permission is granted up front, so the gallery choice is not stopped by a
        // permission request.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.open(ProfileNavigator(WardrobeApp.USER, true))
        app.click(app.activity.findViewById<View>(R.id.action_profile_upload))
        app.click((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.iv_gallery)!!)
        // The photo is a 150 by 220 red JPEG written into the cache directory, which the gallery
        // result then points at.
        val photo = File(app.app.cacheDir, "look.jpg").apply {
            outputStream().use { Bitmap.createBitmap(IntArray(150 * 220) { Color.RED }, 150, 220, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val gallery = shadowOf(app.activity).nextStartedActivityForResult
        // The recorded gallery request is answered with success and the picked photo.
        shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, app.picked(photo))
        app.idle()
        app.click(R.id.crop_next)
        assertTrue(app.screen is TagFragment)

        app.layOut()
        val overlay = app.view<View>(R.id.v_tags)
        // A bare ACTION_UP at half the width and a quarter of the height is enough for the overlay
        // to place a tag there.
        overlay.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, overlay.width / 2f, overlay.height / 4f, 0))
        app.idle()
        assertTrue(app.screen is BrandsFragment)
    }

    /** Presses the first row of the screen's list (or its part [part]) and gives the row's text. */
    private fun pickFirst(part: Int = View.NO_ID): String? {
        app.layOut()
        // Every list screen in this flow keeps its rows in child_data, and the first laid-out
        // child is the top row.
        val row = app.screen.requireView().findViewById<RecyclerView>(R.id.child_data).getChildAt(0)
        // The row's first text is returned, or null when the row shows none.
        val text = app.texts(row).firstOrNull()
        app.click(if (part == View.NO_ID) row else row.findViewById(part))
        return text
    }

    private fun done() {
        app.click(app.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_done).actionView!!)
    }

    /** Runs each UploadService request the app started until none is left, as Android would. */
    private fun runUploads() {
        while (true) {
            // Each call takes the next recorded start off Robolectric's queue, so the loop ends
            // once every started service has been seen.
            val intent = shadowOf(app.app).nextStartedService ?: break
            // Starts of any other service are skipped.
            if (intent.component?.className != UploadService::class.java.name) continue
            // The service is created and given the intent with flags 0 and start id 1.
            val service = Robolectric.buildIntentService(UploadService::class.java, intent).create().startCommand(0, 1).get()
            // Runs queued work at most 20 times, stopping early once the service has stopped
            // itself.
            repeat(20) { if (!shadowOf(service).isStoppedBySelf) app.idle() }
        }
    }
}
