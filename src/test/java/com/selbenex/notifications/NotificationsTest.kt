/*
 * Robolectric tests of the notifications screen and the activity screen, run on a `PeopleApp`
 * seeded in `start` and stopped in `stop` for each test. Each test opens a screen through a
 * navigator, waits on a condition over the current fragment or its texts, and then asserts. The
 * expected row texts are built from the app's own string resources with the arguments each row
 * should get, so a change of wording in the resources does not break the tests. `body` and `texts`
 * find the `TextView` whose text starts with such a string.
 */
package com.selbenex.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.albums.ui.fragments.ActivityFragment
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.backend.Backend
import com.selbenex.common.ui.navigation.FashionistaSavesNavigator
import com.selbenex.common.ui.navigation.NotificationsNavigator
import com.selbenex.drag
import com.selbenex.notifications.ui.fragments.NotificationsFragment
import com.selbenex.profiles.PeopleApp
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.selbenex.store.ui.fragments.StoreFragment
import com.selbenex.tapAt
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private lateinit var people: PeopleApp

    @Before
    fun start() {
        // Notification n1 is bea following ana and n2 is bea following ana's album a1 "Summer".
        // Look l3 sits in a1 with l9 as its source, which is the save
        // `theActivityListsTheUsersSaves` looks for.
        people = PeopleApp("""{
            "users": [{"username": "ana", "name": "Ana Ruiz", "email": "ana@example.com", "avatar": "ana.jpg"}, {"username": "bea", "name": "Bea Gil", "avatar": "bea.jpg"}],
            "looks": [{"hash": "l9", "author": "bea", "photo": "nine.jpg", "caption": "Nine"},
                      {"hash": "l3", "author": "ana", "album": "a1", "photo": "nine.jpg", "caption": "Nine", "source": {"hash": "l9", "author": "bea"}}],
            "albums": [{"hash": "a1", "name": "Summer", "author": "ana", "followers": ["bea"]}],
            "notifications": [{"id": "n1", "event": "fashionista_followed", "to": "ana", "author": "bea", "fashionista": "bea"},
                              {"id": "n2", "event": "album_followed", "to": "ana", "author": "bea", "fashionista": "bea", "album": "a1"}]
        }""")
    }

    @After
    fun stop() = people.stop()

    @Test
    fun theNotificationsScreenListsTheStandInsNotifications() {
        people.open(NotificationsNavigator())
        val follow = people.app.getString(R.string.notifications_template_follow, "bea")
        val albumFollow = people.app.getString(R.string.following__follow_description, "bea", "Summer")
        // The count reaches 2 only when both kinds of row are bound. `startsWith` lets a row carry
        // more text after the template.
        people.waitFor("both notifications") { people.texts(people.screen.requireView()).count { it.startsWith(follow) || it.startsWith(albumFollow) } == 2 }
        assertTrue(people.screen is NotificationsFragment)
    }

    @Test
    fun aTapInTheMiddleOfAFollowRowOpensTheFollowerAndOfAnAlbumFollowRowTheAlbum() {
        people.open(NotificationsNavigator())
        val follow = people.app.getString(R.string.notifications_template_follow, "bea")
        val albumFollow = people.app.getString(R.string.following__follow_description, "bea", "Summer")
        // The lambda waits until a `TextView` starting with the text exists and returns its
        // parent, so the click goes to the row's view and not to the text itself.
        val row = { text: String -> people.waitFor(text) { body(text) != null }; body(text)!!.parent as View }

        people.click(row(follow))
        people.waitFor("bea's profile") { people.screen is ProfileFragment && people.screen.requireArguments().getString("user_id") == "bea" }
        // The follower's profile, opened from a notification, is expected to leave the toolbar
        // without a title.
        assertEquals("", people.activity.findViewById<Toolbar>(R.id.toolbar).title?.toString().orEmpty())
        // Back returns to the list so the album-follow row can be found and clicked.
        people.activity.onBackPressed()
        people.click(row(albumFollow))
        people.waitFor("the album") { people.screen is AlbumLooksFragment }
    }

    /** The album's name in an album-follow row opens ana's own album: her menu, with the album name edit, shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAlbumNameInAnAlbumFollowRowOpensTheAlbumAsItsOwners() {
        people.open(NotificationsNavigator())
        val albumFollow = people.app.getString(R.string.following__follow_description, "bea", "Summer")
        people.waitFor(albumFollow) { body(albumFollow) != null }
        val view = tappable(body(albumFollow)!!) as TextView
        // One past the start of "Summer" puts the offset inside the word, not on the boundary with
        // the text before it.
        val offset = view.text.indexOf("Summer") + 1
        val line = view.layout.getLineForOffset(offset)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The tap point is the view's window position, plus its padding (compound drawables
        // included), plus the character's x and the middle of its line. For example, with the view
        // at y 100, top padding 8 and a line from 0 to 40, y is 100 + 8 + 20 = 128.
        tapAt(view, at[0] + view.totalPaddingLeft + view.layout.getPrimaryHorizontal(offset),
            at[1] + view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f)
        people.waitFor("the album") { people.screen is AlbumLooksFragment }
        // The album-name edit item only counts as shown if it is in the toolbar's menu, which is
        // what the owner's view of the album offers.
        assertNotNull(people.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.edit_album_name))
    }

    @Test
    fun draggingToTheEndOfTheNotificationsLoadsTheNextPage() {
        // 24 newer follows fill the first page; the album follow comes on the next one.
        (1..24).forEach { Backend.store.add("notifications", JsonObject().apply {
            addProperty("id", "f$it"); addProperty("event", "fashionista_followed"); addProperty("to", "ana")
            addProperty("author", "bea"); addProperty("fashionista", "bea"); addProperty("created_at", "2030-01-01T00:%02d:00+0000".format(it))
        }) }
        people.open(NotificationsNavigator())
        val list = people.screen.requireView().findViewById<RecyclerView>(R.id.data)
        people.waitFor("the first page") { list.childCount > 0 }
        val albumFollow = people.app.getString(R.string.following__follow_description, "bea", "Summer")
        // Each round of the wait first drags the list by 300 and then checks, so the list keeps
        // scrolling until the next page's album-follow row is bound.
        people.waitFor(albumFollow) { drag(list, 300); body(albumFollow) != null }
    }

    /**
     * Gives null while the screen has no view yet, so it can be used inside waits.
     */
    private fun body(text: String): View? = people.screen.view?.let { texts(it) }?.firstOrNull { it.text.startsWith(text) }

    /**
     * Unlike a visible-only walk, this collects every `TextView` under the view, including hidden
     * ones.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theToolbarsSessionsShortcutOpensTheStyleSessions() {
        people.open(NotificationsNavigator())
        // The menu item shows a custom action view, so the click goes to that view rather than
        // through the menu.
        val shortcut = people.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_notifications_sessions).actionView!!
        people.click(shortcut)
        // The sessions list sends a user with no sessions on to the store.
        people.waitFor("the style sessions list") { people.screen is StoreFragment }
    }

    @Test
    fun theActivityListsTheUsersSaves() {
        people.open(FashionistaSavesNavigator("ana", "Ana Ruiz", "profile"))
        // "Summer" is the name of the album that holds ana's save of l9.
        people.waitFor("the save of l9") { people.texts(people.screen.requireView()).contains("Summer") }
        assertTrue(people.screen is ActivityFragment)
    }
}
