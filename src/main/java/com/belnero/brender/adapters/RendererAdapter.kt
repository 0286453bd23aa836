/*
 * Adapts AdapterData to a list view. getView takes the layout from the item's renderableId, reuses
 * or inflates a view for it, and has that layout's renderer fill the view and wire its listeners.
 * Each view carries a Holder in its tag that pairs the layout it was inflated from with its
 * renderer, and recycling tells views apart by that Holder.
 */
package com.belnero.brender.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.belnero.brender.components.AdapterData
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.components.RendererFactory
import com.belnero.common.interfaces.Postable

/**
 * List adapter (for ListView and auto-complete fields) drawing each item with the renderer of its
 * layout. A recycled view is reused only for an item of the same layout. Its filter keeps every
 * item, since the owner of the data fills it.
 */
class RendererAdapter(private val data: AdapterData,
                      private val factory: RendererFactory,
                      private val postable: Postable) : BaseAdapter(), Filterable {

    private class Holder(val layout: Int, val renderer: Renderer<Renderable>)

    override fun getCount(): Int = data.size()

    override fun getItem(position: Int): Renderable = data.getItem(position)

    override fun getItemId(position: Int): Long = data.getItemId(position)

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = data.getItem(position)
        val layout = item.renderableId
        /**
         * A recycled view counts only when its tag is a Holder of this item's layout. A view of
         * another layout, or one without a Holder, is dropped and a new one is inflated.
         */
        val recycled = (convertView?.tag as? Holder)?.takeIf { it.layout == layout }
        val view: View
        val holder: Holder
        if (recycled != null) {
            view = convertView
            holder = recycled
            // The renderer frees what it held for the previous item before it draws the new one.
            holder.renderer.clean()
        } else {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            holder = Holder(layout, factory.getRenderer(layout, postable, view) as Renderer<Renderable>)
            view.tag = holder
        }
        /**
         * Position 0 is first and count - 1 is last, so the only row of a one-item list gets both
         * flags true.
         */
        holder.renderer.render(item, position, position == 0, position == count - 1)
        holder.renderer.hookUpListeners(item)
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        // Always reports the full size, whatever the constraint. Zero items invalidates the list;
        // any other count refreshes it.
        override fun performFiltering(constraint: CharSequence?): FilterResults =
                FilterResults().apply { count = data.size() }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }
}
