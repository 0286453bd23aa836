/*
 * Robolectric tests of making a garment from a photo. A solid colour JPEG written to the cache is
 * opened in the crop screen in CREATE_GARMENT mode, and the labels given to
 * FirebaseVisionImageLabeler decide the garment's type and colour. The summary's confirm button
 * then stores the garment, which the assertions read from Backend.store. The first test goes on to
 * change the garment's picture through the gallery and then deletes it, so its steps must run in
 * that order on the same id.
 */
package com.selbenex.closet

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.ui.fragments.FullClosetFragment
import com.selbenex.closet.ui.fragments.GarmentCreationSummaryFragment
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.ui.navigation.FullClosetNavigator
import com.selbenex.presenters.images.CropScreenPresenter
import com.selbenex.tappable
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GarmentTest {
    /**
     * Only category 1 exists, the one the closet is opened on later.
     */
    private val app = WardrobeApp("""{"categories": [${WardrobeApp.category("1", "Bottoms")}]}""")

    @After
    fun stop() = app.stop()

    /**
     * Writes a 64×64 JPEG of one colour to the cache directory and returns the file; reusing a
     * name overwrites that file.
     */
    private fun photo(name: String, color: Int) = File(app.app.cacheDir, "$name.jpg").apply {
        outputStream().use { Bitmap.createBitmap(IntArray(64 * 64) { color }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun aGarmentIsCreatedFromAPhotoItsPictureChangedThenDeleted() {
        // Created: the cropped photo is identified by Cloud Vision (the labels handed to its
        // stand-in) as blue jeans, and the garment is made with them.
        FirebaseVisionImageLabeler.handLabelsForNextImage(FirebaseVisionImageLabel("Jeans", "/m/0fly7", 0.93f),
                FirebaseVisionImageLabel("Blue", "/m/01g5v", 0.81f))
        app.open(CropNavigator(photo("jeans", Color.BLUE).path, CropScreenPresenter.Mode.CREATE_GARMENT, "My jeans"))
        app.click(R.id.crop_next)
        assertTrue(app.screen is GarmentCreationSummaryFragment)
        // "Add to my closet" ends the summary: a drag brings it into the window.
        app.drag(app.screen.requireView(), 300)
        app.click(R.id.control_next)
        // single() fails unless exactly one garment was stored.
        val made = Backend.store.list("garments").single()
        assertEquals("jeans", made.getAsJsonObject("garment_type")["slug"].asString)
        // The "Blue" label must give the colour #2196F3.
        assertEquals(listOf("#2196F3"), made.getAsJsonArray("colors").map { it.asString })
        val id = made["id"].asString
        val picture = made["photo"].asString

        // Picture changed: the garment's menu in the closet asks for a picture, the gallery (the
        // host) hands a new photo back, and it is cropped.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.open(FullClosetNavigator(listOf("1"), 0))
        app.layOut()
        // A long press on the garment opens its popup menu; idle lets that menu appear.
        tappable(app.view(R.id.iv_image)).performLongClick()
        app.idle()
        app.click((shadowOf(app.app).latestPopupWindow.contentView as ListView).getChildAt(0))
        app.click((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.iv_gallery)!!)
        // Takes the intent the app started for the gallery and answers it with a content Uri for
        // the new photo.
        val gallery = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, app.picked(photo("new", Color.BLACK)))
        app.idle()
        app.click(R.id.crop_next)
        // The stored photo must differ from the one saved at creation.
        assertTrue(Backend.store.find("garments", id)!!["photo"].asString != picture)
        // The closet shows the new picture (the stand-in serves it at the CDN address the app gives it).
        app.layOut()
        app.idle()
        assertTrue((app.view<ImageView>(R.id.iv_image).drawable as? TransitionDrawable)?.getDrawable(1) is BitmapDrawable)

        // Deleted: picked in the closet's delete mode.
        assertTrue(app.screen is FullClosetFragment)
        // Delete mode is turned on from the toolbar menu; then the garment is selected and the
        // deletion confirmed.
        app.click(app.activity.findViewById<View>(R.id.menu_closet_delete))
        app.click(R.id.iv_image)
        app.click(app.activity.findViewById<View>(R.id.delete))
        assertNull(Backend.store.find("garments", id))
    }

    @Test
    fun labelsNamingNoGarmentLeaveTheTypeToPickAndTheColourToThePhoto() {
        // "Clothing" names no known garment nor colour: the type stays empty, so confirm is off,
        // and the colour falls back to the palette colour nearest the photo's (dark green: green).
        FirebaseVisionImageLabeler.handLabelsForNextImage(FirebaseVisionImageLabel("Clothing", "/m/09j2d", 0.95f))
        app.open(CropNavigator(photo("top", Color.rgb(60, 160, 70)).path, CropScreenPresenter.Mode.CREATE_GARMENT, "My top"))
        app.click(R.id.crop_next)
        // With no type chosen, confirm stays disabled.
        assertFalse(app.view<View>(R.id.control_next).isEnabled)

        // A garment picked on the selection grid turns confirm on.
        app.click(R.id.draft_select_garment)
        app.layOut()
        app.click(app.view<RecyclerView>(R.id.data).getChildAt(0))
        assertTrue(app.screen is GarmentCreationSummaryFragment)
        assertTrue(app.view<View>(R.id.control_next).isEnabled)
        app.drag(app.screen.requireView(), 300)
        app.click(R.id.control_next)
        val made = Backend.store.list("garments").single()
        assertTrue(made.getAsJsonObject("garment_type")["slug"].asString.isNotEmpty())
        assertEquals(listOf("#4CAF50"), made.getAsJsonArray("colors").map { it.asString })
    }

    @Test
    fun withCloudVisionUnreachableTheSummaryStaysWithConfirmOff() {
        // No labels handed: the cloud labeler fails as it does offline; the screen ignores it.
        app.open(CropNavigator(photo("coat", Color.GRAY).path, CropScreenPresenter.Mode.CREATE_GARMENT, "My coat"))
        app.click(R.id.crop_next)
        assertTrue(app.screen is GarmentCreationSummaryFragment)
        assertFalse(app.view<View>(R.id.control_next).isEnabled)
        // Nothing is stored while confirm is off.
        assertTrue(Backend.store.list("garments").isEmpty())
    }
}
