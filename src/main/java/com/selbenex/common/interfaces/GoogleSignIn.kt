/*
 * Contract for Google sign-in. signIn starts the flow from an optional fragment with a request
 * code, and handleSignIn maps the result Intent to an Option of account. signedInAccount reads the
 * current account and uses the cache by default. bind takes an Activity and release takes nothing,
 * and refreshToken reports through a Task callback.
 */
package com.selbenex.common.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import arrow.core.Option

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

interface GoogleSignIn {

    fun handleSignIn(data: Intent?): Option<GoogleSignInAccount>
    fun signIn(fragment: Fragment?, code: Int)
    fun signedInAccount(context: Context?, fromCache: Boolean = true): Option<GoogleSignInAccount>
    fun bind(context: Activity)
    fun release()

    fun refreshToken(listener: (Task<GoogleSignInAccount>) -> Unit)
}
