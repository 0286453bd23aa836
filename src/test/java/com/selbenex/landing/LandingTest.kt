/*
 * Checks the first screens that a launcher start shows when EntryApp has no data file. It covers
 * the sign-up choices, the Facebook button and the e-mail form's back arrow. Each test taps
 * through EntryApp and reads the fragment on top.
 */
package com.selbenex.landing

import android.view.View
import android.widget.TextView
import com.facebook.FacebookActivity
import com.selbenex.R
import com.selbenex.landing.ui.fragments.SignUpFragment
import com.selbenex.register.ui.fragments.RegisterFragment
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
        // The e-mail button's label is a TextView nested inside the button view.
        assertEquals(entry.app.getString(R.string.signup_email_button_text),
                view.findViewById<View>(R.id.email).findViewById<TextView>(R.id.landing_button_text).text.toString())
        // Only the end is compared, so the login text can have other words before the login
        // string.
        assertTrue(view.findViewById<TextView>(R.id.login).text.endsWith(entry.app.getString(R.string.login)))
    }

    @Test
    fun facebooksButtonStartsItsLogIn() {
        entry.click(R.id.facebook)
        // Only the class of the started activity is compared, read from the activity's shadow.
        assertEquals(FacebookActivity::class.java.name, shadowOf(entry.activity).nextStartedActivity.component?.className)
    }

    /** Nothing is drawn over the sign-up form's back arrow, which takes her back to the choices. */
    @Test
    fun theFormsBackArrowShowsWholeAndGoesBack() {
        entry.click(R.id.email)
        assertTrue(entry.screen is RegisterFragment)
        val back = entry.screen.requireView().findViewById<View>(R.id.back)
        val band = entry.activity.findViewById<View>(R.id.status_bar_background)
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        // In window coordinates, the bottom of the status bar band must be at or above the arrow's
        // top, so the band covers none of the arrow.
        assertTrue(top(band) + band.height <= top(back))
        entry.click(R.id.back)
        assertTrue(entry.screen is SignUpFragment)
    }
}
