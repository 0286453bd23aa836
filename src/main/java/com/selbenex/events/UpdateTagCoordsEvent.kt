/*
 * Carries an integer tag id plus float x and y coordinates, all read-only.
 */
package com.selbenex.events

class UpdateTagCoordsEvent(val tagId: Int, val x: Float, val y: Float)
