/*
 * Walks one garment through the closet's creation flow under Robolectric: a barcode from the
 * scanner, then a picture picked from the web page, then a crop and a colour. It finishes by
 * checking the garment the backend stored. Pictures are solid-colour JPEGs put straight into
 * Backend.store's image map. A look whose caption contains the barcode digits is what the image
 * search finds. Callbacks that would come from the scanner, the WebView and the image labeller are
 * invoked by hand, and app.idle runs queued work between steps.
 */
package com.selbenex.tagging

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.WardrobeApp
import com.selbenex.closet.ui.adapters.GarmentCreatorImageAdapter
import com.selbenex.closet.ui.adapters.GarmentCreatorManualAdapter
import com.selbenex.closet.ui.fragments.GarmentCreationSummaryFragment
import com.selbenex.closet.ui.fragments.GarmentCreatorFragment
import com.selbenex.common.ui.navigation.FullClosetNavigator
import com.selbenex.tagging.ui.fragments.ColorSelectionFragment
import com.selbenex.tagging.ui.fragments.ManualImageSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever

@RunWith(RobolectricTestRunner::class)
class TaggingTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * WardrobeApp.
     */
    private val app = WardrobeApp()

    /** A picture on the image server. */
    private fun picture(name: String, color: Int): String {
        // Every pixel of the 64 by 64 bitmap takes the given colour, and it is compressed as JPEG
        // at quality 90.
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(IntArray(64 * 64) { color }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Images are kept by name as a pair of content type and bytes.
        Backend.store.images[name] = "image/jpeg" to bytes.toByteArray()
        // The returned URL points at the stored image under the imager root, and looks and hit
        // tests use it as the picture's address.
        return "${Backend.imagerRoot}/images/$name"
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aGarmentIsTaggedByBarcodeManualImageAndColour() {
        val found = picture("found.jpg", Color.GRAY)
        // Both pictures have the same colour, so the found and chosen pictures differ only by
        // their URLs.
        val chosen = picture("chosen.jpg", Color.GRAY)
        Backend.store.add("looks", JsonObject().apply {
            // The caption holds the same digits the scanner returns below, which is how the search
            // for the code finds this look.
            addProperty("hash", "l1"); addProperty("author", "ana"); addProperty("photo", found); addProperty("caption", "Shorts 8412345678905")
        })

        // Barcode: the scanner (its stand-in) hands the code to the closet, and the creator shows
        // what the image search finds for it.
        app.open(FullClosetNavigator(category = 0))
        // The floating action menu must be expanded before its scan button can be clicked.
        app.click(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button)
        app.click(R.id.scan)
        val capture = app.activity.supportFragmentManager.findFragmentByTag("BarcodeCapture") as BarcodeCapture
        // The capture fragment keeps its listener in a private field named retriever, so
        // reflection reads it to deliver a scan result.
        val listener = BarcodeCapture::class.java.getDeclaredField("retriever").apply { isAccessible = true }.get(capture) as BarcodeRetriever
        listener.onRetrieved(Barcode().apply { rawValue = "8412345678905" })
        app.idle()
        assertTrue(app.screen is GarmentCreatorFragment)
        // A second idle runs the work the creator starts once it is shown, before its pager is
        // read.
        app.idle()
        val pager = app.view<ViewPager>(R.id.tutorial_wizard_circle_view_pager)
        // The search finds exactly the one look, so its photo is the only candidate.
        assertEquals(listOf(found), (pager.adapter as GarmentCreatorImageAdapter).candidates)

        // Manual image: the add card, after the found picture, opens the web page, where a long
        // press picks a picture.
        app.click(R.id.closet_garment_creator_next)
        // Robolectric draws no frames: the pager's scroll to the card is run as a drawn frame runs it.
        pager.computeScroll()
        // Every page except the add card is an ImageView, so the first child of another type is
        // the add card.
        app.click((0 until pager.childCount).map { pager.getChildAt(it) }.first { it !is ImageView })
        assertTrue(app.screen is ManualImageSelectionFragment)
        val web = app.view<WebView>(R.id.webView)
        // The long-press handler reads the WebView's hit test, so it is set to an image hit at the
        // chosen picture's URL.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, chosen))
        // WebView hands a long press to its listener (Robolectric's WebView does not).
        shadowOf(web).onLongClickListener.onLongClick(web)
        app.idle()
        assertEquals(chosen, (app.view<ViewPager>(R.id.tutorial_wizard_circle_view_pager).adapter as GarmentCreatorManualAdapter).candidate)

        // Colour: the chosen picture is cropped and identified as a skirt, and its colour is picked.
        FirebaseVisionImageLabeler.handLabelsForNextImage(FirebaseVisionImageLabel("Skirt", "/m/02wv6h6", 0.9f))
        app.click(R.id.closet_garment_creator_button_layout)
        app.click(R.id.crop_next)
        assertTrue(app.screen is GarmentCreationSummaryFragment)
        app.drag(app.screen.requireView(), 300)
        app.click(R.id.draft_select_color)
        assertTrue(app.screen is ColorSelectionFragment)
        // Laying out creates the colour list's rows before its sixth child is read.
        app.layOut()
        // The sixth colour, red: its tile takes the tap.
        app.click(app.view<RecyclerView>(R.id.data).getChildAt(5).findViewById<View>(R.id.ivColor))
        assertTrue(app.screen is GarmentCreationSummaryFragment)
        app.drag(app.screen.requireView(), 300)
        app.click(R.id.control_next)

        // single() also requires that the flow stored exactly one garment.
        val garment = Backend.store.list("garments").single()
        assertEquals("skirts", garment.getAsJsonObject("garment_type")["slug"].asString)
        assertEquals(listOf("#F44336"), garment.getAsJsonArray("colors").map { it.asString })
    }
}
