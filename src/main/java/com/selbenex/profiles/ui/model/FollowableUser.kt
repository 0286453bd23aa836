/*
 * Wraps a User as a follow-layout row whose analytics driver defaults to NONE, also for Java
 * callers through JvmOverloads.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.UserRenderable
import com.selbenex.model.User

class FollowableUser @JvmOverloads constructor(user: User, val driver: Analytics.Drivers = Analytics.Drivers.NONE) : UserRenderable(user) {

    override val renderableId: Int
        get() = R.layout.renderable_user_follow
}
