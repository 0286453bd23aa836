/*
 * Prepares the app for the Robolectric tests. Construction starts the Backend from the given data,
 * adds ana with her token, writes her session to shared preferences, makes sure WorkManager is set
 * up and only then launches MainActivity. This order holds because Kotlin runs initializers in the
 * order they are declared. The helpers act on the top fragment's views, and each action ends with
 * idle so background calls finish before assertions. stop closes the activity before the backend,
 * and DriveFiles answers the gallery's content Uris with local files.
 */
package com.selbenex.closet

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.navigate
import com.belnero.fraggle.peek
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.launcher.Host
import com.selbenex.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The host's part for the wardrobe tests: the backend stand-in with the given data, a session for
 * "ana" as a log-in leaves it (the launcher's way), MainActivity started as Android starts it, and
 * screens opened through the app's navigators.
 */
class WardrobeApp(data: String = "{}") {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // The data is written to a temporary file before the start, because Backend.start reads it
        // from that path.
        Backend.start(File.createTempFile("wardrobe", ".json").apply { deleteOnExit(); writeText(data) }.path)
        Backend.store.add("users", JsonObject().apply {
            addProperty("username", USER)
            addProperty("email", "$USER@example.com")
            addProperty("token", "token-$USER")
        })
        // commit writes synchronously, so the session is in place before the activity reads it.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putString("api_token", "token-$USER").putString("username", USER).commit()
        // The manifest's WorkManagerInitializer does this on a device; here it may not have run.
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
    }

    /**
     * This is declared after the first init block, so the backend and the session exist before
     * MainActivity is set up.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    /**
     * Runs after the activity is set up and lets its start-up calls finish.
     */
    init {
        idle()
    }

    val screen: Fragment get() = activity.supportFragmentManager.peek()

    /** Lets the app's background calls to the stand-in finish and their answers arrive. */
    fun idle() {
        // Three rounds, each advancing the main looper by 500 ms and then sleeping 150 ms of real
        // time. This gives network threads time to answer and runs the callbacks they post.
        // Host.awaitBackground then waits for the remaining background work.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(150)
        }
        Host.awaitBackground()
    }

    fun open(navigator: Navigator) {
        activity.supportFragmentManager.navigate(navigator)
        idle()
    }

    /**
     * Throws if the top fragment has no view yet.
     */
    fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    /** Lays the window out at the screen's size, so lists bind their rows. */
    fun layOut() {
        // The window is measured to exactly the display's width and height.
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        // Runs the work posted during layout, such as row binding.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        tap(view)
        idle()
    }

    /** A finger drag from the middle of [view] up by [dy] px, as a user scrolls its content up. */
    fun drag(view: View, dy: Int) {
        // The fully qualified name calls the top-level drag helper, not this method.
        com.selbenex.drag(view, dy)
        idle()
    }

    /** Every text shown on the window, for checking what a screen shows. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        // Hidden views add nothing. Each TextView's text is trimmed, blank texts are dropped, and
        // groups are walked depth first.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The gallery's answer when the user picks [photo]: a file of Google Drive's provider. */
    fun picked(photo: File): Intent {
        // Registers the provider, then puts the photo's encoded file path as the last segment of
        // the document Uri.
        Robolectric.setupContentProvider(DriveFiles::class.java, DriveFiles.AUTHORITY)
        return Intent().setData(Uri.parse("content://${DriveFiles.AUTHORITY}/document/" + Uri.encode(photo.path)))
    }

    fun stop() {
        // The activity is paused, stopped and destroyed before the backend stops, so the app makes
        // no calls to a closed server.
        controller.pause().stop().destroy()
        Backend.stop()
    }

    companion object {
        const val USER = "ana"

        /** A garment of ana's closet as the stand-in keeps it. */
        fun garment(id: String, name: String, category: String, photo: String = "$id.jpg") = """
            {"id": "$id", "owner": "$USER", "name": {"en": "$name"}, "colors": ["black"], "prints": [],
             "fabrics": [], "details": [], "photo": "$photo", "frequency": 0, "has_custom_photo": false,
             "is_user_created": true, "garment_type": {"id": "t$category", "slug": "type$category",
             "category_id": "$category", "name": "Type $category"}}"""

        /**
         * A category with an empty photo and a garment count of 0.
         */
        fun category(id: String, name: String) = """{"id": "$id", "name": {"en": "$name"}, "photo": "", "garments_count": 0}"""
    }
}


/** Google Drive's document provider as the host has it: each document is a local file. */
class DriveFiles : ContentProvider() {
    /**
     * lastPathSegment comes back decoded, so it is the full file path that picked() encoded. The
     * file opens read-only, and a Uri with no segment throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true
    /**
     * The other operations are not supported and return null or 0.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.google.android.apps.docs.storage"
    }
}
