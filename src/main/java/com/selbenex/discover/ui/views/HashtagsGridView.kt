/*
 * Specializes LooksView for hashtag results. The bus, element handler, error helper and heartbeat
 * scroll listener pass straight to LooksView, and only the way a Look becomes a Renderable
 * changes. Each one is built as a BasicLook tagged with the HASHTAGS screen, the driver and the
 * query given at construction.
 */
package com.selbenex.discover.ui.views

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.model.BasicLook
import com.selbenex.common.ui.views.LooksView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class HashtagsGridView(bus: Postable,
                       elementHandler: ElementHandler<@JvmSuppressWildcards Look>,
                       helperView: ErrorHelperView,
                       heartBeatScrollListener: HeartBeatScrollListener,
                       private val driver: Analytics.Drivers,
                       private val query: String) : LooksView(bus, elementHandler, helperView, heartBeatScrollListener) {

    /**
     * Forwards ids and owners unchanged, adding the fixed screen, driver and query.
     */
    override fun createNewRenderable(look: Look,
                                     ids: List<String>,
                                     owners: List<String>): Renderable {
        return BasicLook(look, Analytics.Screens.HASHTAGS, driver, ids, owners, query)
    }

}
