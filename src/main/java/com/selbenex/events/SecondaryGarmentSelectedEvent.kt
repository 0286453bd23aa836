/*
 * Groups a query, name, garmentIds string, photo and custom-photo flag, all read-only.
 */
package com.selbenex.events

class SecondaryGarmentSelectedEvent(
    val query: String,
    val name: String,
    val garmentIds: String,
    val photo: String,
    val hasCustomPhoto: Boolean
)
