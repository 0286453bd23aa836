/*
 * Shows a garment as a circular cell with an icon and a name, and marks selection by tint, name
 * color and background. A DiscoverNonCategoryRenderer over the same view does the base binding and
 * listener setup; render then sets the name and the selected or unselected look. Select and
 * unselect animate the icon tint and the name color together over 250 ms, while the background
 * crossfades between the green and white circles.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.utils.Animations
import com.selbenex.discover.ui.model.DiscoverGarment
import com.belnero.brender.components.Renderer

class DiscoverGarmentRenderer @JvmOverloads constructor(private val resources: Resources, onBrandClicked: NavigationClickListener, private val color: Int,
							  view: View, private val renderer: DiscoverNonCategoryRenderer = DiscoverNonCategoryRenderer(resources, onBrandClicked, color, view)) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<DiscoverGarment> {
	/**
	 * Looked up by the same view id as the brand cell's logo.
	 */
	private val brand = view.findViewById<ImageView>(R.id.cell_discover_brand_iv)
	private val name = view.findViewById<TextView>(R.id.cell_discover_garment_name_tv)

	init {
		view.setOnClickListener(onBrandClicked)
	}

	override fun hookUpListeners(renderable: DiscoverGarment) {
		return renderer.hookUpListeners(renderable)
	}

	/**
	 * Selected gives a white icon tint, a white name and the white circle; unselected gives the
	 * color tint, a tumbleweed name and the green circle.
	 */
	override fun render(renderable: DiscoverGarment, position: Int, first: Boolean, last: Boolean) {
		return renderer.render(renderable, position, first, last).also {
			brand.setColorFilter(if (renderable.selected) resources.getColor(android.R.color.white) else color)
			itemView.setBackgroundResource(if (renderable.selected) R.drawable.bg_white_circle else R.drawable.bg_green_circle)
			name.text = renderable.garment.name
			name.setTextColor(resources.getColor(if (renderable.selected) android.R.color.white else R.color.tumbleweed))

		}
	}

	override val id: Int get() {
		return R.layout.cell_discover_garment
	}

	override fun startSelection(listener: Animator.AnimatorListener) {
		listener.onAnimationEnd(null)
	}

	/**
	 * One color animator drives both the icon tint and the name color from color to white,
	 * alongside a 250 ms background crossfade from green to white.
	 */
	override fun select(listener: Animator.AnimatorListener) {
		Animations.animateColor(color, resources.getColor(android.R.color.white))
			.apply {
				duration = 250
				addUpdateListener { animation -> brand.setColorFilter(animation.animatedValue as Int)
				name.setTextColor(animation.animatedValue as Int)}
				start()
			}
		(TransitionDrawable(arrayOf<Drawable>(resources.getDrawable(R.drawable.bg_green_circle), resources.getDrawable(R.drawable.bg_white_circle)))
			.apply {
				itemView.setBackgroundDrawable(this)
				startTransition(250)
			})
	}

	/**
	 * Reverses select; because the name follows the same animated value, it ends at color rather
	 * than tumbleweed until the next render.
	 */
	override fun unselect(listener: Animator.AnimatorListener) {
		Animations.animateColor(resources.getColor(android.R.color.white), color)
			.apply {
				duration = 250
				addUpdateListener { animation -> brand.setColorFilter(animation.animatedValue as Int)
				name.setTextColor(animation.animatedValue as Int)}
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
