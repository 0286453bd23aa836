/*
 * Exposes a list by position. Ids repeat across items of the same layout: two rows drawn with one
 * layout both get that layout's value as their id.
 */
package com.belnero.brender.data

import com.belnero.brender.components.AdapterData
import com.belnero.brender.components.Renderable

/**
 * Items of a RecyclerRendererAdapter. The list is read live, so changes to it show after the
 * adapter is notified. An item's id is its layout, which the adapter uses as view type.
 */
class RecyclerAdapterData(private val items: List<Renderable>) : AdapterData {

    override fun size(): Int = items.size

    override fun getItem(position: Int): Renderable = items[position]

    override fun getItemId(position: Int): Long = items[position].renderableId.toLong()
}
