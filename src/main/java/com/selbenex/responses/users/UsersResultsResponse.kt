/*
 * Keeps a search query beside a copied user list, and marks origin as local.
 */
package com.selbenex.responses.users

import com.selbenex.model.User

class UsersResultsResponse(users: List<User>, val query: String) : UsersResponse(users.toMutableList()) {
    override val fromNetwork: Boolean
        get() = false
}
