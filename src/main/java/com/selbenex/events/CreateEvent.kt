/*
 * Event that carries an optional type string, with a default when it is omitted.
 */
package com.selbenex.events

class CreateEvent(val type : String = "")
