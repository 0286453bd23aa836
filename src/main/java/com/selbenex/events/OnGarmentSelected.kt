/*
 * Immutable event that carries a garment name and its slug string.
 */
package com.selbenex.events

class OnGarmentSelected(val name: String, val slug: String)
