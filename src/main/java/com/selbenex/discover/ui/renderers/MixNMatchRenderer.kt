/*
 * Shows a fixed shuffle icon tile. All of its styling happens once in construction, and every
 * Renderer call is forwarded unchanged to a SimpleRenderer, so no code in this class reads the
 * bound element.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.graphics.Color
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.getVector
import com.selbenex.discover.ui.model.MixNMatchElement
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class MixNMatchRenderer(view: ImageView) : RecyclerView.ViewHolder(view), Renderer<MixNMatchElement> {
    private val simpleRenderer = SimpleRenderer<MixNMatchElement>(view)

    init {
        // Styled here rather than in render, so recycled holders keep the same background, icon,
        // padding and tint across binds.
        view.setBackgroundResource(R.drawable.shape_tittle_background)
        view.setImageDrawable(getVector(view.resources, R.drawable.ic_shuffle))
        // One 16 dp value, converted to pixels for the device, pads all four sides.
        val dpInPx = getDpInPx(view.resources, 16)
        view.setPadding(dpInPx, dpInPx, dpInPx, dpInPx)
        // A fixed tint colour, parsed from a hex string, is applied over the icon.
        view.setColorFilter(Color.parseColor("#C3C8D9"))
    }

    override val id: Int = R.layout.item_discover_slider_shuffle

    override fun clean() {
        simpleRenderer.clean()
    }

    override fun hookUpListeners(renderable: MixNMatchElement) {
        simpleRenderer.hookUpListeners(renderable)
    }

    override fun refresh(renderable: MixNMatchElement, payloads: List<Any>) {
        simpleRenderer.refresh(renderable, payloads)
    }

    override fun render(renderable: MixNMatchElement, position: Int, first: Boolean, last: Boolean) {
        simpleRenderer.render(renderable, position, first, last)
    }
}
