/*
 * Wraps the Google Sign-In client so callers can start interactive sign-in, read its result, check
 * or silently refresh the current account, and sign out. bind must run first, because it creates
 * the client that every other call reaches through a safe call. release clears that client again.
 * handleSignIn and the blocking silent sign-in both go through performAccountHandling, which logs
 * any exception and returns an empty Option instead of throwing. refreshToken is the non-blocking
 * alternative and hands the raw task to a listener.
 */
package com.selbenex.common.ui.controllers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import arrow.core.Either
import arrow.core.Option
import arrow.core.Try
import arrow.core.getOrElse
import arrow.core.toOption
import com.selbenex.common.tryCatch
import com.selbenex.common.interfaces.GoogleLogout
import com.selbenex.common.interfaces.GoogleSignIn
import com.selbenex.common.interfaces.Logger
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleAccountHandler(val logger: Logger) : GoogleLogout, GoogleSignIn {

    /**
     * Null until bind runs and again after release.
     */
    private var client: GoogleSignInClient? = null

    override fun bind(context: Activity) {
        val googleOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestServerAuthCode(GoogleApiController.SELBENEX_SERVER_ID)
                .requestScopes(com.google.android.gms.common.api.Scope("profile")).build()
        client = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(context, googleOptions)
    }

    override fun release() {
        client = null
    }

    /**
     * Start google-sing-in.
     */
    override fun signIn(fragment: Fragment?, code: Int) {
        // The outcome arrives in the fragment's onActivityResult under the same code, and its
        // Intent is what handleSignIn takes.
        fragment?.startActivityForResult(client?.signInIntent, code)
    }

    override fun handleSignIn(data: Intent?): Option<GoogleSignInAccount> {
        // getResult with ApiException rethrows a failed task's ApiException, so
        // performAccountHandling can log its status code.
        return performAccountHandling { com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java) }
    }

    private fun performSilentSignIn(): Option<GoogleSignInAccount> {
        // Tasks.await blocks the calling thread and throws on the main thread. A missing client
        // becomes an NPE here, which performAccountHandling maps to an empty Option.
        return performAccountHandling { Tasks.await(client?.silentSignIn() ?: throw NullPointerException()) }
    }

    override fun refreshToken(listener: (Task<GoogleSignInAccount>) -> Unit) {
        // The listener gets the task whether it succeeds or fails, and it is never called while
        // client is null.
        client?.silentSignIn()?.addOnCompleteListener { listener(it) }
    }

    /**
     * A null account and any exception both yield an empty Option; exceptions are logged first,
     * with the status code when it is an ApiException.
     */
    private fun performAccountHandling(source: () -> GoogleSignInAccount?): Option<GoogleSignInAccount> {
        return Try {
            source()
        }.getOrElse {
            when (it) {
                is ApiException -> logger.perror("[Google Sign-In] error:${it.statusCode} message:${it.message}")
                else -> logger.perror("[Google Sign-In] message:${it.message}")
            }
            null
        }.toOption()
    }

    override fun signedInAccount(context: Context?, fromCache: Boolean): Option<GoogleSignInAccount> {
        val firstApproach = context.toOption().flatMap { com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(it).toOption() }
        // A cached account is returned only when fromCache is true. With no context, no cached
        // account, or fromCache false, this falls back to the blocking silent sign-in.
        return if (firstApproach.isDefined() && fromCache) firstApproach else performSilentSignIn()
    }

    override fun logout() {
        // Whatever the sign-out result throws is caught and discarded, so the caller never learns
        // whether sign-out failed.
        Either.tryCatch { client?.signOut()?.getResult(ApiException::class.java) }.getOrElse { }
    }

}
