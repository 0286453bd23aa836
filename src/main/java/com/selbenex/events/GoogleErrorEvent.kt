/*
 * Immutable event that carries an integer error code from its sender.
 */
package com.selbenex.events

class GoogleErrorEvent(val code : Int)
