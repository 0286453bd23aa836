/*
 * Copies a User's fields into plain properties and passes the user and two true flags to
 * UserResponse.
 */
package com.selbenex.responses.accounting

import com.selbenex.model.User
import com.selbenex.responses.UserResponse

class InitializeUserDataResponse(user: User) : UserResponse(user, true, true) {
    /**
     * Read once from joined.time at construction.
     */
    val signUpTime: Long = user.joined.time
    var email: String = user.email
    var name: String = user.name
    var avatar: String = user.avatar
    var fashionistaId: String = user.fashionistaId
    var userId: String = user.id
}
