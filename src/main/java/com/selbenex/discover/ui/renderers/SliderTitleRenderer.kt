/*
 * Renders one title in a slider row and animates it between its selected and unselected looks.
 * Construction binds the title text and indicator image and attaches the post-event listener to
 * the whole item once. hookUpListeners only swaps the event that listener posts for an
 * ElementSelectedEvent carrying this title. render sets the final look straight from selected(),
 * while select and unselect reach the same look through a 250 ms animation; startSelection and
 * endSelection complete at once.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.utils.Animations
import com.selbenex.discover.ui.model.SliderTitle
import com.selbenex.events.ElementSelectedEvent
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class SliderTitleRenderer(private val resources: Resources, private val eventListener: PostEventListener, view: View) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<SliderTitle> {

    private val simpleRenderer = SimpleRenderer<SliderTitle>(view)

    override val id = R.layout.rv_item_discover_slider_tittle

    @BindView(R.id.item_discover_slider_title_tv)
    lateinit var title: TextView

    @BindView(R.id.item_discover_slider_title_indicator)
    lateinit var indicator: ImageView

    // /////////////////////////////////////////////////////////////////////////
    // Init
    // /////////////////////////////////////////////////////////////////////////
    init {
        ButterKnife.bind(this, view)
        // Set once per holder, so rebinding changes only the event the listener posts, not the
        // listener itself.
        itemView.setOnClickListener(eventListener)
    }

    // ////////////////////////////
    // Render Loop
    // ////////////////////////////
    override fun hookUpListeners(renderable: SliderTitle) {
        eventListener.setEvent(ElementSelectedEvent(renderable.title))
    }

    override fun render(renderable: SliderTitle, position: Int, first: Boolean, last: Boolean) {
        title.text = renderable.title
        // Selected titles get white text and a fully visible indicator, and all others get grey
        // text and a hidden indicator at alpha 0.
        title.setTextColor(resources.getColor(if (renderable.selected()) R.color.white else R.color.discover_title_grey))
        indicator.alpha = (if (renderable.selected()) 1f else 0f)
    }

    override fun clean() {
        simpleRenderer.clean()
    }

    // ////////////////////////////
    // Selection phase
    // ////////////////////////////
    override fun startSelection(listener: Animator.AnimatorListener) {
        listener.onAnimationEnd(null)
    }

    override fun select(listener: Animator.AnimatorListener) {
        // Animates grey to white and the indicator alpha to 1, ending on what render shows for a
        // selected title.
        prepareAnimation(resources.getColor(R.color.discover_title_grey),
                resources.getColor(R.color.white), 1f)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        prepareAnimation(
                resources.getColor(R.color.white),
                resources.getColor(R.color.discover_title_grey), 0f)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        listener.onAnimationEnd(null)
    }

    protected fun prepareAnimation(colorFrom: Int, colorTo: Int, alpha: Float) {
        val colorAnimation = Animations.animateColor(colorFrom, colorTo)
        colorAnimation.duration = 250
        // Each animation frame writes the current interpolated colour to the title text.
        colorAnimation.addUpdateListener { animator -> title.setTextColor(animator.animatedValue as Int) }
        // Starts from the indicator's current alpha rather than a fixed value, so if the alpha
        // stands at 0.5, the fade runs from 0.5 to the target.
        val indicatorAnimation = ObjectAnimator.ofFloat(indicator, View.ALPHA.name, indicator.alpha, alpha)
        indicatorAnimation.duration = 250

        val animatorSet = AnimatorSet()
        // Both animations start together and share the 250 ms duration, so the text colour and the
        // indicator finish at the same moment.
        animatorSet.playTogether(colorAnimation, indicatorAnimation)
        animatorSet.start()
    }

    // ////////////////////////////
    // Refresh
    // ////////////////////////////
    override fun refresh(renderable: SliderTitle, payloads: List<Any>) {
        simpleRenderer.refresh(renderable, payloads)
    }
}
