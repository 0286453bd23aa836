/*
 * Renders the store banner card by passing every Renderer call (clean, listener setup, refresh and
 * render) unchanged to a SimpleRenderer wrapping the same item view, so the card adds nothing
 * beyond its layout id.
 */
package com.selbenex.store.ui.renderers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.store.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Banner renderer for the store module.
 *
 */
class StoreBannerRenderer(itemView: View) : RecyclerView.ViewHolder(itemView),
                                            Renderer<Renderable> {

  private val simpleRenderer = SimpleRenderer<Renderable>(itemView)
  /**
   * Identifies the card_store_banner layout that this renderer handles.
   */
  override val id: Int = R.layout.card_store_banner

  override fun clean() {
    simpleRenderer.clean()
  }

  override fun hookUpListeners(renderable: Renderable) {
    simpleRenderer.hookUpListeners(renderable)
  }

  override fun refresh(renderable: Renderable, payloads: List<Any>) {
    simpleRenderer.refresh(renderable, payloads)
  }

  override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
    simpleRenderer.render(renderable, position, first, last)

  }
}
