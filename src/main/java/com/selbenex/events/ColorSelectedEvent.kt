/*
 * Immutable event that carries the id of the selected color as a string.
 */
package com.selbenex.events

class ColorSelectedEvent(val colorId : String)
