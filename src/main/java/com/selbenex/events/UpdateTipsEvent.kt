/*
 * Holds a string last and an integer newTips, both read-only, with no behavior.
 */
package com.selbenex.events

class UpdateTipsEvent(val last: String, val newTips: Int)
