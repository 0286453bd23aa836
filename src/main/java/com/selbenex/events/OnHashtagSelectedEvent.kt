/*
 * Open base event with nullable name and query, both initialised to null.
 */
package com.selbenex.events

open class OnHashtagSelectedEvent {
    val name : String? = null
    val query : String? = null
}
