/*
 * Robolectric tests of the profile screens, run on a `PeopleApp` seeded in `start`: ana's own
 * profile with her looks and album, bea's profile, the follower lists, deleting and creating
 * albums, and follow and subscribe. Tests open a profile through `ProfileNavigator`, wait on a
 * condition, then assert on the views or on `Backend.store`. Tests marked with `GraphicsMode`
 * NATIVE render for real, so pixels and text layouts can be checked.
 * `ownProfileScrolledToTheAlbum` and the `toolbar` and `textView` helpers are shared by several
 * tests.
 */
package com.selbenex.profiles

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.selbenex.R
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.backend.Backend
import com.selbenex.backend.Store
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.profiles.ui.components.ProfileLooksLayout
import com.selbenex.profiles.ui.fragments.FollowFragment
import com.selbenex.profiles.ui.fragments.ProfileFragment
import com.selbenex.drawn
import com.selbenex.find
import com.selbenex.lightPixels
import com.selbenex.shownColour
import com.selbenex.storedPicture
import com.selbenex.tappable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var people: PeopleApp

    @Before
    fun start() {
        // bea already follows ana, so ana has 1 follower and follows 0. Look l3 belongs to album
        // a1 with bea's l9 as its source, and the profile's look row is expected to show only l1
        // and l2.
        people = PeopleApp("""{
            "users": [{"username": "ana", "name": "Ana Ruiz", "email": "ana@example.com", "avatar": "ana.jpg"}, {"username": "bea", "name": "Bea Gil", "avatar": "bea.jpg", "following": ["ana"]}],
            "looks": [{"hash": "l1", "author": "ana", "photo": "one.jpg", "caption": "Red coat"},
                      {"hash": "l2", "author": "ana", "photo": "two.jpg", "caption": "Blue jeans"},
                      {"hash": "l3", "author": "ana", "album": "a1", "photo": "three.jpg", "caption": "Saved", "source": {"hash": "l9", "author": "bea"}}],
            "albums": [{"hash": "a1", "name": "Summer", "author": "ana"}]
        }""")
    }

    @After
    fun stop() = people.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOwnProfileShowsItsLooksAndAlbums() {
        // l1 gets the stored red picture before the profile opens, so the profile loads that
        // picture.
        Backend.store.look("l1")!!.addProperty("photo", storedPicture("red.png", Color.RED))
        people.open(ProfileNavigator("ana", true))
        val screen = people.screen.requireView()
        val row = screen.findViewById<ProfileLooksLayout>(R.id.profile_looks)
        people.waitFor("looks and albums") {
            // All three must hold in the same check, since the looks, the album and the name can
            // arrive at different times.
            row.getLooks().size == 2 && "Summer" in people.texts(screen) && "Ana Ruiz" in people.texts(screen)
        }
        assertTrue(people.screen is ProfileFragment)
        // Both sides are sorted, so only which looks are shown is checked, not their order.
        assertEquals(listOf("l2", "l1").sorted(), row.getLooks().map { it.id }.sorted())
        // l1's picture shows as it is.
        people.waitFor("l1's red picture") { shownColour(tappable(row.pictures[row.getLooks().indexOfFirst { it.id == "l1" }])) == Color.RED }
        // "1 Followers" ends well before "0 Following" begins.
        val followers = screen.findViewById<TextView>(R.id.viewCardCounters_tvInfo1)
        val following = tappable(screen.findViewById(R.id.viewCardCounters_llContainer2))
        // Gives a view's left edge in window coordinates.
        val x = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[0] }
        // The followers text ends at its left plus the width of its first line. With an 8 dp gap,
        // for example 16 px at density 2, that end must still lie left of the following counter's
        // start.
        assertTrue(x(followers) + followers.layout.getLineWidth(0) + 8 * followers.resources.displayMetrics.density < x(following))
        // The toolbar's share, upload and overflow icons are light on the dark bar
        listOf(toolbar().findViewById(R.id.action_profile_share), toolbar().findViewById(R.id.action_profile_upload), find(toolbar()) { it.javaClass.simpleName == "OverflowMenuButton" }!!)
            .forEach { assertTrue(drawn(it).lightPixels() > 0) }
    }

    @Test
    fun anAlbumDeletedFromItsScreenLeavesTheProfile() {
        // The helper returns the album's cover, and clicking it opens the album.
        people.click(ownProfileScrolledToTheAlbum())
        people.waitFor("the album's screen") { people.screen is AlbumLooksFragment }

        // The delete item is sent straight to the fragment's `onOptionsItemSelected`, then the
        // confirmation dialog's positive button is clicked.
        people.screen.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        people.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The wait needs the profile back on screen and the album's name gone from its texts.
        people.waitFor("the profile without the album") { people.screen is ProfileFragment && "Summer" !in people.texts(people.screen.requireView()) }
    }

    @Test
    fun anAlbumCreatedFromTheProfileShowsEvenWhenItsNameSortsLast() {
        // Scrolled to the album, Create shows above the tab bar.
        ownProfileScrolledToTheAlbum()
        val screen = people.screen.requireView()
        // The create entry is found by an exact match with the string resource.
        people.click(textView(screen, people.app.getString(R.string.profile_context_create))!!)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // "Winter" sorts after "Summer", which is the case the test name is about.
        dialog.findViewById<EditText>(R.id.text)!!.setText("Winter")
        people.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        people.waitFor("the new album") { "Winter" in people.texts(screen) }
    }

    @Test
    fun theOwnProfileShownAgainCountsAFollowMadeFromItsFollowers() {
        people.open(ProfileNavigator("ana", true))
        people.waitFor("the profile") { "Ana Ruiz" in people.texts(people.screen.requireView()) }
        // The first counter container opens the followers list.
        people.click(people.screen.requireView().findViewById(R.id.viewCardCounters_llContainer1))
        people.waitFor("bea among the followers") { people.screen is FollowFragment && "Bea Gil" in people.texts(people.screen.requireView()) }

        // The follow button in bea's row; the wait checks that the backend records the follow.
        people.click(people.screen.requireView().findViewById(R.id.item_follow))
        people.waitFor("following bea") { Backend.store.follows(Backend.store.user("ana")!!, "bea") }
        // Bea's profile, her followers and back: the hidden "My followers" leaves her profile without a title
        people.click(people.screen.requireView().findViewById(R.id.item_name))
        people.waitFor("bea's profile") { people.screen is ProfileFragment && "Bea Gil" in people.texts(people.screen.requireView()) }
        people.click(people.screen.requireView().findViewById(R.id.viewCardCounters_llContainer1))
        people.waitFor("bea's followers") { people.screen is FollowFragment && "Ana Ruiz" in people.texts(people.screen.requireView()) }
        people.activity.onBackPressed()
        people.waitFor("bea's profile again") { people.screen is ProfileFragment }
        // bea's profile, shown again after back, has no toolbar title.
        assertEquals("", toolbar().title?.toString().orEmpty())
        people.activity.onBackPressed()
        people.waitFor("the followers again") { people.screen is FollowFragment }
        // Back on the followers list, the toolbar shows the own-followers title again.
        assertEquals(people.app.getString(R.string.profile_followers_title_own), toolbar().title.toString())
        people.activity.onBackPressed()
        people.waitFor("the profile following one") {
            // The following counter must now read "1" after the follow made from the list.
            people.screen is ProfileFragment && people.screen.requireView().findViewById<TextView>(R.id.viewCardCounters_tvTitle2).text.toString() == "1"
        }
        // The followers list's title went with it.
        assertEquals("", toolbar().title?.toString().orEmpty())
    }

    private fun toolbar() = people.activity.findViewById<Toolbar>(R.id.toolbar)

    /** Opens the own profile and scrolls it until the album Summer shows; gives the album's cover. */
    private fun ownProfileScrolledToTheAlbum(): View {
        people.open(ProfileNavigator("ana", true))
        val screen = people.screen.requireView()
        // The looks arrive on their own and push the albums down, so the scroll waits for both.
        people.waitFor("looks and the album") { screen.findViewById<ProfileLooksLayout>(R.id.profile_looks).getLooks().size == 2 && "Summer" in people.texts(screen) }
        // The cover is searched in the same parent as the "Summer" text, so it belongs to that
        // album's card.
        val cover = (textView(screen, "Summer")!!.parent as View).findViewById<View>(R.id.iv_cover)
        // A user scrolls the profile until the album shows.
        cover.requestRectangleOnScreen(Rect(0, 0, cover.width, cover.height), true)
        return cover
    }

    /**
     * Matches only a `TextView` whose whole text equals the given text.
     */
    private fun textView(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anotherUsersProfileIsFollowedAndUnfollowedAndSubscribedTo() {
        people.open(ProfileNavigator("bea", false))
        // The lambda looks the action view up on each call instead of keeping one reference.
        val follow = { people.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_profile_follow).actionView!! }
        // The profile loads first: its answer sets the button's state.
        people.waitFor("the profile and its follow button") {
            "Bea Gil" in people.texts(people.activity.window.decorView) && people.texts(follow()).contains(people.app.getString(R.string.buttons_follow))
        }
        val ana = Backend.store.user("ana")!!

        people.click(follow())
        people.waitFor("following bea") { Backend.store.follows(ana, "bea") }
        people.waitFor("the unfollow button") { people.texts(follow()).contains(people.app.getString(R.string.buttons_unfollow)) }

        people.click(follow())
        people.waitFor("no longer following bea") { !Backend.store.follows(ana, "bea") }

        // The subscribed bell shows apart from its filled button
        val bell = toolbar().menu.findItem(R.id.action_profile_subscribe).actionView!!
        people.click(bell)
        // The subscribers list must hold exactly ana.
        people.waitFor("subscribed to bea") { Store.strings(Backend.store.user("bea")!!, "subscribers") == listOf("ana") }
        val subscribed = drawn(bell)
        // A pixel 2 px in from the left edge and the pixel at the centre, both at mid height, must
        // differ.
        assertNotEquals(subscribed.getPixel(2, subscribed.height / 2), subscribed.getPixel(subscribed.width / 2, subscribed.height / 2))
    }
}
