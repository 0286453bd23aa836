/*
 * Lets callers check whether content sits at the top and scroll it back there.
 */
package com.selbenex.common.interfaces

interface Scrollable {
    fun isScrollOnTop(): Boolean
    fun scrollToTop()
}
