/*
 * Event that carries a public query plus a private name and garment id.
 */
package com.selbenex.events

class GarmentSelectedEvent(val query: String, private val name: String, private val garmentId: String)
