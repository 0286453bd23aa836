package com.selbenex.stylesessions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.backend.Store
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.ui.navigation.StyleSessionCreationNavigator
import com.selbenex.common.ui.navigation.StyleSessionDetailNavigator
import com.selbenex.common.ui.navigation.StyleSessionHorizontalSelectionQuestionNavigator
import com.selbenex.common.ui.navigation.StyleSessionPurchaseNavigator
import com.selbenex.common.ui.navigation.StyleSessionsNavigator
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter.NextStep
import com.selbenex.stylesessions.ui.fragments.StyleSessionIntroductionFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionPrivateDetailFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPhotoQuestionFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsPurchaseFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsTextQuestionFragment
import com.selbenex.stylesessions.ui.fragments.StyleSessionsVerticalSelectionQuestionFragment
import com.belnero.fraggle.Navigator
import com.belnero.fraggle.navigate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.Date

/**
 * The style sessions of a logged-in user, from MainActivity, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StyleSessionsTest {

    private lateinit var activity: MainActivity

    @Before
    fun logIn() {
        Backend.start()
        PlayStore.reset()
        user("ana")
        user("eva").addProperty("stylist", true)
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("api_token", "token-ana").putString("username", "ana").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
    }

    @After
    fun stop() = Backend.stop()

    @Test
    fun listShowsTheUsersSessions() {
        session("s1", Billing.Articles.ClassicSession.sku, "answered", "Wear the blue coat")
        session("s2", Billing.Articles.CamouflageSession.sku, "pending_answer", "Try high waists")
        session("s3", Billing.Articles.ClassicSession.sku, "answered", "Not hers").addProperty("fashionista", "eva")

        open(StyleSessionsNavigator())

        assertTrue(texts().containsAll(listOf("Wear the blue coat", "Try high waists")))
        assertFalse(texts().contains("Not hers"))
    }

    @Test
    fun newSessionGoesThroughItsIntroductionAndRefusesAnEmptyAnswer() {
        startClassicSession()
        assertTrue(texts().contains(activity.getString(R.string.style_session_onboarding_text_classic)))

        click(R.id.action_next)
        val next = screen<StyleSessionsTextQuestionFragment>().view!!.findViewById<View>(R.id.action_next)
        assertFalse(next.isEnabled)
        type("I work at a bank")
        assertTrue(next.isEnabled)
        click(R.id.action_next)

        screen<StyleSessionsPhotoQuestionFragment>()
    }

    @Test
    fun photoQuestionUploadsThePickedPhoto() {
        startClassicSession()
        click(R.id.action_next)
        type("I work at a bank")
        click(R.id.action_next)
        val photo = File.createTempFile("look", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        screen<StyleSessionsPhotoQuestionFragment>().onActivityResult(13, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle()
        click(R.id.action_next)

        assertEquals(activity.getString(R.string.classic_questionnaire_goals_details),
                screen<StyleSessionsTextQuestionFragment>().view!!.findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun horizontalSelectionStoresTheChosenShape() {
        open(StyleSessionHorizontalSelectionQuestionNavigator(NextStep.SELECT_TORSO_LENGTH))

        firstAnswer().performClick()
        settle()
        click(R.id.action_next)

        assertEquals("shoulders_narrower", Store.s(Backend.store.user("ana"), "body_shape"))
        assertTrue(texts().contains(activity.getString(R.string.selectable_length_question)))
    }

    @Test
    fun verticalSelectionSendsTheCheckedAnswerWithTheSession() {
        startClassicSession()
        val draft = screen<StyleSessionIntroductionFragment>().arguments!!.getString("extra_id")!!
        // Nothing in the app navigates to this question, so the test places it as a navigator would.
        activity.supportFragmentManager.beginTransaction().replace(R.id.contentFrame, StyleSessionsVerticalSelectionQuestionFragment().apply {
            arguments = bundleOf("extra_id" to draft, "extra_sku" to Billing.Articles.ClassicSession.sku)
        }).addToBackStack(null).commit()
        settle()

        click(R.id.style_sessions_vertical_question_element_option_one)
        click(R.id.action_next)

        val sent = Backend.store.list("sessions").single().getAsJsonArray("messages").map { Store.s(it.asJsonObject, "text") }
        assertTrue(sent.contains(" " + activity.getString(R.string.QOTD_answer, "short")))
        assertTrue(texts().contains(activity.getString(R.string.style_session_onboarding_text_classic_exit)))
    }

    @Test
    fun purchaseStaysUnpaidWhileBillingAnswersNotPurchased() {
        PlayStore.addSkuDetails(SkuDetails("""{"productId":"${Billing.Articles.ShapeSession.sku}","type":"inapp","price":"4,99 €","title":"Body shape session (Selbenex)","description":""}"""))
        open(StyleSessionPurchaseNavigator(Billing.Articles.ShapeSession.sku, "4,99 €"))

        click(R.id.action_next)

        screen<StyleSessionsPurchaseFragment>()
        assertTrue(Backend.store.list("purchases").isEmpty())
        assertTrue(Backend.store.list("sessions").isEmpty())
    }

    @Test
    fun detailShowsTheAdviceMessages() {
        session("s1", Billing.Articles.ClassicSession.sku, "answered", "Wear the blue coat")
                .getAsJsonArray("messages").add(message("Hello Eva", "ana"))

        open(StyleSessionDetailNavigator("s1", "Eva"))

        assertTrue(texts().containsAll(listOf("Wear the blue coat", "Hello Eva")))
    }

    @Test
    fun aSinglePrivateSessionOpensItsOwnDetail() {
        session("s1", Billing.Articles.PrivateSession.sku, "open", "I will write to you")

        open(StyleSessionsNavigator())

        assertEquals(activity.getString(R.string.style_session_list_open),
                screen<StyleSessionPrivateDetailFragment>().view!!.findViewById<TextView>(R.id.style_session_private_text).text.toString())
    }

    private fun startClassicSession() {
        Backend.store.add("purchases", JsonObject().apply {
            addProperty("id", "p1"); addProperty("user", "ana"); addProperty("product_id", Billing.Articles.ClassicSession.sku)
        })
        open(StyleSessionCreationNavigator())
        activity.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.stylse_session_classic).performClick()
        settle()
        screen<StyleSessionIntroductionFragment>()
    }

    private fun user(name: String) = Backend.store.add("users", JsonObject().apply {
        addProperty("username", name); addProperty("email", "$name@example.com"); addProperty("token", "token-$name")
    })

    private fun session(id: String, sku: String, status: String, text: String) = Backend.store.add("sessions", JsonObject().apply {
        addProperty("id", id); addProperty("product_id", sku); addProperty("status", status)
        addProperty("fashionista", "ana"); addProperty("stylist", "eva"); addProperty("created_at", Store.date(Date()))
        add("messages", JsonArray().apply { add(message(text, "eva")) })
    })

    private fun message(text: String, from: String) = JsonObject().apply {
        addProperty("id", Backend.store.newId("m")); addProperty("text", text); addProperty("fashionista", from)
        add("photos", JsonArray()); addProperty("created_at", Store.date(Date()))
    }

    private fun open(navigator: Navigator) {
        activity.supportFragmentManager.navigate(navigator)
        settle()
    }

    private inline fun <reified T : Fragment> screen(): T = activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

    private fun click(id: Int) {
        activity.supportFragmentManager.fragments.last().view!!.findViewById<View>(id).performClick()
        settle()
    }

    private fun type(text: String) {
        activity.supportFragmentManager.fragments.last().view!!.findViewById<EditText>(R.id.et_message).setText(text)
        settle()
    }

    private fun firstAnswer(): View = activity.supportFragmentManager.fragments.last().view!!
            .findViewById<ViewGroup>(R.id.listReviews).getChildAt(0).findViewById<View>(R.id.container)

    private fun texts(): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
