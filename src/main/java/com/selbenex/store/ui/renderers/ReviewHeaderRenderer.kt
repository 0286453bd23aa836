/*
 * Static view holder for the review header. Its id equals ReviewHeader's layout id, and all
 * Renderer behaviour is delegated to SimpleRenderer over the view.
 */
package com.selbenex.store.ui.renderers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.store.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ReviewHeaderRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view) {

    override val id: Int = R.layout.item_store_review_header
}
