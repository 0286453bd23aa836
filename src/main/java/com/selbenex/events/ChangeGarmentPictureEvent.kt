/*
 * Immutable event that carries an id and a category string.
 */
package com.selbenex.events

class ChangeGarmentPictureEvent(val id : String, val category : String)
