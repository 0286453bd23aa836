/*
 * A feedback row that delegates the Selectable contract to NotSelectable and renders with the
 * closet feedback layout.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.NotSelectable
import com.selbenex.discover.R
import com.belnero.brender.components.Renderable

class DiscoverClosetFeedback : Selectable by NotSelectable, Renderable {
    override val renderableId: Int get() = R.layout.f_discover_closet_feedback
}
