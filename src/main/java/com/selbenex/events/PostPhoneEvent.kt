/*
 * Event class with a single read-only, nullable phone property.
 */
package com.selbenex.events

class PostPhoneEvent {
    val phone: String? = null
}
