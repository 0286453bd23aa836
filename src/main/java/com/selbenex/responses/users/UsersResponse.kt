/*
 * Open base for user-list responses exposed as stream elements; origin is network unless a
 * subclass overrides it.
 */
package com.selbenex.responses.users

import com.selbenex.interfaces.Streameable
import com.selbenex.model.User
import com.belnero.kor.usecases.components.Response

open class UsersResponse(override val elements: List<User>) : Streameable<User>, Response {
    override val fromNetwork: Boolean
        get() = true
}
