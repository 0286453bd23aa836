/*
 * Wraps the System bus so that a 404 login error for a Facebook or Google login opens registration
 * for that provider, prefilled with the user's email, instead of reaching the bus. Every other
 * event is forwarded unchanged, as is any such error that cannot supply an account.
 */
package com.selbenex.auth.internal

import android.content.Context

import arrow.core.None
import arrow.core.Some

import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.RegisterNavigator
import com.selbenex.errors.accounting.LoginError
import com.selbenex.register.ui.FacebookAdapter
import com.belnero.common.interfaces.Postable

import javax.inject.Inject
import javax.inject.Named

class LoginPostable @Inject constructor(@param:Named("System") private val bus: Postable,
                                        @param:Named("Application") private val context: Context,
                                        private val fragmentManager: ChicFragmentManager,
                                        private val facebookAdapter: FacebookAdapter,
                                        private val googleSignIn: GoogleSignIn) : Postable {

    override fun post(event: Any) {
        when {
            // A Facebook 404 redirects only when the adapter holds a token; otherwise it matches
            // no branch below and is posted to the bus.
            event is LoginError && event.statusCode() == 404 && event.type == LoginParams.Type.FACEBOOK && this.facebookAdapter.getHasToken() ->
                this.fragmentManager.navigate(RegisterNavigator(LoginParams.Type.FACEBOOK, this.facebookAdapter.email))
            event is LoginError && event.statusCode() == 404 && event.type == LoginParams.Type.GOOGLE -> {
                // With no signed-in Google account the result is None and the error is posted; an
                // account with a null email navigates with an empty string.
                val result = googleSignIn.signedInAccount(this.context).map { it.email }
                when (result) {
                    is None -> this.bus.post(event)
                    is Some -> this@LoginPostable.fragmentManager.navigate(RegisterNavigator(LoginParams.Type.GOOGLE, result.t ?: ""))
                }
            }
            else -> this.bus.post(event)
        }
    }
}
