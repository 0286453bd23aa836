/*
 * Binds one trend tile of a RecyclerView list, showing the trend's name over its cover image.
 * Construction binds the views with ButterKnife. hookUpListeners then points the navigation
 * listener at the trend and wires the cover click, and render fills in the text and image. During
 * a selection pass, startSelection and endSelection report completion at once, while select and
 * unselect crossfade the cover background between two disc drawables.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.animation.Animator
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.extensions.capitalizeFirst
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ClickableImageView
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.clearGlideTargets
import com.selbenex.discover.ui.model.DiscoverTrend
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DiscoverTrendRenderer(private val resources: Resources,
        private val images: Images,
        private val animations: Animations,
        internal val analytics: Analytics,
        internal val trendSelectedClickListener: NavigationClickListener,
        view: View) : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<DiscoverTrend> {

    /**
     * Used here only to handle refresh payloads.
     */
    private val simpleRenderer: SimpleRenderer<DiscoverTrend> = SimpleRenderer(view)
    private val selectedColor: Int
    private val unselectedColor: ColorStateList

    @BindView(R.id.item_discover_trend_image_cover)
    lateinit var cover: ClickableImageView

    @BindView(R.id.item_discover_trend_tv_trend)
    lateinit var tvTrend: TextView

    /**
     * Identifies this renderer by the layout resource it inflates.
     */
    override val id = R.layout.rv_item_discover_trend_item

    // /////////////////////////////////////////////////////////////////////////
    // Init
    // /////////////////////////////////////////////////////////////////////////
    init {
        // Must run before cover or tvTrend is read, because the lateinit fields throw until this
        // call fills them from the view.
        ButterKnife.bind(this, view)
        selectedColor = resources.getColor(R.color.pink)
        unselectedColor = resources.getColorStateList(R.drawable.primary_text_dark_selector)
    }

    // ////////////////////////////
    // Render Loop
    // ////////////////////////////
    override fun hookUpListeners(renderable: DiscoverTrend) {
        // The navigator is built at hook time from the trend's id and slug, with the slider as
        // analytics driver, so the later doClick navigates to this trend.
        trendSelectedClickListener.setConfiguration(HashtagsNavigator(
                renderable.trend.id,
                renderable.trend.slug,
                true,
                Analytics.Drivers.SLIDER))
        // Logs the category click under "trends" first, then hands the clicked view to the
        // listener for navigation.
        cover.setOnClickListener { view ->
            analytics.logCategoryClicked("trends", renderable.trend.slug)
            trendSelectedClickListener.doClick(view)
        }
    }

    override fun render(renderable: DiscoverTrend, position: Int, first: Boolean, last: Boolean) {
        tvTrend.text = renderable.trend.name.capitalizeFirst()
        images.loadCategory(cover, renderable.image)
    }

    override fun clean() {
        clearGlideTargets(itemView)
    }

    // ////////////////////////////
    // Selection phase
    // ////////////////////////////
    override fun startSelection(listener: Animator.AnimatorListener) {
        // There is nothing to prepare, so completion is reported at once and the caller can move
        // on.
        listener.onAnimationEnd(null)
    }

    override fun select(listener: Animator.AnimatorListener) {
        // Layer 0 is the pink disc and layer 1 the plain disc. startTransition(250) fades from
        // layer 0 to layer 1 over 250 ms, and with cross-fade on, layer 0 also fades out instead
        // of staying drawn underneath.
        val transition = TransitionDrawable(arrayOf(resources.getDrawable(R.drawable.shape_disc_pink), resources.getDrawable(R.drawable.disc)))
        transition.isCrossFadeEnabled = true
        cover.setBackgroundDrawable(transition)
        transition.startTransition(250)
    }

    override fun unselect(listener: Animator.AnimatorListener) {
        // This is the same 250 ms crossfade as select with the layers swapped, so it goes from the
        // plain disc to the pink one.
        val transition = TransitionDrawable(arrayOf(resources.getDrawable(R.drawable.disc), resources.getDrawable(R.drawable.shape_disc_pink)))
        transition.isCrossFadeEnabled = true
        cover.setBackgroundDrawable(transition)
        transition.startTransition(250)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        listener.onAnimationEnd(null)
    }

    // ////////////////////////////
    // Refresh
    // ////////////////////////////
    override fun refresh(renderable: DiscoverTrend, payloads: List<Any>) {
        simpleRenderer.refresh(renderable, payloads)
    }
}
