/*
 * Shows a brand as a circular cell whose logo tint and background mark selection. A
 * DiscoverNonCategoryRenderer over the same view does binding and listener setup first; render
 * then sets a white tint on a white circle when selected, or the given color on a green circle.
 * Select and unselect animate between those looks in 250 ms, while the start and end selection
 * steps finish at once.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.utils.Animations
import com.selbenex.discover.ui.model.DiscoverBrand
import com.belnero.brender.components.Renderer

/**
 * If renderer is left out, one is built from the same resources, listener, color and view.
 */
class DiscoverBrandRenderer @JvmOverloads constructor(private val resources: Resources, onBrandClicked: NavigationClickListener, private val color: Int,
							view: View, private val renderer: DiscoverNonCategoryRenderer = DiscoverNonCategoryRenderer(resources, onBrandClicked, color, view)) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<DiscoverBrand> {
	private val brand = view.findViewById<ImageView>(R.id.cell_discover_brand_iv)

	init {
		view.setOnClickListener(onBrandClicked)
	}

	override fun hookUpListeners(renderable: DiscoverBrand) {
		return renderer.hookUpListeners(renderable)
	}

	/**
	 * The delegate renders first; the tint and background set after it match the end states of
	 * select and unselect.
	 */
	override fun render(renderable: DiscoverBrand, position: Int, first: Boolean, last: Boolean) {
		return renderer.render(renderable, position, first, last).also {
			brand.setColorFilter(if (renderable.selected) resources.getColor(android.R.color.white) else color)
			itemView.setBackgroundResource(if (renderable.selected) R.drawable.bg_white_circle else R.drawable.bg_green_circle)
		}
	}

	override val id: Int get() {
		return R.layout.cell_discover_brand
	}

	override fun startSelection(listener: Animator.AnimatorListener) {
		listener.onAnimationEnd(null)
	}

	/**
	 * Two 250 ms animations run side by side: the logo tint moves from color to white on each
	 * frame, and a TransitionDrawable crossfades the background from the green circle to the white
	 * one.
	 */
	override fun select(listener: Animator.AnimatorListener) {
		Animations.animateColor(color, resources.getColor(android.R.color.white))
			.apply {
				duration = 250
				addUpdateListener { animation -> brand.setColorFilter(animation.animatedValue as Int) }
				start()
			}
		(TransitionDrawable(arrayOf<Drawable>(resources.getDrawable(R.drawable.bg_green_circle), resources.getDrawable(R.drawable.bg_white_circle)))
			.apply {
				itemView.setBackgroundDrawable(this)
				startTransition(250)
			})
	}

	/**
	 * Mirror of select: the tint goes from white back to color, and the background fades from
	 * white to green.
	 */
	override fun unselect(listener: Animator.AnimatorListener) {
		Animations.animateColor(resources.getColor(android.R.color.white), color)
			.apply {
				duration = 250
				addUpdateListener { animation -> brand.setColorFilter(animation.animatedValue as Int) }
				start()
			}
		(TransitionDrawable(arrayOf<Drawable>(resources.getDrawable(R.drawable.bg_white_circle), resources.getDrawable(R.drawable.bg_green_circle)))
			.apply {
				itemView.setBackgroundDrawable(this)
				startTransition(250)
			})
	}

	override fun endSelection(listener: Animator.AnimatorListener) {
		listener.onAnimationEnd(null)
	}

}
