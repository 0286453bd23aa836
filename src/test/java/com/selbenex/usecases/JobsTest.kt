/*
 * Tests that build each use case by hand from the same parts the screens pass to it, with the API
 * interfaces talking to the backend store. Each test checks both what the use case returns and
 * what it leaves in the store and in the local repositories. Every test starts from a new Domain
 * logged in as the same user and stops it afterwards. Records are added to Backend.store directly
 * before the use case runs. The failure tests call Backend.stop() partway through and then expect
 * the use case to return a Left.
 */
package com.selbenex.usecases

import com.belnero.kor.repositories.TwoTierRepository
import com.belnero.common.interfaces.Postable
import com.selbenex.backend.Backend
import com.selbenex.backend.Store
import com.selbenex.data.LookApiDataSource
import com.selbenex.data.SessionApiDataSource
import com.selbenex.data.UserApiDataSource
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.data.networking.CalendarApi
import com.selbenex.data.networking.ClosetApi
import com.selbenex.data.networking.ImagesApi
import com.selbenex.data.networking.LooksApi
import com.selbenex.data.networking.NotificationsApi
import com.selbenex.data.networking.StyleSessionApi
import com.selbenex.data.networking.UsersApi
import com.selbenex.model.Album
import com.selbenex.model.Look
import com.selbenex.model.LookDraft
import com.selbenex.model.MutableAlbum
import com.selbenex.model.StyleSession
import com.selbenex.model.User
import com.selbenex.params.BasicRequest
import com.selbenex.params.CreateDraftParams
import com.selbenex.params.FollowAlbumParams
import com.selbenex.params.FollowParams
import com.selbenex.params.PaginatedParams
import com.selbenex.params.UploadLookPhotoParams
import com.selbenex.params.ensembles.CalendarParams
import com.selbenex.params.ensembles.ScheduleEnsembleOnApiParams
import com.selbenex.params.upload.UploadLookParams
import com.selbenex.usecases.albums.FollowAlbum
import com.selbenex.usecases.closet.AddGarmentsOffline
import com.selbenex.usecases.closet.AddGarmentsOnApi
import com.selbenex.usecases.closet.AddGarmentsOnline
import com.selbenex.usecases.closet.GetGarmentsByCategory
import com.selbenex.usecases.ensembles.GetEnsemblesOfAMonth
import com.selbenex.usecases.ensembles.ScheduleEnsembleOnApi
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.images.UploadPhoto
import com.selbenex.usecases.looks.GetLook
import com.selbenex.usecases.notifications.GetNotifications
import com.selbenex.usecases.profile.FollowUser
import com.selbenex.usecases.profile.SubscribeToPostsOffline
import com.selbenex.usecases.profile.SubscribeToPostsOnApi
import com.selbenex.usecases.profile.SubscribeToPostsOnline
import com.selbenex.usecases.stylesessions.CloseSession
import com.selbenex.usecases.stylesessions.GetStyleSessions
import com.selbenex.usecases.tagging.filtering.LeeImageUrlFiltering
import com.selbenex.usecases.upload.CreateDraft
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.UploadLook
import com.selbenex.usecases.upload.UploadLookPhoto
import com.selbenex.usecases.Domain.Companion.json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * One job of each family: the use cases the screens call, joined as the app joins them, against
 * the backend stand-in. A plain Application hosts them: the app's own start is not under test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JobsTest {
    private lateinit var d: Domain
    /**
     * This is a getter, so each read goes to Backend.store afresh rather than keeping the value
     * from when the test object was built.
     */
    private val store get() = Backend.store

    @Before
    fun start() {
        d = Domain()
        d.logIn("ana")
    }

    @After
    fun stop() = d.stop()

    /**
     * Unwraps the Right of an Either, or stops the test with the Left's text in the assertion
     * message, so a failed use case reports its own error.
     */
    private fun <E, R> arrow.core.Either<E, R>.right(): R = fold({ throw AssertionError("error: $it") }, { it })

    @Test
    fun looks_aLookIsFetchedFromTheApiAndThenServedLocally() {
        store.add("looks", json("hash" to "l1", "author" to "ana", "photo" to "p.jpg", "caption" to "blue"))
        val local = d.memory<Look>()
        val getLook = GetLook(d.log, local, TwoTierRepository(local, LookApiDataSource(d.api(LooksApi::class.java), d.connectivity)))
        assertEquals("blue", getLook.execute(BasicRequest("l1")).right().look.caption)
        // Clearing the store's looks after the first call means the second call can only succeed
        // from the local repository. That is why it checks the id and nothing the API would
        // supply.
        store.list("looks").clear()
        assertEquals("l1", getLook.execute(BasicRequest("l1")).right().look.id)
    }

    @Test
    fun albums_followingAnAlbumReachesTheApiAndTheCachedAlbum() {
        store.add("albums", json("hash" to "a1", "name" to "Summer", "author" to "bob", "created_at" to Store.date(java.util.Date())))
        val albums = d.memory<Album>()
        // The album is saved locally before the follow, so the last assertion can check that the
        // local copy was updated too.
        albums.save(MutableAlbum().setHash("a1").setName("Summer").build())
        FollowAlbum(d.log, d.api(AlbumsApi::class.java), albums, d.analytics).execute(FollowAlbumParams("a1", false, "Summer", "", "")).right()
        assertEquals(listOf("ana"), Store.strings(store.album("a1")!!, "followers"))
        // The cached album must now show the follow flag set and exactly one follower, matching
        // the single follower name in the store.
        albums["a1"].map { assertTrue(it.isFollowing); assertEquals(1L, it.followers) }
    }

    @Test
    fun closet_aCategoryComesFromTheApiOnceAndThenFromTheCache() {
        store.add("garments", json("id" to "g1", "owner" to "ana", "garment_type" to mapOf("id" to "t", "name" to "Top", "slug" to "top", "category_id" to "tops")))
        val get = GetGarmentsByCategory(d.log, d.api(ClosetApi::class.java), d.memory(), d.memory())
        // fromNetwork tells where a page came from. The first call returns true with the one
        // garment added to the store. The identical second call returns false, so the page was
        // kept after the first call.
        assertTrue(get.execute(PaginatedParams.requestFirstPage("tops")).right().let { it.fromNetwork && it.elements.single().id == "g1" })
        assertFalse(get.execute(PaginatedParams.requestFirstPage("tops")).right().fromNetwork)
    }

    @Test
    fun closet_aGarmentTheApiDidNotStoreIsAFailureAndStaysADraft() {
        store.add("garments", json("id" to "g1", "owner" to "ana", "garment_type" to mapOf("id" to "t", "name" to "Top", "slug" to "top", "category_id" to "tops")))
        val api = d.api(ClosetApi::class.java)
        val garment = GetGarmentsByCategory(d.log, api, d.memory(), d.memory()).execute(PaginatedParams.requestFirstPage("tops")).right().elements.single()
        val closet = d.memory<com.selbenex.params.ClosetCollection>()
        val drafts = d.memory<com.selbenex.model.GarmentDraft>()
        // The garment is read while the backend is still running. Once it is stopped, the add must
        // return a Left, and the offline half must still have kept the garment as exactly one
        // draft.
        Backend.stop()
        // The Postable is an empty lambda, so nothing posted during the add is observed here.
        val add = AddGarmentsOnline(d.log, AddGarmentsOffline(d.log, closet, drafts, d.memory()), AddGarmentsOnApi(d.log, api, closet, drafts, Postable { }, d.analytics))
        assertTrue(add.execute(listOf(garment)).isLeft())
        assertEquals(1, drafts.all.size)
    }

    @Test
    fun ensembles_aScheduledEnsembleIsInItsMonth() {
        store.add("garments", json("id" to "g1", "owner" to "ana"))
        val api = d.api(CalendarApi::class.java)
        val calendar = d.memory<com.selbenex.responses.ensembles.CalendarResponse>()
        // The parameters give day, month and year in that order, followed by a status and the
        // garment ids. So day 5 of month 3 has to appear as a single key ending in "-03-05", with
        // month and day padded to two digits.
        ScheduleEnsembleOnApi(d.log, api, calendar).execute(ScheduleEnsembleOnApiParams(5, 3, 2024, "draft", listOf("g1"))).right()
        val month = GetEnsemblesOfAMonth(d.log, api, calendar).execute(CalendarParams(3, 2024)).right()
        assertEquals(setOf("2024-03-05"), month.ensembles.keys)
    }

    @Test
    fun styleSessions_aListedSessionIsClosed() {
        store.add("sessions", json("id" to "s1", "product_id" to "classic", "status" to "pending_answer", "fashionista" to "ana",
                "stylist" to "eva", "created_at" to Store.date(java.util.Date()), "messages" to emptyList<Any>()))
        val api = d.api(StyleSessionApi::class.java)
        val sessions = d.memory<StyleSession>()
        val streams = d.memory<com.selbenex.model.StyleSessionStream>()
        assertEquals("s1", GetStyleSessions(d.log, api, sessions, streams).execute(PaginatedParams.requestFirstPage("")).right().elements.single().id)
        // Closing goes through a TwoTierRepository built on the same local sessions the listing
        // filled. The checks then see both the store record's status set to "closed" and the
        // cached session set to CLOSED.
        CloseSession(api, TwoTierRepository(sessions, SessionApiDataSource(api, d.connectivity)), streams).execute("s1").right()
        assertEquals("closed", Store.s(store.find("sessions", "s1"), "status"))
        sessions["s1"].map { assertEquals(StyleSession.Status.CLOSED, it.status) }
    }

    @Test
    fun profile_followingAUserCountsOnBothSides() {
        store.add("users", json("id" to "id-bob", "username" to "bob"))
        val api = d.api(UsersApi::class.java)
        val users = TwoTierRepository(d.memory<User>(), UserApiDataSource(api, d.connectivity))
        // The follower count is read before following, so afterwards the test can expect exactly
        // one more. The store must also record the logged-in user as following the other user.
        val bobBefore = users["bob"].right().followers
        FollowUser(d.log, api, users, d.memory(), d.preferences, d.analytics).execute(FollowParams("bob", false)).right()
        assertTrue(store.follows(store.user("ana")!!, "bob"))
        assertEquals(bobBefore + 1, users["bob"].right().followers)
    }

    @Test
    fun profile_aSubscriptionTheApiMissedLeavesTheCachedUserAsItWas() {
        store.add("users", json("id" to "id-bob", "username" to "bob"))
        val api = d.api(UsersApi::class.java)
        val users = TwoTierRepository(d.memory<User>(), UserApiDataSource(api, d.connectivity))
        assertFalse(users["bob"].right().isSubscribed)
        // The user is read once while the backend is up. The later reads still succeed with it
        // stopped. After the stop the subscribe must fail, and the user must still show no
        // subscription, so no change is left behind locally.
        Backend.stop()
        val subscribe = SubscribeToPostsOnline(d.log, SubscribeToPostsOffline(d.log, users), SubscribeToPostsOnApi(d.log, api, d.analytics))
        assertTrue(subscribe.execute(FollowParams("bob", false)).isLeft())
        assertFalse(users["bob"].right().isSubscribed)
    }

    @Test
    fun tagging_leeUrlsWithoutAWidthAreDropped() {
        // A URL with no width in it is filtered out, leaving an empty image list. The result is
        // still a Right, not a failure.
        assertEquals(emptyList<String>(), LeeImageUrlFiltering().execute(listOf("https://www.lee.es/img/relax-fit.jpg")).right().images)
    }

    @Test
    fun notifications_theLatestComeSortedAndAreKeptAsAStream() {
        store.add("users", json("id" to "id-bob", "username" to "bob"))
        // Two notifications of different kinds from the same user are added. The response must
        // hold both, already in the order sorted() gives, and the stream saved under "latest" must
        // hold the same two.
        store.notify("ana", "fashionista_followed", store.user("bob")!!)
        store.notify("ana", "look_saved", store.user("bob")!!)
        val streams = d.memory<com.selbenex.model.NotificationStream>()
        val response = GetNotifications(d.log, d.api(NotificationsApi::class.java), streams).execute(PaginatedParams.requestFirstPage("")).right()
        assertEquals(2, response.elements.size)
        assertEquals(response.elements, response.elements.sorted())
        assertEquals(2, streams["latest"].right().elements.size)
    }

    @Test
    fun upload_aDraftWithItsPhotoBecomesALookOfTheUser() {
        val drafts = d.memory<LookDraft>()
        // A real temporary file with a few bytes is needed because the last assertion checks that
        // the upload removed it.
        val picture = File.createTempFile("look", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Three steps run in this order: create the draft under an id and the file's path, upload
        // its photo through the images API, then upload the look for that same draft id.
        CreateDraft(d.log, drafts).execute(CreateDraftParams("d1", picture.path)).right()
        UploadLookPhoto(d.log, d.imager(ImagesApi::class.java), drafts, d.preferences, d.analytics, UploadPhoto(d.imager(ImagesApi::class.java)))
                .execute(UploadLookPhotoParams("d1", picture.path)).right()
        val looks = d.memory<Look>()
        val upload = UploadLook(d.log, d.api(LooksApi::class.java), drafts, looks, d.memory(), d.memory(), d.memory(), d.preferences,
                DeleteDraft(d.log, drafts), RemovePhoto(d.log), d.analytics).execute(UploadLookParams("d1", picture.path)).right()
        // After the upload, the store holds the look with the logged-in user as author. The look
        // is cached locally under the returned hash, and both the draft and the photo file are
        // gone.
        assertEquals("ana", Store.ref(store.look(upload.hash)!!, "author"))
        assertTrue(looks.contains(upload.hash))
        assertFalse(drafts.contains("d1"))
        assertFalse(picture.exists())
    }
}
