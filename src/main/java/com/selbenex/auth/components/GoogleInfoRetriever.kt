/*
 * Adapts an optional Google sign-in account to user info, reporting unavailable and an empty name
 * and email when no account is given.
 */
package com.selbenex.auth.components

import com.selbenex.common.interfaces.UserInfoRetriever
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleInfoRetriever(private val account: GoogleSignInAccount?) : UserInfoRetriever {
    override val available = account != null

    override val name: String = account?.displayName ?: ""

    override val avatar: String = account?.photoUrl.toString()


    override val email: String = account?.email ?: ""

}
