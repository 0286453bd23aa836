/*
 * Shows one brand's name and turns a tap into an OnGarmentSelected event carrying that brand's
 * name and slug, which is set on the PostEventListener each time the row is hooked up. The name's
 * colour marks selection, both when render binds a brand and when select or unselect is called,
 * and those two report their animation as finished at once.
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
import com.selbenex.upload.ui.model.UploadBrand
import com.belnero.brender.components.Renderer

/**
 * Renders a brand found for the search; pressing it picks the brand for the tag.
 */
class UploadBrandRenderer(private val resources: Resources, private val onBrandClicked: PostEventListener, view: View)
    : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<UploadBrand> {

    private val name: TextView = view.findViewById(R.id.tvBrand)
    override val id = R.layout.item_brand_with_search

    override fun hookUpListeners(renderable: UploadBrand) {
        itemView.setOnClickListener(onBrandClicked)
        // The event is replaced on every hook-up, so the listener posts the brand most recently
        // bound through it.
        onBrandClicked.setEvent(OnGarmentSelected(renderable.brand.name, renderable.brand.slug))
    }

    override fun render(renderable: UploadBrand, position: Int, first: Boolean, last: Boolean) {
        name.text = renderable.brand.name
        showSelected(renderable.selected())
    }

    override fun clean() {
        itemView.setOnClickListener(null)
    }

    override fun select(listener: Animator.AnimatorListener) {
        showSelected(true)
        // No animation runs, so the end callback fires immediately with a null Animator.
        listener.onAnimationEnd(null)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        showSelected(false)
        listener.onAnimationEnd(null)
    }

    private fun showSelected(selected: Boolean) {
        // Both render and select/unselect colour the name through this one method.
        name.setTextColor(resources.getColor(if (selected) R.color.accent else R.color.dark_text))
    }
}
