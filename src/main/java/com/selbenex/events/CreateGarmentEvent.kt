/*
 * Immutable event that pairs a GarmentType with a color string.
 */
package com.selbenex.events

import com.selbenex.model.GarmentType

class CreateGarmentEvent(val type : GarmentType, val color : String)
