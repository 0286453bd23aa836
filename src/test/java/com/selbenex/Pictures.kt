/*
 * Picture helpers for tests. One puts a generated PNG where the backend serves images and returns
 * the URL to it; the other draws a view's window and reads the colour at the view's centre.
 */
package com.selbenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.selbenex.backend.Backend
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * A solid [color] PNG that the stand-in's imager serves, named by its URL as the app names a look's
 * picture (the app puts its size after "unsafe/").
 */
fun storedPicture(name: String, color: Int): String {
    Backend.store.images[name] = "image/png" to ByteArrayOutputStream().also {
        // 64×64 pixels all set to color, compressed to PNG and stored with its MIME type under
        // name.
        Bitmap.createBitmap(IntArray(64 * 64) { color }, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    return "${Backend.imagerRoot}/unsafe/images/$name"
}

/**
 * The colour a user sees at the centre of [view]: its window drawn (under GraphicsMode NATIVE) twice,
 * a second apart so that the pictures' cross-fades have ended, then read there.
 */
fun shownColour(view: View): Int {
    val root = view.rootView
    val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(picture))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    root.draw(Canvas(picture))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // Location in the window plus half the size, so a 100×80 view at (10, 200) is read at (60,
    // 240).
    return picture.getPixel(at[0] + view.width / 2, at[1] + view.height / 2)
}
