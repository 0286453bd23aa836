package com.selbenex.events

/**
 * Asks to dismiss the element with this id.
 */
class DismissEvent(val id: String)
