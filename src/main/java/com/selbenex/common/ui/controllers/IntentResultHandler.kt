/*
 * Routes activity results to sign-in and in-app-update handling. Every result that has data, or
 * that carries the Play update request code, is first handed to the Facebook CallbackManager, and
 * any exception from that call is only logged. The result is then split by resultCode into a
 * positive or a negative path, and each path switches on requestCode. Google sign-in outcomes
 * become an AccountService login or a GoogleErrorEvent posted on the "System" bus. Update outcomes
 * are forwarded to UpdateController.
 */
package com.selbenex.common.ui.controllers

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import arrow.core.Either
import arrow.core.getOrHandle

import com.selbenex.bodies.accounting.LoginParams
import com.selbenex.common.tryCatch
import com.selbenex.common.controllers.UpdateController
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.services.AccountService
import com.selbenex.errors.accounting.LoginError
import com.selbenex.events.GoogleErrorEvent
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.belnero.common.interfaces.Postable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IntentResultHandler @Inject constructor(@Named("System") private val bus: Postable,
                                              private val callbackManager: CallbackManager,
                                              private val logger: Logger,
                                              private val updateController: UpdateController) {
    /**
     * The parameters take resultCode before requestCode, the reverse of Activity.onActivityResult,
     * so callers must swap them when forwarding. A result with null data and any other request
     * code is dropped entirely.
     */
    fun handleOnActivityResult(activity: Activity, resultCode: Int, requestCode: Int, data: Intent?) {
        if (requestCode == REQUESTCODE_PLAYUPDATE || data != null) {
            Either.tryCatch { callbackManager.onActivityResult(requestCode, resultCode, data) }
                    .getOrHandle { ex: Exception -> logger.e(TAG, ex.message.orEmpty(), ex) }
            // Any code other than RESULT_OK, such as RESULT_CANCELED, takes the negative path.
            if (resultCode == Activity.RESULT_OK) {
                handlePositiveResult(requestCode, data, activity)
            } else {
                handleNegativeResult(requestCode, data, activity)
            }
        }
    }

    private fun handlePositiveResult(requestCode: Int, data: Intent?, activity: Activity) {
        when (requestCode) {
            REQUESTCODE_LOGINGOOGLE -> {
                val result: GoogleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if (result.isSuccess) {
                    val acct = result.signInAccount!!
                    AccountService.loginGoogle(activity, acct, false)
                } else if (result.status.hasResolution()) {
                    try {
                        result.status
                                .startResolutionForResult(activity, REQUESTCODE_LOGINGOOGLE)
                    } catch (e: IntentSender.SendIntentException) {
                        bus.post(GoogleErrorEvent(result.status.statusCode))
                    }
                } else {
                    bus.post(GoogleErrorEvent(result.status.statusCode))
                }
            }
            REQUESTCODE_PLAYUPDATE -> {
                updateController.finishUpdate()
            }
        }
    }

    private fun handleNegativeResult(requestCode: Int, data: Intent?, activity: Activity) {
        when (requestCode) {
            REQUESTCODE_LOGININTENT -> {
                bus.post(LoginError(false, LoginParams.Type.REGULAR, IllegalStateException()))
            }
            REQUESTCODE_LOGINGOOGLE -> {
                // The result is typed nullable here, so an unreadable result still posts a
                // GoogleErrorEvent, with status code 0.
                val result: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                bus.post(GoogleErrorEvent(result?.status?.statusCode ?: 0))
            }
            REQUESTCODE_PLAYUPDATE -> {
                // A declined mandatory update closes the activity before the update is cancelled.
                if (updateController.isMandatoryUpdate()) {
                    activity.finish()
                }
                updateController.cancelUpdate()
            }
        }
    }

    companion object {
        const val REQUESTCODE_PLAYUPDATE = 14
        const val REQUESTCODE_LOGINGOOGLE = 10
        /**
         * This code is handled only on non-OK results; an OK result with it reaches only the
         * CallbackManager.
         */
        const val REQUESTCODE_LOGININTENT = 7
        private const val TAG = "IntentHandler"
    }
}
