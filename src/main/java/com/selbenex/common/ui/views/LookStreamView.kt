/*
 * Adds stream paging to the look list. pushLooks either fills an empty list through the plain
 * append path or merges a further page into the existing elements. lastHash exposes the hash of
 * the last rendered look.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.model.LookRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import com.selbenex.presenters.looks.StreamLooksPresenter
import com.belnero.common.interfaces.Postable

abstract class LookStreamView constructor(bus: Postable,
                                          elementHandler: ElementHandler<Look>,
                                          heartBeatScrollListener: HeartBeatScrollListener,
                                          helperView: ErrorHelperView
) : LooksView(bus, elementHandler, helperView, heartBeatScrollListener), StreamLooksPresenter.View {

    /**
     * Empty string when there is no last element or it isn't a LookRenderable.
     */
    override val lastHash get() = (elementHandler.last() as? LookRenderable)?.look?.hash ?: ""

    override fun pushLooks(looks: List<Look>, clear: Boolean, query: String) {
        if (clear) {
            elementHandler.clear()
        }
        // This is checked after the optional clear, so clear=true always takes the onLooksReceived
        // path; dummy placeholders count as empty.
        if (elementHandler.emptyOrHasDummies()) {
            onLooksReceived(looks, query)
        } else {
            val ids = elementHandler.pushIds(looks)
            elementHandler.pushElements(looks) {
                // Each pair from pushIds splits into its first and second parts, which become the
                // ids and owners lists.
                val users = ids.map { users -> users.first }
                val owners = ids.map { owners -> owners.second }
                createNewRenderable(it, users, owners)
            }
        }
    }
}
