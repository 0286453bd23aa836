/*
 * Builds the app for the sessions, store and shops tests in declaration order. The first init
 * starts Backend, resets PlayStore, adds ana and eva and writes ana's session to shared
 * preferences; controller then launches MainActivity; the second init settles. Kotlin runs
 * property initializers and init blocks top to bottom, so controller placed above the first init
 * would start the activity before any session is stored.
 */
package com.selbenex.stylesessions

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.billingclient.api.PlayStore
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.navigate
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.launcher.Host
import com.selbenex.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the sessions, store, tips and shops tests: the backend stand-in with user
 * ana and stylist eva, the session a log-in leaves for ana, a Play store that sells nothing and
 * holds no purchase, and MainActivity started as the launcher starts it.
 */
class SessionsApp {
    val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it always reads the Backend.store of the current start.
     */
    val store get() = Backend.store

    init {
        Backend.start()
        PlayStore.reset()
        user("ana")
        user("eva")
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putString("api_token", "token-ana").putString("username", "ana").commit()
        Host.installProviders(app)
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
    val activity: MainActivity get() = controller.get()

    init {
        settle()
    }

    fun user(name: String): JsonObject = store.add("users", JsonObject().apply {
        addProperty("username", name); addProperty("email", "$name@example.com"); addProperty("token", "token-$name")
    })

    fun open(navigator: Navigator) {
        activity.supportFragmentManager.navigate(navigator)
        settle()
    }

    /**
     * The last added fragment of type T; when none exists, the error lists the fragments present.
     */
    inline fun <reified T : Fragment> screen(): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
            ?: error("no ${T::class.java.simpleName} in " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })

    /** The view of the topmost screen. */
    fun top(): View = activity.supportFragmentManager.fragments.last().requireView()

    fun click(id: Int) = click(top().findViewById<View>(id))

    /** A tap as the user makes it: a disabled view refuses it. */
    fun click(view: View) {
        // check throws IllegalStateException, so a disabled view fails the test instead of being
        // tapped.
        check(view.isEnabled) { "$view is disabled" }
        tap(view)
        settle()
    }

    /** A finger drag up the view from its centre by half its height, as a user pulls a list on. */
    fun drag(view: View) {
        com.selbenex.drag(view)
        settle()
    }

    /** Texts shown on the screen, laid out at the screen's size first so lists bind their rows. */
    fun texts(): List<String> {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // Measured and laid out at the full display size so lists bind their rows; the idle after
        // it runs work the layout posted.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        shadowOf(Looper.getMainLooper()).idle()
        return textsOf(decor)
    }

    private fun textsOf(view: View): List<String> = when {
        // Anything not VISIBLE, INVISIBLE included, hides its whole subtree; texts are trimmed,
        // blank ones dropped, and order is depth-first.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's calls run on its own background threads: the main looper gets a few rounds. */
    fun settle() {
        // Eight rounds of idling the main looper with 120 ms sleeps, about 960 ms at least, give
        // background results time to post before awaitBackground.
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(120)
        }
        Host.awaitBackground()
    }

    fun stop() {
        // The activity goes through pause, stop and destroy before the backend stops.
        controller.pause().stop().destroy()
        Backend.stop()
    }
}
