package com.selbenex.events

/**
 * Coordinates of a new tag, in percent of the picture's width and height.
 */
class CreateTagEvent(val x: Float, val y: Float)
