/*
 * Event that holds a private integer id, which defaults to zero.
 */
package com.selbenex.events

class FetchEvent(private val id : Int = 0)
