/*
 * Span policy that lets an item take every available span by returning maxSpan unchanged.
 */
package com.selbenex.common.ui.other

import com.selbenex.common.interfaces.DynamicSpan

object FullSpan : DynamicSpan {
    override fun getSpanCount(maxSpan: Int) = maxSpan
}
