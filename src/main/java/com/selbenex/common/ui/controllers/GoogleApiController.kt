/*
 * Builds and holds a GoogleApiClient that carries the Credentials and Google Sign-In APIs, and
 * registers itself for that client's connection callbacks, which only log. initialize must run
 * before connect or disconnect do anything, and after release both calls skip the client.
 * createNewClient can build a client pinned to a named account through getSignInOptions, but only
 * initialize stores a client, and it passes an empty account.
 */
package com.selbenex.common.ui.controllers

import android.content.Context
import android.os.Bundle
import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.UserCredentialUpdater
import com.selbenex.common.interfaces.UserPreferences
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope

class GoogleApiController(private val logger: Logger, private val userPreferences: UserPreferences) : UserCredentialUpdater, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    /**
     * While this is null, every call in connect and disconnect is skipped.
     */
    private var client: GoogleApiClient? = null

    fun initialize(context: Context) {
        client = createNewClient(context, "")
    }

    fun release() {
        client = null
    }

    /**
     * Returns a new client without storing it; the stored client changes only in initialize and
     * release.
     */
    internal fun createNewClient(context: Context, account: String): GoogleApiClient {
        return GoogleApiClient.Builder(context)
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, getSignInOptions(account))
                .build()
    }

    /**
     * Requests the same email, profile, server auth code and profile scope as
     * GoogleAccountHandler.bind, plus an optional account name.
     */
    internal fun getSignInOptions(account: String) : GoogleSignInOptions {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestServerAuthCode(SELBENEX_SERVER_ID)
                .requestScopes(Scope("profile"))

        // initialize passes an empty string, so its client sets no account name.
        if ( !account.nullOrEmpty() ) {
            builder.setAccountName(account)
        }

        return builder.build()
    }

    fun connect() {
        client?.connect()
        // Routes connection outcomes to the three callbacks below.
        client?.registerConnectionCallbacks(this)
        client?.registerConnectionFailedListener(this)
    }

    fun disconnect() {
        client?.disconnect()
        client?.unregisterConnectionCallbacks(this)
        client?.unregisterConnectionFailedListener(this)
    }

    override fun onConnected(bundle: Bundle?) {
        logger.d(TAG, "Connected")
    }

    override fun onConnectionSuspended(status: Int) {
        logger.w(TAG, "Connection Suspended:$status")
    }

    /**
     * Only a fixed message is logged, and the details in connectionResult are dropped.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        logger.w(TAG, "Connection Failed")
    }



    companion object {
        /**
         * The server client ID that getSignInOptions and GoogleAccountHandler.bind pass to
         * requestServerAuthCode; only this class can reassign it.
         */
        var SELBENEX_SERVER_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            private set
        private const val SELBENEX_IDENTITY_PROVIDER = "https://fashion.example/"
        private val BASE_ANDROID_APP_URI = String.format("android-app://%s/https/fashion.example/", "com.selbenex")

        /**
         * The tag on every connection callback log line.
         */
        private var TAG = "GoogleApi"
    }
}
