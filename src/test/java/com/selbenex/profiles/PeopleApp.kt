/*
 * Starts and drives MainActivity for a test. Construction starts Backend with the run's data,
 * opens a paid session for the user and installs the manifest's providers. Only then does it build
 * the activity from a launcher intent, since property initializers and init blocks run in text
 * order. Tests act through click, open and runAccountServices, which drain the main looper, and
 * wait on background answers with waitFor. stop tears down the activity, then the backend.
 */
package com.selbenex.profiles

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.navigate
import com.belnero.fraggle.peek
import com.selbenex.backend.Backend
import com.selbenex.common.services.AccountService
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.launcher.Host
import com.selbenex.tap
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The host's part for the people tests: the backend stand-in with the run's data, a paid user's
 * session as a log-in leaves it, the manifest's providers (Host), and MainActivity started as the
 * launcher starts it.
 */
class PeopleApp(data: String? = null, val username: String = "ana") {
    val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Must run before controller is built, so the activity finds the session and the providers at
     * its first start.
     */
    init {
        Backend.start(data?.let { file(it) })
        Host.openSession(app, username, paid = true)
        Host.installProviders(app)
    }

    /**
     * setup takes the activity through create, start and resume, as a launcher start does.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
    val activity: MainActivity get() = controller.get()

    /**
     * Drains what the activity posted while starting.
     */
    init {
        idle()
    }

    val screen: Fragment get() = activity.supportFragmentManager.peek()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(view: View) {
        tap(view)
        idle()
    }

    fun open(navigator: Navigator) {
        activity.supportFragmentManager.navigate(navigator)
        idle()
    }

    /** Lets the app's background calls to the stand-in finish until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Allows 10 s of wall time. Each round drains the main looper, checks the condition, then
        // sleeps 50 ms so background threads can answer.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            // On timeout, the failure message lists the visible texts of the whole window.
            assertTrue("timed out waiting for $what; the screen shows ${texts(activity.window.decorView)}", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    /**
     * Runs each AccountService request the app started, then hands MainActivity the intents they
     * sent it, as Android would.
     */
    fun runAccountServices() {
        while (true) {
            // nextStartedService pops one intent per call, so each request is handled once; other
            // services' intents are dropped without running.
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className != AccountService::class.java.name) continue
            // onHandleIntent is called directly on the test thread, so each request finishes
            // before the next is taken.
            Robolectric.buildIntentService(AccountService::class.java, intent).create().get().onHandleIntent(intent)
        }
        idle()
        // Each MainActivity start the services sent reaches the running activity as newIntent.
        // Other started activities are consumed and dropped.
        generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == MainActivity::class.java.name }
            .forEach { controller.newIntent(Intent(it)) }
        idle()
    }

    /** The texts a user sees in the view. */
    fun texts(view: View): List<String> = when {
        // A hidden view gives nothing, and neither do its children.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun stop() {
        // The activity's lifecycle ends before the backend stops.
        controller.pause().stop().destroy()
        Backend.stop()
    }

    companion object {
        /**
         * Writes the JSON to a temp file deleted on JVM exit and returns its path, the form
         * Backend.start takes.
         */
        fun file(json: String): String = File.createTempFile("people", ".json").apply {
            deleteOnExit()
            writeText(json)
        }.path
    }
}
