/*
 * Sync adapter built with no context and auto-initialize off. Each sync run ignores its account,
 * extras, authority and provider and only adds one insert to the result's statistics.
 */
package com.selbenex.auth.syncadapters

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.SyncResult
import android.os.Bundle

/**
 * Define a sync adapter for the app.
 */
class UserDataSyncAdapter protected constructor() : AbstractThreadedSyncAdapter(null, false) {

    override fun onPerformSync(account: Account, extras: Bundle, authority: String, provider: ContentProviderClient, syncResult: SyncResult) {

        syncResult.stats.numInserts++
    }

    companion object {
        val AUTHORITY = "com.selbenex.sync.user.provider"
        private val TAG = "UserDataSyncAdapter"
    }
}
