/*
 * Exposes a Facebook profile's name, avatar and email as user info that is always marked
 * available.
 */
package com.selbenex.auth.components

import com.selbenex.common.interfaces.UserInfoRetriever
import com.selbenex.register.ui.FacebookAdapter

class FacebookInfoRetriever(private val adapter: FacebookAdapter) : UserInfoRetriever {
    override val available = true

    /**
     * All three values are read from the adapter once, when the retriever is constructed.
     */
    override val name: String = adapter.getProfile().name

    override val avatar: String = adapter.avatar

    override val email: String = adapter.email
}
