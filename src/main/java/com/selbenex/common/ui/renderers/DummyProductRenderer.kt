/*
 * Shows a placeholder product card. The init block binds the views with ButterKnife, sets the
 * dummy image at a ratio of 1, a blank name and a space-filled price over the survey_loading
 * background, and hides the sale price. render, hookUpListeners, clean and refresh all go to a
 * SimpleRenderer on the same view.
 */
package com.selbenex.common.ui.renderers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.common.R
import com.selbenex.common.ui.components.FixedRatioClickableImageView
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Renders a placeholder product while the real data is not available.
 */
class DummyProductRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> {

    @BindView(R.id.iv_cover) lateinit var photo: FixedRatioClickableImageView
    @BindView(R.id.name) lateinit var name: TextView
    @BindView(R.id.price) lateinit var price: TextView
    @BindView(R.id.sale_price) lateinit var salePrice: TextView

    private val delegate = SimpleRenderer<Renderable>(view)

    /**
     * Uses the rn_product layout, so the bound view ids must exist there.
     */
    override val id = R.layout.rn_product

    init {
        ButterKnife.bind(this, view)
        // The placeholder is set once here, not in render, so it holds only while nothing else
        // writes to these views during the holder's life.
        photo.setImageResource(R.drawable.dummy_product)
        photo.setRatio(1f)
        name.text = " "
        price.setBackgroundResource(R.drawable.survey_loading)
        price.text = "                       "
        // INVISIBLE rather than GONE keeps the sale price's space in the layout.
        salePrice.visibility = View.INVISIBLE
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

    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        // Unlike the other dummy renderers, render adds nothing of its own here.
        delegate.render(renderable, position, first, last)
    }
}
