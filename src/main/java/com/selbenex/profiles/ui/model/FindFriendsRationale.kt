/*
 * Stateless item: every instance yields the same layout id, and the renderer builds the whole text
 * from resources.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

/**
 * Card explaining why find friends asks for the contacts permission.
 */
class FindFriendsRationale : Renderable {
    override val renderableId: Int
        get() = R.layout.renderer_find_friends_rationale
}
