/*
 * Event whose mutable names list starts with one pair of name and suggested value.
 */
package com.selbenex.events

class OnAlbumCreatedEvent(name : String, suggested : Int) {
    val names = mutableListOf<Pair<String, Int>>()

    init { names.add(Pair(name, suggested)) }
}
