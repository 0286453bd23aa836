package com.selbenex.events

/**
 * Event that carries hashes; the secondary constructor wraps a single id into a one-element list.
 */
class DeleteEvent(val hashes : List<String>) {
    constructor(id : String) : this(listOf(id))
}
