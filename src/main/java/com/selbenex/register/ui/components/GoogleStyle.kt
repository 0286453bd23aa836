/*
 * Finishes a Google registration by first refreshing the Google sign-in token, then handing the
 * refreshed account and username to AccountService. If the refresh fails, a LoginError tagged with
 * the GOOGLE login type is posted to the bus instead, so callers learn the outcome through bus
 * events.
 */
package com.selbenex.register.ui.components

import android.content.Context
import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.services.AccountService
import com.selbenex.errors.accounting.LoginError
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.belnero.common.interfaces.Postable

class GoogleStyle(private val bus: Postable,
                  private val userPreferences: UserPreferences,
                  private val googleSignIn: GoogleSignIn,
                  private val logger: Logger) : ThirdPartyStyle() {

    /**
     * The email and password arguments are not used on this path; only username and the refreshed
     * account reach registration.
     */
    override fun sendCompletionIntent(context: Context, email: String, username: String, password: String) {
        googleSignIn.refreshToken {
            if (it.isSuccessful) {
                sendIntent(context, email, username, it.result)
            } else {
                // Expects a failed refresh task to carry an exception, which becomes the cause
                // inside the posted error.
                bus.post(LoginError(true, LoginParams.Type.GOOGLE, it.exception!!))
            }
        }

    }

    /**
     * signedInAccount must be non-null here, or the forced unwrap throws before registration
     * starts.
     */
    internal fun sendIntent(context: Context, email: String, username: String, signedInAccount: GoogleSignInAccount?) {
        AccountService.registerGoogle(context, signedInAccount!!, username)
    }
}
