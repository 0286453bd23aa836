/*
 * Draws the "my closet" title tab of a slider as a RecyclerView holder, marking selection by the
 * indicator's alpha and the title's shader flag. Taps are logged to analytics, then forwarded to
 * the shared event listener, which hookUpListeners loads with an ElementSelectedEvent for the same
 * title text. Selection changes fade the indicator over 250 ms, while clean and refresh go to a
 * SimpleRenderer over the same view.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.discover.ui.components.ShaderTextView
import com.selbenex.discover.ui.model.ClosetSliderTitle
import com.selbenex.events.ElementSelectedEvent
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ClosetSliderTitleRenderer(
	internal val resources: Resources,
	internal val eventListener: PostEventListener,
	internal val analytics: Analytics,
	view: View
) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<ClosetSliderTitle> {

	private val delegate = SimpleRenderer<ClosetSliderTitle>(view)

	@BindView(R.id.cell_closet_slider_category_title_tv)
	lateinit var title: ShaderTextView

	@BindView(R.id.cell_closet_slider_category_title_indicator)
	lateinit var indicator: ImageView

	private val text: String


	init {
		// Must run before the fields are used: ButterKnife fills title and indicator from the view
		// by their @BindView ids, and the tab text is then read once from a string resource.
		ButterKnife.bind(this, view)
		text = resources.getString(R.string.closet_slider_my_closet_tab_title)
		// Each tap logs the slider as the driver first, then forwards the tapped view to
		// eventListener.
		itemView.setOnClickListener(object : DebouncingOnClickListener(1000L) {
			override fun doClick(v: View) {
				analytics.logMyClosetTapped(Analytics.MyClosetDriver.SLIDER)
				eventListener.doClick(v)
			}

		})
	}

	override fun hookUpListeners(renderable: ClosetSliderTitle) {
		eventListener.setEvent(ElementSelectedEvent(text))
	}

	/**
	 * Selected gives the indicator alpha 1 with the shader off; unselected gives alpha 0 with the
	 * shader on, the same end states that select and unselect animate to.
	 */
	override fun render(renderable: ClosetSliderTitle, position: Int, first: Boolean, last: Boolean) {
		title.text = text
		title.enableShader = !renderable.selected
		indicator.alpha = if (renderable.selected()) 1.0f else 0.0f
	}

	override val id: Int get() {
		return R.layout.cell_discover_closet_slider_title
	}

	override fun startSelection(listener: AnimatorListener) {
		listener.onAnimationEnd(null)
	}

	override fun select(listener: AnimatorListener) {
		prepareAnimation(resources.getColor(R.color.generic_red_pink), resources.getColor(R.color.village_green), 1.0f)
	}

	override fun unselect(listener: AnimatorListener) {
		prepareAnimation(resources.getColor(R.color.village_green), resources.getColor(R.color.generic_red_pink), 0.0f)

	}

	override fun endSelection(listener: AnimatorListener) {
		listener.onAnimationEnd(null)
	}

	/**
	 * Fades the indicator's alpha from its current value to endAlpha over 250 ms, and endColor
	 * decides the shader when the fade ends; for example, select passes village_green and alpha 1,
	 * so it ends fully visible with the shader off.
	 */
	protected fun prepareAnimation(startColor: Int, endColor: Int, endAlpha: Float) {
		val animator = ObjectAnimator.ofFloat(indicator, View.ALPHA.name, indicator.alpha, endAlpha).apply {
			addListener(object : AnimatorListener {
				override fun onAnimationRepeat(animator: Animator) {
				}

				override fun onAnimationEnd(animator: Animator) {
					// The shader stays on only when the title ends up unselected
					title.enableShader = endColor == resources.getColor(R.color.generic_red_pink)
				}

				override fun onAnimationCancel(animator: Animator) {
				}

				override fun onAnimationStart(animator: Animator) {
				}

			})
			setDuration(250)
		}

		animator.start()
	}

	override fun clean() {
		delegate.clean()
	}

	override fun refresh(renderable: ClosetSliderTitle, payloads: List<Any>) {
		delegate.refresh(renderable, payloads)
	}
}
