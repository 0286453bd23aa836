/*
 * Provides Refreshable by asking the given ElementHandler to refresh its adapter.
 */
package com.selbenex.common.ui.views

import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.utils.ElementHandler

internal class RefreshableAddOnView(
    private val elementHandler: ElementHandler<*>
) : Refreshable {
    override fun refresh() {
        elementHandler.refreshAdapter()
    }
}
