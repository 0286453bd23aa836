/*
 * Event that carries a list position and a Garment, which may be null.
 */
package com.selbenex.events

import com.selbenex.model.Garment

class GarmentSavedEvent(val position: Int, val garment: Garment?)
