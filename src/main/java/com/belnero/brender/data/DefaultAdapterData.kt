/*
 * Wraps a list for RendererAdapter. Because ids are positions, an item's id changes when items are
 * added or removed before it.
 */
package com.belnero.brender.data

import com.belnero.brender.components.AdapterData
import com.belnero.brender.components.Renderable

/**
 * Items of a list RendererAdapter, read live from the list. An item's id is its position.
 */
class DefaultAdapterData(private val items: List<Renderable>) : AdapterData {

    override fun size(): Int = items.size

    override fun getItem(position: Int): Renderable = items[position]

    override fun getItemId(position: Int): Long = position.toLong()
}
