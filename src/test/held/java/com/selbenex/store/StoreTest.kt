package com.selbenex.store

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonObject
import com.selbenex.backend.Backend
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.ui.activities.MainActivity
import com.selbenex.common.ui.navigation.StoreNavigator
import com.belnero.fraggle.navigate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The store of a logged-in user: the sessions the billing stand-in sells, and the reviews.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StoreTest {

    private lateinit var activity: MainActivity

    @Before
    fun logIn() {
        Backend.start()
        PlayStore.reset()
        Backend.store.add("users", JsonObject().apply {
            addProperty("username", "ana"); addProperty("email", "ana@example.com"); addProperty("token", "token-ana")
        })
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("api_token", "token-ana").putString("username", "ana").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
    }

    @After
    fun stop() = Backend.stop()

    @Test
    fun storeShowsTheSessionsOnSaleAndTheReviews() {
        PlayStore.addSkuDetails(SkuDetails("""{"productId":"${Billing.Articles.ClassicSession.sku}","type":"inapp","price":"9,99 €","title":"Classic session (Selbenex)","description":""}"""))
        PlayStore.addSkuDetails(SkuDetails("""{"productId":"${Billing.Articles.ShapeSession.sku}","type":"inapp","price":"4,99 €","title":"Body shape session (Selbenex)","description":""}"""))

        activity.supportFragmentManager.navigate(StoreNavigator())
        settle()

        val texts = texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Classic session", "Body shape session", "From 9,99 €", "From 4,99 €")))
        assertTrue(texts.contains("Laura"))
    }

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
