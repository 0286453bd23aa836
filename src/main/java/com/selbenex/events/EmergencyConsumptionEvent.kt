/*
 * Event class with a single read-only, nullable sku property.
 */
package com.selbenex.events

class EmergencyConsumptionEvent {
    val sku: String? = null
}
