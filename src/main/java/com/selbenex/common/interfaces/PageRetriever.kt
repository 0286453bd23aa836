/*
 * Declares a fetch with no arguments and a clear that takes a String named last.
 */
package com.selbenex.common.interfaces

interface PageRetriever {
    fun fetch()
    fun clear(last: String)
}
