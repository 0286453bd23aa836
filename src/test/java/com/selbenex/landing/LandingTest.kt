package com.selbenex.landing

import android.view.View
import android.widget.TextView
import com.facebook.FacebookActivity
import com.selbenex.R
import com.selbenex.landing.ui.fragments.SignUpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingTest {
    private lateinit var entry: EntryApp

    @Before
    fun start() {
        entry = EntryApp()
    }

    @After
    fun stop() = entry.stop()

    @Test
    fun aNewUserReachesTheSignUpChoices() {
        assertTrue(entry.screen is SignUpFragment)
        val view = entry.screen.requireView()
        assertEquals(entry.app.getString(R.string.signup_email_button_text),
                view.findViewById<View>(R.id.email).findViewById<TextView>(R.id.landing_button_text).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.login).text.endsWith(entry.app.getString(R.string.login)))
    }

    @Test
    fun facebooksButtonStartsItsLogIn() {
        entry.click(R.id.facebook)
        assertEquals(FacebookActivity::class.java.name, shadowOf(entry.activity).nextStartedActivity.component?.className)
    }
}
