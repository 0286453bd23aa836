/*
 * Span policy that keeps an item to exactly one span, whatever maxSpan is.
 */
package com.selbenex.common.ui.other

import com.selbenex.common.interfaces.DynamicSpan

object SingleSpan : DynamicSpan {
    override fun getSpanCount(maxSpan: Int) = 1
}
