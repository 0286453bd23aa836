/*
 * Sorts elements by where each one's string key sits in a fixed order array. Keys are found by a
 * linear scan, and positions are compared as plain ints. A key not in the array throws
 * IllegalArgumentException naming the default locale. Subclasses supply the key for each element.
 */
package com.selbenex.common

import java.util.Locale

abstract class OrderComparator<T>(private val order: Array<String>) : Comparator<T> {

    override fun compare(x: T, y: T): Int {
        val xPos = getPosition(getOrderIdElement(x))
        val yPos = getPosition(getOrderIdElement(y))
        assertCorrectSlug(xPos, getOrderIdElement(x))
        assertCorrectSlug(yPos, getOrderIdElement(y))
        return compare(xPos, yPos)
    }

    internal fun assertCorrectSlug(pos: Int, slug: String) {
        if (pos == -1) {
            throw IllegalArgumentException(slug + " does not exist this order in locale:" + Locale.getDefault().toString())
        }
    }

    internal fun getPosition(slug: String): Int {
        for (x in 0 until order.size) {
            if (order[x] == slug) {
                return x
            }
        }
        // -1 marks a slug absent from order.
        return -1
    }

    internal fun compare(x: Int, y: Int): Int {
        return if (x < y) -1 else if (x == y) 0 else 1
    }

    protected abstract fun getOrderIdElement(element: T): String
}
