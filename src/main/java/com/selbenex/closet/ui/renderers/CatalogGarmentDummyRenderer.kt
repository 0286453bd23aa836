/*
 * Fills a garment-shaped cell with fixed placeholder content and ignores the renderable's data: a
 * gray closet icon, no background, and a name area drawn with the loading_text drawable. Every
 * Renderer member except render and id is delegated to a SimpleRenderer.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.ui.components.ChicImageView
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class CatalogGarmentDummyRenderer(view: View) : RecyclerView.ViewHolder(view),
    Renderer<Renderable> by SimpleRenderer(view) {

    @BindView(R.id.background)
    lateinit var background: View
    @BindView(R.id.image)
    lateinit var image: ChicImageView
    @BindView(R.id.name)
    lateinit var name: TextView

    init {
        ButterKnife.bind(this, view)
    }

    // Layout resource of the placeholder garment cell
    override val id: Int = 2131558526

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        image.setImageResource(R.drawable.ic_selbenex_gray_closet)
        // The background is cleared, so the placeholder shows no clickable or selection drawable.
        background.background = null
        name.setBackgroundResource(R.drawable.loading_text)
        // The name gets a run of spaces rather than real text, so the loading_text background has
        // something to size against.
        name.text = "                   "
    }
}
