/*
 * Reuses UsersResponse, passing it a mutable copy of the given users.
 */
package com.selbenex.responses.users

import com.selbenex.model.User

class TopSaversResponse(users: List<User>): UsersResponse(users.toMutableList())
