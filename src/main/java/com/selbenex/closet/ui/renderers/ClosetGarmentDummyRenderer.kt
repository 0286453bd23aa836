/*
 * Renders a placeholder garment row with a fixed image, no background and an empty name.
 * ButterKnife fills the annotated view fields from the item view in init, and render resets them
 * on every bind. The other callbacks forward to a SimpleRenderer.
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

class ClosetGarmentDummyRenderer(view: View) : RecyclerView.ViewHolder(view),
    Renderer<Renderable> {

    private val delegate: SimpleRenderer<Renderable> = SimpleRenderer(view)

    @BindView(2131362173)
    lateinit var image: ChicImageView
    @BindView(R.id.tv_name)
    lateinit var name: TextView
    @BindView(2131362141)
    lateinit var background: View

    override val id: Int = 2131558526

    init {
        // Must run before render, because reading a lateinit view field before it is bound throws.
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        image.setImageResource(2131231010)
        // Clears whatever background the layout gave this view, on every render.
        background.background = null
        name.text = ""
    }

    override fun clean() {
        delegate.clean()
    }

    override fun hookUpListeners(renderable: Renderable) {
        delegate.hookUpListeners(renderable)
    }

    override fun refresh(renderable: Renderable, payloads: List<*>) {
        delegate.refresh(renderable, payloads)
    }

}
