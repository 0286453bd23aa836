/*
 * Gives an adapter its item count, and each position's item and id.
 */
package com.belnero.brender.components

/**
 * Items an adapter shows.
 */
interface AdapterData {
    fun size(): Int

    fun getItem(position: Int): Renderable

    fun getItemId(position: Int): Long
}
