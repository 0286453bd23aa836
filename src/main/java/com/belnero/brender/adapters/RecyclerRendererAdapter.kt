/*
 * Turns RecyclerAdapterData items into RecyclerView rows whose view holders are renderers built by
 * the factory. The view type also serves as the layout resource: getItemViewType returns the
 * item's id, and onCreateViewHolder inflates that id as a layout before handing the view to the
 * factory. Rows are drawn when a holder is attached to the window, not when it is bound. Both
 * detach and recycle call clean, so a holder that is detached and then recycled is cleaned twice.
 */
package com.belnero.brender.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.components.RendererFactory
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

/**
 * Renderer Generic Adapter.
 * It along helper methods built into the renderers to emulate a Initialize-Render-Free lifecycle
 */
class RecyclerRendererAdapter(private val data: RecyclerAdapterData,
                              private val factory: RendererFactory,
                              private val postable: Postable)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType is inflated as a layout resource id, so the data's item ids must be layout ids.
     * The factory's result is cast to ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            factory.getRenderer(viewType, postable, getInflater(parent.context).inflate(viewType, parent, false)) as RecyclerView.ViewHolder

    fun getInflater(context: Context): LayoutInflater {
        return LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //NO-OP.
        // Binding is done <i>onViewAttached</i>
    }

    /**
     * Only a non-empty payload list leads to refresh. Full rendering is left to attach.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (!payloads.isEmpty()) (holder as Renderer<Renderable>).refresh(data.getItem(position), payloads)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position: Int = holder.adapterPosition
        (holder as Renderer<Renderable>).let {
            // The item is looked up at the holder's adapter position. With three items, position 0
            // is rendered as first and position 2 as last.
            it.render(data.getItem(position), position, position == 0, position == itemCount - 1)
            // Listeners are hooked up after render, so they are set on the view as rendered.
            it.hookUpListeners(data.getItem(position))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as Renderer<Renderable>).clean()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as Renderer<Renderable>).clean()
    }

    final override fun getItemCount(): Int = data.size()

    /**
     * The item id is narrowed to Int and used as the view type.
     */
    override fun getItemViewType(position: Int): Int = data.getItemId(position).toInt()

    fun getItemAt(position: Int): Renderable? = data.getItem(position)
}
