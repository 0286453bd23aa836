/*
 * List item that holds a Navigator and always spans the full grid width by delegating span counts
 * to FullSpan.
 */
package com.selbenex.home.ui.model

import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.other.FullSpan
import com.belnero.brender.components.Renderable
import com.belnero.fraggle.Navigator

class HomeSeeMore(val navigator: Navigator) : DynamicSpan, Renderable {

    private val fullSpan: FullSpan = FullSpan


    /**
     * Returns 0 rather than a layout resource.
     */
    override val renderableId get() = 0

    override fun getSpanCount(maxSpan: Int): Int {
        return fullSpan.getSpanCount(maxSpan)
    }

}
