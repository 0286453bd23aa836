/*
 * Carries new x and y float coordinates for tag tagId on look lookId, without extending TagParams.
 */
package com.selbenex.params

class UpdateTagCoordinatesParams(val lookId: String, val tagId: Int, val x: Float, val y: Float) {
}
