/*
 * Checks that Find friends lists the users whose e-mail is among the device's contacts. A provider
 * declared here serves two contact e-mails under the contacts authority, and READ_CONTACTS is
 * granted so the screen may query it. Bea's contact e-mail differs from her stored one only in
 * letter case, and cris is not among the contacts. The screen must therefore show Bea Gil and not
 * Cris Paz.
 */
package com.selbenex.profiles

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.widget.Button
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.ui.navigation.FindFriendsNavigator
import com.selbenex.profiles.ui.fragments.FindFriendsFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindFriendsTest {
    private lateinit var people: PeopleApp

    /** The device's contacts, as the run gives them. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same two rows in one column, whatever the URI, projection,
         * selection or order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(Email.ADDRESS)).apply { addRow(arrayOf("Bea@Example.com")); addRow(arrayOf("nobody@example.com")) }
        /**
         * Writes are refused, answering null or zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun start() {
        people = PeopleApp("""{"users": [{"username": "ana", "name": "Ana Ruiz", "email": "ana@example.com", "avatar": "ana.jpg"},
            {"username": "bea", "name": "Bea Gil", "avatar": "bea.jpg", "email": "bea@example.com"},
            {"username": "cris", "name": "Cris Paz", "avatar": "cris.jpg", "email": "cris@example.com"}]}""")
        // Registered after PeopleApp has started the activity; the screen queries it only once a
        // test opens Find friends.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(people.app).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    @After
    fun stop() = people.stop()

    @Test
    fun findFriendsListsTheFashionistasAmongTheContacts() {
        people.open(FindFriendsNavigator())
        assertTrue(people.screen is FindFriendsFragment)
        people.waitFor("bea") { people.texts(people.screen.requireView()).any { it.contains("Bea Gil") } }
        assertFalse(people.texts(people.screen.requireView()).any { it.contains("Cris Paz") })
    }

    @Test
    fun aFashionistaFollowedFromFindFriendsShowsAsFollowed() {
        people.open(FindFriendsNavigator())
        people.waitFor("bea") { people.texts(people.screen.requireView()).any { it.contains("Bea Gil") } }
        // The first follow button in the list, which is bea's, the only match.
        people.click(people.screen.requireView().findViewById(R.id.item_follow))
        // Waits for the backend to record the follow, then for the button to show it.
        people.waitFor("following bea") { Backend.store.follows(Backend.store.user("ana")!!, "bea") }
        people.waitFor("the row followed") {
            people.screen.requireView().findViewById<Button>(R.id.item_follow).text == people.app.getString(R.string.user_following)
        }
    }
}
