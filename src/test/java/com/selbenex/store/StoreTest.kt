/*
 * Opens the store screen of SessionsApp, which has reset PlayStore, and checks what the screen
 * lists. The first test registers SKU details for two sessions before opening, so the prices shown
 * come from billing; the second opens with none registered and checks only the reviews.
 */
package com.selbenex.store

import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.SkuDetails
import com.selbenex.R
import com.selbenex.common.interfaces.Billing
import com.selbenex.common.ui.navigation.StoreNavigator
import com.selbenex.stylesessions.SessionsApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The store of a logged-in user: the sessions the billing stand-in sells, and the reviews.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StoreTest {
    private lateinit var s: SessionsApp

    @Before
    fun logIn() {
        s = SessionsApp()
    }

    @After
    fun stop() = s.stop()

    @Test
    fun storeSellsTheShapeSessionAtThePriceBillingGives() {
        PlayStore.addSkuDetails(SkuDetails("""{"productId":"${Billing.Articles.ShapeSession.sku}","type":"inapp","price":"4,99 €","title":"Body shape session (Selbenex)","description":""}"""))
        PlayStore.addSkuDetails(SkuDetails("""{"productId":"${Billing.Articles.ClassicSession.sku}","type":"inapp","price":"9,99 €","title":"Classic session (Selbenex)","description":""}"""))

        s.open(StoreNavigator())

        // The store asks billing for the shape session alone: its card and the feedback card.
        val carousel = s.top().findViewById<RecyclerView>(R.id.list).getChildAt(0) as RecyclerView
        // The first child of the list is itself a RecyclerView, the carousel.
        assertEquals(2, carousel.adapter!!.itemCount)
        // The title is expected without its parenthesised suffix, and the price with From in
        // front.
        assertTrue(s.texts().containsAll(listOf("Body shape session", "From 4,99 €")))
    }

    @Test
    fun storeListsTheReviews() {
        s.open(StoreNavigator())

        // Two reviewer names must appear among the shown texts.
        assertTrue(s.texts().containsAll(listOf("Laura", "Marta")))
    }
}
