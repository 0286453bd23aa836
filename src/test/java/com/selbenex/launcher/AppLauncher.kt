/*
 * Runs as a single test that acts as a launch tool. Backend starts once for the class and stops
 * after it. launch installs the providers, can open a session, builds the intent from system
 * properties, starts MainActivity and waits. It then prints the screen and its texts and writes
 * the PNG. The looper is paused, so main-thread tasks run only when settle or idle drives them.
 * Native graphics make draw produce real pixels.
 */
package com.selbenex.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * Starts the app the way the launcher or a link starts it, with Robolectric as the host: the
 * backend stand-in comes up first, then SelbenexApplication (made by Robolectric from the
 * manifest) and MainActivity with the launch intent. It prints the screen that shows and its
 * visible texts, and writes a PNG of the window. Run by the README command; settings:
 *  - launch.link: a link to open (ACTION_VIEW), routed by the app's IntentNavigatorHandler;
 *  - launch.action: an intent action instead (e.g. com.selbenex.INTERCOM_OPEN);
 *  - launch.session: a username; the stand-in gets that user and the app its session, as a
 *    log-in would have left it;
 *  - launch.png: where the picture goes (default target/launch.png);
 *  - selbenex.backend.data: a data file for the stand-in (empty by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppLauncher {

    @Test
    fun launch() {
        val context: Context = RuntimeEnvironment.getApplication()
        Host.installProviders(context)
        // An empty property counts as unset; the same holds for the link and the action below.
        System.getProperty("launch.session")?.takeIf { it.isNotEmpty() }?.let { Host.openSession(context, it) }

        val intent = Intent(context, MainActivity::class.java)
        val link = System.getProperty("launch.link")?.takeIf { it.isNotEmpty() }
        val action = System.getProperty("launch.action")?.takeIf { it.isNotEmpty() }
        when {
            link != null -> intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
            action != null -> intent.setAction(action)
            else -> intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()

        println("Screen: " + screenOf(activity))
        println("Texts:")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val png = File(System.getProperty("launch.png", "target/launch.png"))
        draw(activity, png)
        println("Picture: ${png.absolutePath}")
    }

    /**
     * The app's own background work (network calls, posted transactions, the syncs it requested)
     * gets a few rounds to finish, and the main clock moves on with them so that animations end,
     * before the screen is read.
     */
    private fun settle() {
        // Ten rounds that each move the main clock 200 ms, run the syncs requested so far and
        // sleep 200 ms of real time, 2 s of each in all; the last idle runs whatever is then due.
        repeat(SETTLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SETTLE_PAUSE_MS))
            Host.runRequestedSyncs(RuntimeEnvironment.getApplication())
            Thread.sleep(SETTLE_PAUSE_MS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screenOf(activity: Activity): String {
        // Only visible fragments of the activity's own manager are named, not nested ones; with
        // none visible, the activity's class name is printed.
        val fragments = (activity as FragmentActivity).supportFragmentManager.fragments
            .filter { it.isVisible }
            .map { it.javaClass.simpleName }
        return if (fragments.isEmpty()) activity.javaClass.simpleName else fragments.joinToString(", ")
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A view counts only if it and its ancestors are visible and some part of it lies inside
        // the window, so clipped or scrolled-off texts are left out.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun draw(activity: Activity, png: File) {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        // The decor view is measured and laid out at the display size before drawing, so the
        // picture has the window's size.
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Going through absoluteFile gives a relative path such as target/launch.png a parent,
        // which is created when missing.
        png.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val SETTLE_ROUNDS = 10
        private const val SETTLE_PAUSE_MS = 200L

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once before the class's test and stopped after it, around the whole launch.
            Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            Backend.stop()
        }
    }
}
