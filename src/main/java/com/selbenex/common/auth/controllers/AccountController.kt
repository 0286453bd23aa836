package com.selbenex.common.auth.controllers

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.SharedPreferences
import android.os.Bundle
import com.selbenex.common.interfaces.AccountHelper
import com.selbenex.common.syncadapter.HealthProvider
import com.selbenex.common.syncadapter.HealthSyncAdapter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the logged user as an Android system account, so the session survives a wipe of the app
 * preferences. The account carries the session token and the user's data under the same keys
 * the preferences use. It reads the preferences file directly: PreferencesController itself asks
 * this controller, so it can't be asked in turn.
 */
@Singleton
class AccountController @Inject constructor(
    private val accountManager: AccountManager,
    private val preferences: SharedPreferences
) : AccountHelper {

    private val primaryAccount: Account?
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    /**
     * Adds the logged user once: nothing happens with no session or when an account exists.
     */
    fun addSystemAccount() {
        val token = preferences.getString("api_token", "") ?: ""
        val username = preferences.getString("username", "") ?: ""
        if (token.isEmpty() || username.isEmpty() || primaryAccountExists()) return
        val account = Account(username, ACCOUNT_TYPE)
        val data = Bundle().apply {
            putString("extra_username", username)
            putString("extra_email", preferences.getString("email", ""))
            putString("extra_avatar", preferences.getString("extra_avatar", ""))
            putString("fashionista_id", preferences.getString("fashionista_id", ""))
            putString("sign_up_date", preferences.getString("sign_up_date", "0"))
        }
        if (accountManager.addAccountExplicitly(account, null, data)) {
            accountManager.setAuthToken(account, TOKEN_TYPE, token)
        }
    }

    /**
     * Asks the sync framework for an immediate health check (HealthSyncAdapter) when the system
     * account exists.
     */
    fun requestHealthCheck() {
        primaryAccount?.let { ContentResolver.requestSync(it, HealthProvider.AUTHORITY, HealthSyncAdapter.check()) }
    }

    fun primaryAccountExists(): Boolean = primaryAccount != null

    fun getAuthToken(): String = primaryAccount?.let { accountManager.peekAuthToken(it, TOKEN_TYPE) } ?: ""

    fun getData(key: String): String = primaryAccount?.let { accountManager.getUserData(it, key) } ?: ""

    override fun clearAccounts() {
        accountManager.getAccountsByType(ACCOUNT_TYPE).forEach { accountManager.removeAccountExplicitly(it) }
    }

    companion object {
        const val ACCOUNT_TYPE = "com.selbenex.system"
        const val TOKEN_TYPE = "com.selbenex.session"
    }
}
