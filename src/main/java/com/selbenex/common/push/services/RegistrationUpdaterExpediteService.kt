/*
 * Reads the current Firebase instance-ID token on the IntentService worker thread and forwards it
 * to a RegistrationUpdaterService, which onCreate sets up with the application context before any
 * intent is handled.
 */
package com.selbenex.common.push.services

import android.app.IntentService
import android.content.Intent
import arrow.core.toOption
import com.selbenex.common.utils.inject
import com.selbenex.push.services.RegistrationUpdaterService
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Forwards the current non-empty Firebase token to the registration service
 */
class RegistrationUpdaterExpediteService : IntentService("RegistrationUpdaterExpediteService") {

    private val service  = RegistrationUpdaterService()

    override fun onCreate() {
        super.onCreate()
        applicationContext.inject(service)
    }

    override fun onHandleIntent(intent: Intent?) {

        val instanceId = FirebaseInstanceId.getInstance()
        // A null token becomes an empty Option and an empty string is filtered out, so onNewToken
        // is skipped in both cases.
        instanceId
            .token
            .toOption()
            .filter { it.isNotEmpty() }
            .map { service.onNewToken(it) }

    }
}
