/*
 * Shows the text the user typed as a brand and, when tapped, posts an OnGarmentSelected built from
 * that text through the PostEventListener. The tap is wired on creation and again on each hook-up,
 * and clean clears it. Selection is shown only by the name's colour, and select and unselect
 * finish their animation callback at once.
 */
package com.selbenex.upload.ui.renderers

import android.animation.Animator
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.events.OnGarmentSelected
import com.selbenex.upload.ui.model.UploadCustomBrand
import com.belnero.brender.components.Renderer

/**
 * Renders the brand typed by the user when it is not among the known ones; pressing it picks the
 * typed text as the brand.
 */
class UploadCustomBrandRenderer(private val resources: Resources, private val onBrandClicked: PostEventListener, view: View)
    : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<UploadCustomBrand> {

    private val name: TextView = view.findViewById(R.id.tvBrand)
    override val id = R.layout.item_brand_custom

    init {
        view.setOnClickListener(onBrandClicked)
    }

    /**
     * The typed text is both the name and the slug, as it is the custom brand's id.
     */
    override fun hookUpListeners(renderable: UploadCustomBrand) {
        itemView.setOnClickListener(onBrandClicked)
        // The listener's event is replaced on each hook-up, so it carries the query last bound
        // through it.
        onBrandClicked.setEvent(OnGarmentSelected(renderable.query, renderable.query))
    }

    override fun render(renderable: UploadCustomBrand, position: Int, first: Boolean, last: Boolean) {
        name.text = renderable.query
        showSelected(renderable.selected())
    }

    override fun clean() {
        itemView.setOnClickListener(null)
    }

    override fun select(listener: Animator.AnimatorListener) {
        showSelected(true)
        // No animation runs, so onAnimationEnd is called right away with a null Animator and the
        // caller can continue.
        listener.onAnimationEnd(null)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        showSelected(false)
        listener.onAnimationEnd(null)
    }

    private fun showSelected(selected: Boolean) {
        // Same colours as the known-brand row: accent when selected, dark text otherwise.
        name.setTextColor(resources.getColor(if (selected) R.color.accent else R.color.dark_text))
    }
}
