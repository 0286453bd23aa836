package com.selbenex.profiles

import androidx.appcompat.widget.Toolbar
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.profiles.ui.components.ProfileLooksLayout
import com.selbenex.profiles.ui.fragments.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var people: PeopleApp

    @Before
    fun start() {
        people = PeopleApp("""{
            "users": [{"username": "ana", "name": "Ana Ruiz", "email": "ana@example.com", "avatar": "ana.jpg"}, {"username": "bea", "name": "Bea Gil", "avatar": "bea.jpg"}],
            "looks": [{"hash": "l1", "author": "ana", "photo": "one.jpg", "caption": "Red coat"},
                      {"hash": "l2", "author": "ana", "photo": "two.jpg", "caption": "Blue jeans"},
                      {"hash": "l3", "author": "ana", "album": "a1", "photo": "three.jpg", "caption": "Saved", "source": {"hash": "l9", "author": "bea"}}],
            "albums": [{"hash": "a1", "name": "Summer", "author": "ana"}]
        }""")
    }

    @After
    fun stop() = people.stop()

    @Test
    fun theOwnProfileShowsItsLooksAndAlbums() {
        people.open(ProfileNavigator("ana", true))
        val screen = people.screen.requireView()
        people.waitFor("looks and albums") {
            screen.findViewById<ProfileLooksLayout>(R.id.profile_looks).getLooks().size == 2 && "Summer" in people.texts(screen) && "Ana Ruiz" in people.texts(screen)
        }
        assertTrue(people.screen is ProfileFragment)
        assertEquals(listOf("l2", "l1").sorted(), screen.findViewById<ProfileLooksLayout>(R.id.profile_looks).getLooks().map { it.id }.sorted())
    }

    @Test
    fun anotherUsersProfileIsFollowedAndUnfollowed() {
        people.open(ProfileNavigator("bea", false))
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
    }
}
