/*
 * Stands in when no user info exists: never available, with an empty name, avatar and email.
 */
package com.selbenex.auth.components

import com.selbenex.common.interfaces.UserInfoRetriever

object NullInfoRetriever : UserInfoRetriever {
    override val available = false
    override val name: String
        get() = ""

    override val avatar: String
        get() = ""

    override val email: String
        get() = ""

}
