/*
 * Drives the style-session screens end to end under Robolectric with a paused looper. Each test
 * seeds sessions or a purchase into the store of a new SessionsApp. It reaches the screens through
 * the notifications tab or a navigator, clicks through them, and then checks what the store
 * received or which fragment is on top. Because the looper is paused, back presses and direct view
 * changes are followed by settle, so posted work runs before the next step. The session and
 * message helpers build the JSON rows the backend serves, and start seeds one purchase so the
 * creation dialog offers a session.
 */
package com.selbenex.stylesessions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.belnero.fraggle.peek
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Store
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.ui.navigation.StoreNavigator
import com.selbenex.common.ui.navigation.StyleSessionCreationNavigator
import com.selbenex.find
import com.selbenex.notifications.ui.fragments.NotificationsFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionDetailFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionIntroductionFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionListFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionPrivateDetailFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPhotoQuestionFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPurchaseFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsTextQuestionFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsVerticalSelectionQuestionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.Date

/**
 * The style sessions of logged-in ana (stylist eva), from MainActivity, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StyleSessionsTest {
    /**
     * A new SessionsApp is built before every test, so each test starts from its own store and
     * activity, and stop releases it afterwards.
     */
    private lateinit var s: SessionsApp

    @Before
    fun logIn() {
        s = SessionsApp()
        // Flags the user named as stylist on every seeded session before any screen loads; the !!
        // fails the test at once if the store has no such user.
        s.store.user("eva")!!.addProperty("stylist", true)
    }

    @After
    fun stop() = s.stop()

    @Test
    fun listShowsTheUsersSessionsAndARowsDetailGoesBackToIt() {
        session("s1", Billing.Articles.ClassicSession.sku, "answered", "Wear the blue coat")
        session("s2", Billing.Articles.CamouflageSession.sku, "pending_answer", "Try high waists")
        // addProperty replaces the helper's fashionista value, so this session belongs to the
        // stylist rather than the logged-in user and must not be listed.
        session("s3", Billing.Articles.ClassicSession.sku, "answered", "Not hers").addProperty("fashionista", "eva")

        fromNotifications()

        val texts = s.texts()
        assertTrue(texts.containsAll(listOf("Wear the blue coat", "Try high waists")))
        assertFalse(texts.contains("Not hers"))

        // A row's detail goes back to the list.
        s.click(s.top().findViewById<RecyclerView>(R.id.sessions_list).getChildAt(0))
        // Used on its own, screen serves as the check that the tapped row opened the detail
        // fragment.
        s.screen<StyleSessionDetailFragment>()
        s.activity.onBackPressed()
        s.settle()
        // peek gives the fragment on top of the back stack, so this checks that back popped only
        // the detail.
        assertTrue(s.activity.supportFragmentManager.peek() is StyleSessionListFragment)
    }

    @Test
    fun newSessionGoesThroughItsIntroductionAndRefusesAnEmptyAnswer() {
        start(Billing.Articles.ClassicSession.sku, R.id.stylse_session_classic)
        // The classic button leads to the introduction carrying the classic onboarding text.
        assertTrue(s.texts().contains(s.activity.getString(R.string.style_session_onboarding_text_classic)))

        s.click(R.id.action_next)
        val next = s.screen<StyleSessionsTextQuestionFragment>().requireView().findViewById<View>(R.id.action_next)
        // The text question's next button starts disabled while the answer is empty.
        assertFalse(next.isEnabled)
        type("I work at a bank")
        // The same button reference is clicked after typing, so the typed answer must have enabled
        // it in place.
        s.click(next)

        s.screen<StyleSessionsPhotoQuestionFragment>()
    }

    @Test
    fun photoQuestionUploadsThePickedPhotoAndAsksForTheGoals() {
        start(Billing.Articles.ClassicSession.sku, R.id.stylse_session_classic)
        s.click(R.id.action_next)
        type("I work at a bank")
        s.click(R.id.action_next)
        // Three bytes are enough, because the test counts stored images and never reads their
        // content.
        val photo = File.createTempFile("look", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The camera wrote the photo into the file the fragment named for it, and answers its request.
        s.screen<StyleSessionsPhotoQuestionFragment>().apply { nextCameraFile = photo }.onActivityResult(13, Activity.RESULT_OK, null)
        // settle lets the fragment process the camera result before next is pressed.
        s.settle()
        s.click(R.id.action_next)

        // Exactly one image in the store shows the picked photo was uploaded once.
        assertEquals(1, s.store.images.size)
        // After the photo, the flow moves to a second text question whose message is the goals
        // prompt.
        assertEquals(s.activity.getString(R.string.classic_questionnaire_goals_details),
                s.screen<StyleSessionsTextQuestionFragment>().requireView().findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun shapeSessionStoresTheChosenShapeAndAsksTheLength() {
        start(Billing.Articles.ShapeSession.sku, R.id.stylse_session_start_shape)
        s.click(R.id.action_next)

        // Taps the container of the first row in the shape list; the assertion below expects this
        // row to be stored as shoulders_narrower.
        s.click(s.top().findViewById<ViewGroup>(R.id.listReviews).getChildAt(0).findViewById<View>(R.id.container))
        s.click(R.id.action_next)

        // The chosen shape is saved on the user's own record under body_shape, not on the session.
        assertEquals("shoulders_narrower", Store.s(s.store.user("ana"), "body_shape"))
        val texts = s.texts()
        // Passing the whole text list as the assertion message shows what was on screen if the
        // length question is missing.
        assertTrue(texts.toString(), texts.contains(s.activity.getString(R.string.selectable_length_question)))
    }

    @Test
    fun verticalSelectionSendsTheCheckedAnswerWithTheSession() {
        start(Billing.Articles.ClassicSession.sku, R.id.stylse_session_classic)
        // The draft session's id is taken from the introduction's arguments, so the question
        // placed below answers into that same draft.
        val draft = s.screen<StyleSessionIntroductionFragment>().requireArguments().getString("extra_id")!!
        // Nothing in the app navigates to this question, so the test places it as a navigator would.
        s.activity.supportFragmentManager.beginTransaction().replace(R.id.contentFrame, StyleSessionsVerticalSelectionQuestionFragment().apply {
            // The question reads the draft id and the sku from these two argument keys.
            arguments = bundleOf("extra_id" to draft, "extra_sku" to Billing.Articles.ClassicSession.sku)
        }).addToBackStack(null).commit()
        s.settle()

        // Option one stands for the answer "short", as the expected message below shows.
        s.click(R.id.style_sessions_vertical_question_element_option_one)
        s.click(R.id.action_next)

        // single() also requires that exactly one session exists in the store.
        val sent = s.store.list("sessions").single().getAsJsonArray("messages").map { Store.s(it.asJsonObject, "text") }
        // The expected message is the formatted answer string with a single leading space before
        // it.
        assertTrue(sent.contains(" " + s.activity.getString(R.string.QOTD_answer, "short")))
        // Once answered, the flow ends on the classic exit text.
        assertTrue(s.texts().contains(s.activity.getString(R.string.style_session_onboarding_text_classic_exit)))
    }

    @Test
    fun purchaseFromTheStoreStaysUnpaidWhileBillingAnswersNotPurchased() {
        // Registers the shape session's product details with PlayStore, so the store screen can
        // list it with a price.
        PlayStore.addSkuDetails(SkuDetails("""{"productId":"${Billing.Articles.ShapeSession.sku}","type":"inapp","price":"4,99 €","title":"Body shape session (Selbenex)","description":""}"""))
        s.open(StoreNavigator())
        // The store list's first row is itself a horizontal RecyclerView, and its first child is
        // the product card.
        val carousel = s.top().findViewById<RecyclerView>(R.id.list).getChildAt(0) as RecyclerView
        s.click(carousel.getChildAt(0))

        s.click(s.screen<StyleSessionsPurchaseFragment>().requireView().findViewById<View>(R.id.action_next))

        // Billing answers not purchased, so the purchase screen stays on top.
        s.screen<StyleSessionsPurchaseFragment>()
        // No purchase row and no premium flag means nothing was granted.
        assertTrue(s.store.list("purchases").isEmpty())
        assertFalse(s.store.user("ana")!!.has("premium"))
    }

    @Test
    fun aSingleSessionsDetailShowsTheAdviceMessagesAndBackGoesToNotifications() {
        // This is the only session and it carries two messages, one from each side.
        session("s1", Billing.Articles.ClassicSession.sku, "answered", "Wear the blue coat")
                .getAsJsonArray("messages").add(message("Hello Eva", "ana"))

        fromNotifications()

        assertTrue(s.texts().containsAll(listOf("Wear the blue coat", "Hello Eva")))
        s.activity.onBackPressed()
        s.settle()
        // With a single session the shortcut went straight to its detail, so back skips the list
        // and returns to notifications.
        assertTrue(s.activity.supportFragmentManager.peek() is NotificationsFragment)
    }

    @Test
    fun aSinglePrivateSessionOpensItsOwnDetailAndItsUpArrowGoesToNotifications() {
        // A private session in status open is the case that opens the private detail instead of
        // the shared one.
        session("s1", Billing.Articles.PrivateSession.sku, "open", "I will write to you")

        fromNotifications()

        // An open session shows the style_session_list_open text in its private text view.
        assertEquals(s.activity.getString(R.string.style_session_list_open),
                s.screen<StyleSessionPrivateDetailFragment>().requireView().findViewById<TextView>(R.id.style_session_private_text).text.toString())
        val toolbar = s.activity.findViewById<Toolbar>(R.id.toolbar)
        // The first ImageButton found in the toolbar is the one tapped as the up arrow.
        s.click(find(toolbar) { it is ImageButton }!!)
        assertTrue(s.activity.supportFragmentManager.peek() is NotificationsFragment)
    }

    /** Ana taps the Notifications tab, then the toolbar's sessions shortcut. */
    private fun fromNotifications() {
        s.click(s.activity.findViewById<View>(R.id.tab_bar).findViewById<View>(R.id.notifications))
        // The sessions shortcut is a menu item with its own action view, so the click goes to that
        // view rather than to the item.
        s.click(s.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_notifications_sessions).actionView!!)
    }

    /** Ana has bought one session of sku; she picks it in the creation dialog and gets its introduction. */
    private fun start(sku: String, button: Int) {
        // One purchase of the sku under a fixed id is enough for the creation dialog to offer that
        // session.
        s.store.add("purchases", JsonObject().apply {
            addProperty("id", "p1"); addProperty("user", "ana"); addProperty("product_id", sku)
        })
        s.open(StyleSessionCreationNavigator())
        s.click(button)
        s.screen<StyleSessionIntroductionFragment>()
    }

    private fun type(text: String) {
        s.top().findViewById<EditText>(R.id.et_message).setText(text)
        // Settling lets any work posted in reaction to the new text run before the next click.
        s.settle()
    }

    /**
     * Returns what the store's add gives back, which callers add to. The session is owned by the
     * logged-in user, names the stylist user, is created now and holds one message from the
     * stylist.
     */
    private fun session(id: String, sku: String, status: String, text: String) = s.store.add("sessions", JsonObject().apply {
        addProperty("id", id); addProperty("product_id", sku); addProperty("status", status)
        addProperty("fashionista", "ana"); addProperty("stylist", "eva"); addProperty("created_at", Store.date(Date()))
        add("messages", JsonArray().apply { add(message(text, "eva")) })
    })

    private fun message(text: String, from: String) = JsonObject().apply {
        // newId gives each message its own id, so sessions with several messages never repeat one.
        addProperty("id", s.store.newId("m")); addProperty("text", text); addProperty("fashionista", from)
        add("photos", JsonArray()); addProperty("created_at", Store.date(Date()))
    }
}
