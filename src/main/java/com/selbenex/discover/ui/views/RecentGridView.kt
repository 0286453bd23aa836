/*
 * Turns looks into items for the recent-looks grid. It inherits all list behaviour from LooksView
 * and changes only how each Look becomes a Renderable, giving each item fixed analytics screen and
 * driver tags.
 */
package com.selbenex.discover.ui.views

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.model.AdaptableLook
import com.selbenex.common.ui.views.LooksView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class RecentGridView : LooksView {

    constructor(bus: Postable,
                elementHandler: ElementHandler<Look>,
                helperView: ErrorHelperView,
                heartBeatScrollListener: HeartBeatScrollListener) : super(bus, elementHandler,
            helperView,
            heartBeatScrollListener)

    /**
     * ids and owners are copied into new mutable lists, so the item never shares the caller's
     * lists. The screen tag is the following-looks screen and the driver is recent looks.
     */
    override fun createNewRenderable(look: Look, ids: List<String>,
                                     owners: List<String>): Renderable = AdaptableLook(look,
            Analytics.Screens.FOLLOWING_LOOKS, Analytics.Drivers.RECENT_LOOKS, ids.toMutableList(), owners.toMutableList(), "")
}
