/*
 * Tests the settings screens of ana's own profile. start seeds ana and bea, opens the profile,
 * waits for ana's name and fires the toolbar's settings action, so every test begins on
 * SettingsFragment. pref and click reach preferences by their string-resource keys, editProfile
 * moves on to EditProfileFragment, and the tests check Backend.store through the ana getter.
 */
package com.selbenex.profiles

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.backend.Store
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.profiles.ui.fragments.AboutFragment
import com.selbenex.profiles.ui.fragments.AcknowledgementsFragment
import com.selbenex.profiles.ui.fragments.ChangePasswordFragment
import com.selbenex.profiles.ui.fragments.EditProfileFragment
import com.selbenex.profiles.ui.fragments.SettingsFragment
import com.selbenex.profiles.ui.listeners.AvatarChangedClickListener
import com.selbenex.images.ui.fragments.CropFragment
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var people: PeopleApp

    @Before
    fun start() {
        // bea is seeded so that renaming ana to bea hits a username already taken.
        people = PeopleApp("""{"users": [{"username": "ana", "name": "Ana Ruiz", "email": "ana@example.com", "avatar": "ana.jpg"},
                                         {"username": "bea", "name": "Bea Gil", "avatar": "bea.jpg"}]}""")
        // Settings open from the own profile's menu, once the profile has loaded the user.
        people.open(ProfileNavigator("ana", true))
        people.waitFor("the profile") { "Ana Ruiz" in people.texts(people.screen.requireView()) }
        // performIdentifierAction runs the settings item's action as a tap on it would; idle then
        // lets the fragment change finish.
        people.activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_profile_settings, 0)
        people.idle()
    }

    @After
    fun stop() = people.stop()

    /**
     * Keys are string resources turned into preference keys with getString; the cast to T is
     * unchecked, and !! fails the test when no such preference exists.
     */
    private fun <T : Preference> pref(key: Int): T = (people.screen as PreferenceFragmentCompat).findPreference(people.app.getString(key))!!

    /** Taps the preference's row, scrolled to as a user scrolls the list to it. */
    private fun click(key: Int) {
        val list = (people.screen as PreferenceFragmentCompat).listView
        val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(pref<Preference>(key))
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        tappable(list)
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out, which
        // is why the list is scrolled to the position first.
        people.click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Read from the store on every access, so checks see the record after the app has changed it.
     */
    private val ana get() = Backend.store.user("ana")!!

    private fun editProfile() {
        click(R.string.preferences_edit_profile)
        assertTrue(people.screen is EditProfileFragment)
        // The name preference fills in after the screen opens, so the test waits for it before
        // changing anything.
        people.waitFor("the user") { pref<Preference>(R.string.preferences_name).title == "Ana Ruiz" }
    }

    @Test
    fun theProfileIsEditedAndATakenUsernameShowsTheAppsError() {
        assertTrue(people.screen is SettingsFragment)
        editProfile()
        // callChangeListener hands the value to the preference's listener as a user's choice
        // would, without opening its dialog.
        pref<Preference>(R.string.preferences_name).callChangeListener("Ana María")
        people.waitFor("the new name") { Store.s(ana, "name") == "Ana María" }

        pref<Preference>(R.string.preferences_username).callChangeListener("bea")
        val error = people.app.getString(R.string.username_not_available, "bea")
        people.waitFor("the error") { error in people.texts(people.activity.window.decorView) }
        // The rejected rename leaves the stored username as it was.
        assertEquals("ana", Store.s(ana, "username"))
    }

    @Test
    fun aRenameShowsInEditProfileAndTheProfile() {
        editProfile()
        // This time the row is tapped, so the preference's own edit dialog opens, with its field
        // at android.R.id.edit.
        click(R.string.preferences_username)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText("sonia_m")
        people.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        people.waitFor("the new username in Edit profile") { pref<Preference>(R.string.preferences_username).title == "@sonia_m" }

        // Back from Edit profile and Settings, the own profile shows the new username.
        repeat(2) { people.activity.onBackPressed(); people.idle() }
        people.waitFor("the new username on the profile") { "@sonia_m" in people.texts(people.screen.requireView()) }
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        editProfile()
        // A 64 by 64 PNG in a temporary file, deleted on exit, serves as the picked picture.
        val picture = File.createTempFile("avatar", ".png").apply {
            deleteOnExit()
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // onActivityResult is called as the picker's answer would arrive, with
        // REQUEST_AVATAR_SELECTION, RESULT_OK and the file's URI; the crop screen follows.
        people.screen.onActivityResult(AvatarChangedClickListener.REQUEST_AVATAR_SELECTION, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        people.idle()
        assertTrue(people.screen is CropFragment)
        people.click(people.screen.requireView().findViewById(R.id.crop_next))
        people.waitFor("the new avatar") { ana.has("avatar") }
    }

    @Test
    fun settingsChangeNotificationsAndLanguage() {
        editProfile()
        pref<Preference>(R.string.preferences_notifications).callChangeListener(false)
        // Notifications off is checked on one key of the user's push settings, stored as the
        // string 0.
        people.waitFor("push off") { Store.s(ana.getAsJsonObject("push"), "push_settings_someone_follows_you") == "0" }

        pref<Preference>(R.string.preferences_language).callChangeListener("es_ES")
        people.idle()
        // The first locale of the app's configuration must now have the language es.
        assertEquals("es", people.app.resources.configuration.locales[0].language)
    }

    @Test
    fun settingsShowAboutAndAcknowledgements() {
        click(R.string.preferences_app_about)
        assertTrue(people.screen is AboutFragment)
        assertTrue(people.texts(people.screen.requireView()).isNotEmpty())
        people.activity.onBackPressed()
        people.idle()

        click(R.string.preferences_licenses)
        assertTrue(people.screen is AcknowledgementsFragment)
        assertTrue(people.texts(people.screen.requireView()).isNotEmpty())
    }

    @Test
    fun thePasswordIsChanged() {
        editProfile()
        click(R.string.preferences_change_password)
        assertTrue(people.screen is ChangePasswordFragment)
        val view = people.screen.requireView()
        view.findViewById<EditText>(R.id.et_change_password).setText("n3wSecret")
        // IME_ACTION_DONE on the confirmation field submits the form, with both fields holding the
        // same password.
        view.findViewById<EditText>(R.id.et_change_confirmation).apply { setText("n3wSecret") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        people.waitFor("the new password") { Store.s(ana, "password") == "n3wSecret" }
    }

    @Test
    fun logOutEndsTheSession() {
        click(R.string.preferences_logout)
        people.runAccountServices()
        // With an empty default, a removed token and an emptied one both pass.
        assertEquals("", people.app.getSharedPreferences("", 0).getString("api_token", ""))
        assertTrue(people.screen !is SettingsFragment)
    }
}
