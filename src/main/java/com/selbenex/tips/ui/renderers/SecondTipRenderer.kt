/*
 * Fills text with ButterKnife when the holder is built and takes the other Renderer members from
 * SimpleRenderer by delegation; render shows the localized tip text.
 */
package com.selbenex.tips.ui.renderers

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.tips.R
import com.selbenex.tips.ui.model.TipRenderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * A tip given as a text, in the user's language.
 */
class SecondTipRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<TipRenderable> by SimpleRenderer(view) {

    @BindView(R.id.text)
    lateinit var text: TextView

    override val id: Int = R.layout.renderer_second_tip

    init {
        // Binding in init means text is set before render first reads it.
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: TipRenderable, position: Int, first: Boolean, last: Boolean) {
        text.text = renderable.tip.text.localize()
    }
}
