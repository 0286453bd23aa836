/*
 * Checks sign-up and log-in through EntryApp, whose signUp and logIn fill the forms and submit
 * them. Results are read from Backend.store, from which fragment EntryApp shows, and from the
 * error texts of the TextInputLayouts.
 */
package com.selbenex.register

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.selbenex.R
import com.selbenex.backend.Backend
import com.selbenex.home.ui.fragments.HomeFragment
import com.selbenex.landing.EntryApp
import com.selbenex.onboarding.ui.fragments.OnboardingAgeCheckFragment
import com.selbenex.register.ui.fragments.RegisterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private lateinit var entry: EntryApp

    @Before
    fun start() {
        entry = EntryApp()
    }

    @After
    fun stop() = entry.stop()

    @Test
    fun aNewUserSignsUpWithEmailAndPasswordAndStartsTheOnboarding() {
        entry.signUp("ana", "ana@example.com", "secret")
        assertNotNull(Backend.store.user("ana"))
        // A successful sign-up stores the user and goes on to the age check that starts the
        // onboarding.
        assertTrue(entry.screen is OnboardingAgeCheckFragment)
    }

    /** She leaves the e-mail field for the password: the field shows the error, and the button stays off. */
    @Test
    fun aWrongEmailShowsTheAppsError() {
        // The address has no @, so it fails validation.
        entry.signUp("ana", "ana.example.com", "secret")
        assertEquals(entry.app.getString(R.string.validator_email),
                entry.screen.requireView().findViewById<TextInputLayout>(R.id.tilMail).error.toString())
        assertFalse(entry.screen.requireView().findViewById<View>(R.id.btRegister).isEnabled)
        assertTrue(entry.screen is RegisterFragment)
    }

    /** Her country (Spain) has no paywall, so the app sends her home. */
    @Test
    fun aRegisteredUserLogsIn() {
        // The country is added to a fresh record from user(), so it holds only in this test.
        Backend.store.add("users", user().apply { addProperty("country", "es") })
        entry.logIn("ana", "secret")
        assertTrue(entry.screen is HomeFragment)
    }

    @Test
    fun aWrongPasswordShowsTheAppsError() {
        Backend.store.add("users", user())
        entry.logIn("ana", "wrong")
        // A wrong password puts the app's user-or-password error on the password field.
        assertEquals(entry.app.getString(R.string.error_User_Password),
                entry.screen.requireView().findViewById<TextInputLayout>(R.id.tilPass).error.toString())
    }

    /**
     * Builds a new record on every call, with the username, email and password the log-in tests
     * type.
     */
    private fun user() = JsonObject().apply {
        addProperty("id", "u1")
        addProperty("username", "ana")
        addProperty("email", "ana@example.com")
        addProperty("password", "secret")
    }
}
