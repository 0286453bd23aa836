package com.selbenex.home

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerInitializer
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.navigate
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.launcher.Host
import com.selbenex.storedPicture
import com.selbenex.tap
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the looks tests: the backend stand-in loaded with looks.json (users alice,
 * bob and carla, bob's album "Street" with two looks, alice's album "Summer", carla's look,
 * products), the session a log-in leaves for [user], and MainActivity started as Android starts it.
 * With [pictures], every look's photo is a red picture on the imager, which the app sizes and loads.
 */
class LooksApp(val user: String = "alice", pictures: Boolean = false) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        Backend.start(File(LooksApp::class.java.getResource("/com/selbenex/home/looks.json")!!.toURI()).path)
        if (pictures) storedPicture("look.png", Color.RED).let { photo -> Backend.store.list("looks").forEach { it.addProperty("photo", photo) } }
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putString("api_token", "token-$user")
            .putString("username", user)
            .commit()
        // Android creates the manifest's WorkManagerInitializer provider at start; here it is
        // created when the host has not done so.
        try {
            WorkManager.getInstance(app)
        } catch (notCreated: IllegalStateException) {
            Robolectric.setupContentProvider(WorkManagerInitializer::class.java, "com.selbenex.workmanager-init")
        }
    }

    var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        private set
    val activity: MainActivity get() = controller.get()

    init {
        settle()
    }

    val store get() = Backend.store

    /**
     * The app's calls run on its own background threads: the main looper gets a few rounds while
     * they answer.
     */
    fun settle() {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            Thread.sleep(150)
        }
        Host.awaitBackground()
    }

    /** The user leaves the app and starts it again: MainActivity is destroyed and a new one made. */
    fun reopen() {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    fun open(navigator: Navigator) {
        activity.supportFragmentManager.navigate(navigator)
        settle()
    }

    /** The visible fragment of the given class, searched through the child managers too. */
    fun <T : Fragment> shown(type: Class<T>): T = find(activity.supportFragmentManager, type)
        ?: error("no ${type.simpleName} in " + activity.supportFragmentManager.fragments.map { it.javaClass.simpleName })

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments.reversed()) {
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    fun click(view: View) {
        tap(view)
        settle()
    }

    /** Texts shown under view, laid out at the screen's size first so lists bind their rows. */
    fun texts(view: View): List<String> {
        layOut()
        return textsOf(view)
    }

    private fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun layOut() {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun list(root: View, id: Int): RecyclerView = root.findViewById(id)

    fun stop() {
        controller.pause().stop().destroy()
        Backend.stop()
    }
}
