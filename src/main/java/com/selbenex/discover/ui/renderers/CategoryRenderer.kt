/*
 * Shows one category as a cover image with its name, marks the selected one with a border, and
 * sends cover taps to the hashtags screen after logging them. hookUpListeners points the passed-in
 * navigation listener at this category, then wraps it in a click handler that logs first and
 * navigates second. render sets the name, the image and a static border for the current state.
 * Selection follows SelectableRenderer: startSelection and endSelection report completion at once,
 * while select and unselect cross-fade the border between the idle and selected drawables over 250
 * ms.
 */
package com.selbenex.discover.ui.renderers

import android.animation.Animator
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ClickableImageView
import com.selbenex.common.ui.interfaces.SelectableRenderer
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.clearGlideTargets
import com.selbenex.discover.ui.model.Category
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

open class CategoryRenderer(private val images: Images,
                                 protected val resources: Resources,
                                 protected val animations: Animations,
                                 internal val analytics: Analytics,
                                 protected val trendSelectedClickListener: NavigationClickListener,
                                 view: View)
    : RecyclerView.ViewHolder(view), SelectableRenderer, Renderer<Category> by SimpleRenderer(view) {

    @BindView(R.id.img_trend_cover)
    lateinit var cover: ClickableImageView

    @BindView(R.id.txt_trend_name)
    lateinit var text : TextView

    private val selectedColor: Int = resources.getColor(R.color.red_pastel)

    private val unselectedColor: ColorStateList = resources.getColorStateList(R.drawable.selector_category_text)

    override val id: Int
        get() = R.layout.view_category

    init {
        // Binds cover and text; this must run before render or hookUpListeners read them, or the
        // lateinit fields throw.
        ButterKnife.bind(this, view)
    }

    override fun hookUpListeners(renderable: Category) {
        // Each bind reconfigures the listener with this category's id and slug, so doClick below
        // navigates to the bound category.
        trendSelectedClickListener.setConfiguration(HashtagsNavigator(renderable.id, renderable.slug, true, Analytics.Drivers.SLIDER))
        cover.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Logged before doClick, so the event is sent ahead of navigation.
                analytics.logCategoryClicked(renderable.family, renderable.slug)
                trendSelectedClickListener.doClick(view)
            }
        })
    }

    override fun render(renderable: Category, position: Int, first: Boolean, last: Boolean) {
        text.text = renderable.name
        images.loadCategory(cover, renderable.image)
        // Static border for the current state; select and unselect animate between these same two
        // drawables.
        cover.setBackgroundResource(if (renderable.selected) R.drawable.background_category_border_selected else R.drawable.background_category_border_idle)
    }

    override fun clean() {
        itemView.clearGlideTargets()
    }

    override fun startSelection(listener: Animator.AnimatorListener) {
        // No animation at this stage, so the listener is told at once that it ended, with a null
        // animator.
        listener.onAnimationEnd(null)
    }

    override fun select(listener: Animator.AnimatorListener) {
        // Layer 0 is idle and layer 1 is selected; startTransition fades layer 1 in.
        val transition = TransitionDrawable(arrayOf(resources.getDrawable(R.drawable.background_category_border_idle),
                resources.getDrawable(R.drawable.background_category_border_selected)))
        transition.isCrossFadeEnabled = true
        cover.setBackgroundDrawable(transition)
        transition.startTransition(250)

    }

    override fun unselect(listener: Animator.AnimatorListener) {
        // The same cross-fade reversed, from selected back to idle.
        val transition = TransitionDrawable(arrayOf(resources.getDrawable(R.drawable.background_category_border_selected),
                resources.getDrawable(R.drawable.background_category_border_idle)))
        transition.isCrossFadeEnabled = true
        cover.setBackgroundDrawable(transition)
        transition.startTransition(250)
    }

    override fun endSelection(listener: Animator.AnimatorListener) {
        listener.onAnimationEnd(null)
    }
}
