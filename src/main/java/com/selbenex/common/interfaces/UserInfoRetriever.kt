/*
 * Read-only avatar, email and name strings plus an availability flag.
 */
package com.selbenex.common.interfaces

interface UserInfoRetriever {
    val avatar: String
    val email: String
    val name: String
    val available: Boolean
}
