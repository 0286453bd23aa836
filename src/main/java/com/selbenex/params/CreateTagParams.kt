package com.selbenex.params

/**
 * Parameters for creating a tag.
 *
 */
class CreateTagParams(val id: String, val x: Float, val y: Float)
