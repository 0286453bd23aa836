/*
 * Marks a type that can be asked to refresh, with no arguments or result.
 */
package com.selbenex.common.interfaces

interface Refreshable {
    fun refresh()
}
