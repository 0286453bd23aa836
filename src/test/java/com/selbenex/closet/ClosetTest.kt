/*
 * Robolectric tests of the closet screens, run against a WardrobeApp. It starts the Backend with
 * four categories and four of ana's garments (two in category 5, one each in 1 and 6) and launches
 * MainActivity. Each test opens a screen through a navigator and lays out the window so lists bind
 * their rows. It then taps views and checks the fragment on top, the shown texts or the drawn
 * pixels. stop closes the activity and the backend after every test.
 */
package com.selbenex.closet

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.closet.ui.fragments.FullClosetFragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.navigation.ClosetHomeNavigator
import com.selbenex.common.ui.navigation.FullCatalogNavigator
import com.selbenex.common.ui.navigation.FullClosetNavigator
import com.selbenex.discover.ui.fragments.ClosetResultsFragment
import com.selbenex.drawn
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.find
import com.selbenex.lightPixels
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ClosetTest {
    /**
     * Footwear is fourth in this list, which matches page index 3 in the footwear test.
     */
    private val app = WardrobeApp("""{
        "categories": [${WardrobeApp.category("5", "Tops")}, ${WardrobeApp.category("1", "Bottoms")},
                       ${WardrobeApp.category("3", "Outerwear")}, ${WardrobeApp.category("6", "Footwear")}],
        "garments": [${WardrobeApp.garment("g1", "Striped shirt", "5")}, ${WardrobeApp.garment("g2", "Silk blouse", "5")},
                     ${WardrobeApp.garment("g3", "Blue jeans", "1")}, ${WardrobeApp.garment("g4", "Red boots", "6")}]}""")

    @After
    fun stop() = app.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theClosetShowsTheGarmentsByCategory() {
        // The closet opens on the first of categories 5 and 1, so only the category 5 garments are
        // shown; the jeans of category 1 are not.
        app.open(FullClosetNavigator(listOf("5", "1"), 0))

        assertTrue(app.screen is FullClosetFragment)
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("Tops", "Bottoms", "STRIPED SHIRT", "SILK BLOUSE")))
        assertFalse(texts.contains("BLUE JEANS"))
        // The toolbar's back arrow and delete icon are light on the dark bar
        val toolbar = app.activity.findViewById<Toolbar>(R.id.toolbar)
        // The back arrow is found as the toolbar's ImageButton child. Each icon must draw at least
        // one light pixel.
        listOf(find(toolbar) { it is ImageButton }!!, toolbar.findViewById(R.id.menu_closet_delete)).forEach { assertTrue(drawn(it).lightPixels() > 0) }
    }

    @Test
    fun theClosetHomesFootwearRowOpensTheFootwearPage() {
        app.open(ClosetHomeNavigator(0, 0, Analytics.Drivers.NONE))
        // Lays out the window so the RecyclerView binds its rows before they are searched for the
        // Footwear row.
        app.layOut()
        app.click(app.screen.requireView().findViewById<RecyclerView>(R.id.data).children
            .first { it.findViewById<TextView>(R.id.tv_name).text == "Footwear" })

        assertEquals(3, app.view<ViewPager2>(R.id.pages).currentItem)
        // Lays out again so the newly selected page binds its garments.
        app.layOut()
        assertTrue(app.texts().contains("RED BOOTS"))
    }

    @Test
    fun backFromTheCatalogDuringOnboardingGoesHome() {
        app.open(FullClosetNavigator(listOf("5"), 0))
        // Opens the catalog over the closet with its last argument set to true; back from there
        // must land on HomeFragment, not on the closet below it.
        app.open(FullCatalogNavigator(0, Analytics.Drivers.MY_CLOSET, true))
        app.activity.onBackPressed()
        // Back is handled asynchronously, so the looper is run before the top fragment is checked.
        app.idle()
        assertTrue(app.screen is HomeFragment)
    }

    @Test
    fun aGarmentsResultsMenuShowsItsIconAndOpensTheGarmentsMenu() {
        app.open(FullClosetNavigator(listOf("1"), 0))
        app.layOut()
        // Taps the first garment image, which opens its results screen.
        app.click(R.id.iv_image)
        assertTrue(app.screen is ClosetResultsFragment)

        val menu = app.view<ImageView>(R.id.menu)
        assertTrue(menu.drawable != null)
        app.click(menu)
        // Robolectric keeps the most recent popup window; its ListView holds the menu rows.
        val rows = shadowOf(app.app).latestPopupWindow.contentView as ListView
        assertEquals(listOf(app.app.getString(R.string.crop_screen_title)), app.texts(rows.getChildAt(0)))
    }

    @Test
    fun anUploadedGarmentsPictureLoadsInTheCloset() {
        // A photo uploaded to the imager, and a garment that names it as the app's body does ("images/NAME").
        val client = OkHttpClient()
        // A real 64×64 solid blue JPEG, so the image loader has something it can decode.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(IntArray(64 * 64) { Color.BLUE }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("binary", null, RequestBody.create(MediaType.get("image/jpeg"), jpeg.toByteArray())).build()
        // Stores the photo as "images/" plus the last segment of the upload's Location.
        val photo = client.newCall(Request.Builder().url(Backend.imagerRoot + "/images").post(upload).build()).execute().use { "images/" + it.header("Location")!!.substringAfterLast("/") }
        // Creates the garment with ana's token, which WardrobeApp stored; the response is only
        // closed.
        client.newCall(Request.Builder().url(Backend.apiRoot + "/user/garments").header("Authorization", "Bearer token-ana")
            .post(RequestBody.create(MediaType.get("application/json"), WardrobeApp.garment("g9", "Blue tee", "5", photo))).build()).execute().close()

        // g9 is in category 5, so it shows on the first page together with g1 and g2.
        app.open(FullClosetNavigator(listOf("5", "1"), 0))
        app.layOut()
        // Gives the image loads time to finish before the image views are checked.
        app.idle()
        // Only its picture is served (the others name none the imager holds): Glide shows it.
        val pictures = app.screen.requireView().touchables.filterIsInstance<ImageView>().filter { it.id == R.id.iv_image }
        // A picture counts as loaded only when a TransitionDrawable holds a BitmapDrawable as its
        // second layer.
        assertEquals(1, pictures.count { (it.drawable as? TransitionDrawable)?.getDrawable(1) is BitmapDrawable })
    }
}
