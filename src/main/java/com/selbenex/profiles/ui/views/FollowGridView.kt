/*
 * A UsersGridView variant that builds each grid row as a FollowableUser, so every listed user gets
 * the follow-capable row. Bus, element handler and helper view go straight to the base.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.UsersGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.User
import com.selbenex.profiles.ui.model.FollowableUser
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class FollowGridView(bus: Postable,
                     elementHandler: ElementHandler<User>,
                     helperView: ErrorHelperView) : UsersGridView(bus, elementHandler, helperView) {
    override fun createNewRenderable(user: User): Renderable = FollowableUser(user)
}
