/*
 * Abstract base for renderables wrapping a User, each taking a single span.
 */
package com.selbenex.common.ui.model

import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.User
import com.belnero.brender.components.Renderable

abstract class UserRenderable(val user: User) : Renderable, DynamicSpan by SingleSpan {
    /**
     * Copied once from user.isFollowing; assigning it later leaves user unchanged.
     */
    var following: Boolean = user.isFollowing
}
