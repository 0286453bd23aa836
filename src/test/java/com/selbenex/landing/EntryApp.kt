/*
 * Builds the entry test host. The first init starts Backend with an optional data file and
 * installs the providers. The controller then starts MainActivity with a launcher intent, and the
 * second init idles the main looper. screen is the top fragment, so click and type act on whatever
 * screen is current. The form helpers type and tap, and then runAccountServices runs the queued
 * AccountService intents in place and hands MainActivity the intents they sent. Robolectric does
 * not run started services by itself, so without this call a sign-up or log-in never gets its
 * answer.
 */
package com.selbenex.landing

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.belnero.fraggle.peek
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.services.AccountService
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.launcher.Host
import com.selbenex.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part for the entry tests: the backend stand-in, the manifest's providers and
 * MainActivity started as the launcher starts them, the account services it starts run in turn,
 * and the intents they send handed back to it.
 */
class EntryApp(dataFile: String? = null) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        Backend.start(dataFile)
        Host.installProviders(app)
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
    val activity: MainActivity get() = controller.get()

    init {
        idle()
    }

    /**
     * peek gives the fragment on top of the manager; views are looked up in it afresh on each
     * call.
     */
    val screen: Fragment get() = activity.supportFragmentManager.peek()

    /**
     * idle runs only the tasks already due on the main looper; it does not move the clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(id: Int) {
        tap(screen.requireView().findViewById<View>(id))
        idle()
    }

    /**
     * Runs each AccountService request the app started, then hands MainActivity the intent they
     * sent it, as Android would.
     */
    fun runAccountServices() {
        while (true) {
            // Each intent is taken off the queue once, so the loop ends on an empty queue; intents
            // for other services are dropped without running.
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className != AccountService::class.java.name) continue
            // onHandleIntent is called on the calling thread, so each request has finished before
            // the next intent is taken.
            Robolectric.buildIntentService(AccountService::class.java, intent).create().get().onHandleIntent(intent)
        }
        idle()
        // The sequence stops at the first null, which empties the started activities. Only intents
        // for MainActivity are delivered, each as a copy through newIntent.
        generateSequence { shadowOf(app).nextStartedActivity }
                .filter { it.component?.className == MainActivity::class.java.name }
                .forEach { controller.newIntent(Intent(it)) }
        idle()
    }

    /**
     * Signs a new user up from the sign-up choices with the e-mail form, as a user would.
     */
    fun signUp(username: String, email: String, password: String) {
        click(R.id.email)
        type(R.id.etUser, username)
        type(R.id.etMail, email)
        type(R.id.etPassword, password)
        // The form checks the username a second after the typing stops; its button waits for the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.awaitBackground()
        idle()
        click(R.id.btRegister)
        runAccountServices()
    }

    /**
     * Logs in from the sign-up choices with the log-in form.
     */
    fun logIn(user: String, password: String) {
        click(R.id.login)
        type(R.id.etUser, user)
        type(R.id.etPassword, password)
        // The log-in form's button has the same btRegister id as the sign-up form's.
        click(R.id.btRegister)
        runAccountServices()
    }

    /** Taps the field, as a user does to type in it, and types the text. */
    fun type(id: Int, text: String) {
        click(id)
        // The field is looked up again on the current screen after the tap, then filled.
        screen.requireView().findViewById<EditText>(id).setText(text)
    }

    fun stop() {
        controller.pause().stop().destroy()
        Backend.stop()
    }
}
