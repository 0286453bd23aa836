/*
 * Checks that the terms link on the sign-up form opens the terms page in a WebView and that back
 * returns to the form.
 */
package com.selbenex.tos

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.selbenex.R
import com.selbenex.landing.EntryApp
import com.selbenex.register.ui.fragments.RegisterFragment
import com.selbenex.tos.ui.fragments.TosFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
class TosTest {
    private lateinit var entry: EntryApp

    @Before
    fun start() {
        entry = EntryApp()
    }

    @After
    fun stop() = entry.stop()

    @Test
    fun theTermsOpenFromTheSignUpFormAndBackLeadsToIt() {
        // Choosing email sign-up opens the register form that holds the terms text.
        entry.click(R.id.email)
        val tos = entry.screen.requireView().findViewById<TextView>(R.id.tvTos)
        // The first clickable span in the terms text is the terms link, and calling its onClick
        // acts as a tap.
        val terms = (tos.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first()
        terms.onClick(tos)
        entry.idle()
        assertTrue(entry.screen is TosFragment)
        // The WebView must have loaded exactly the address in the uri_tos string.
        assertEquals(entry.app.getString(R.string.uri_tos), shadowOf(entry.screen.requireView() as WebView).lastLoadedUrl)
        entry.activity.onBackPressed()
        entry.idle()
        assertTrue(entry.screen is RegisterFragment)
    }
}
