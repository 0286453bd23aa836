/*
 * Fills background with ButterKnife when the holder is built and takes the other Renderer members
 * from SimpleRenderer by delegation; render loads tip.photo into background with Glide.
 */
package com.selbenex.tips.ui.renderers

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.selbenex.tips.R
import com.selbenex.tips.ui.model.TipRenderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * A tip given as a picture.
 */
class FirstTipRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<TipRenderable> by SimpleRenderer(view) {

    @BindView(R.id.background)
    lateinit var background: ImageView

    override val id: Int = R.layout.renderer_first_tip

    init {
        // Must run before render, which reads the lateinit background.
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: TipRenderable, position: Int, first: Boolean, last: Boolean) {
        Glide.with(background).load(renderable.tip.photo).into(background)
    }
}
