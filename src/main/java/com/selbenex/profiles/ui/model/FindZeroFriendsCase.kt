/*
 * Stateless item whose only data is the layout id, which FriendsZeroCaseRenderer also reports.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

/**
 * Card closing the find friends list, inviting the user to bring more friends.
 */
class FindZeroFriendsCase : Renderable {
    override val renderableId: Int
        get() = R.layout.renderer_friends_zero_case
}
