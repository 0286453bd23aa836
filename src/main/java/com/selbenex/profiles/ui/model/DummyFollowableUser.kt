/*
 * Placeholder row for user follow lists, drawn from the dummy follow layout, with its span
 * delegated to SingleSpan.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.SingleSpan
import com.belnero.brender.components.Renderable

class DummyFollowableUser : Renderable, Dummy, DynamicSpan by SingleSpan {
    override val renderableId: Int
        get() = R.layout.renderable_user_follow_dummy

}
