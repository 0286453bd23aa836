/*
 * Declares one query that derives a span count from a given maximum span.
 */
package com.selbenex.common.interfaces

interface DynamicSpan {
    fun getSpanCount(maxSpan: Int): Int
}
