/*
 * Shows a "see more" row whose container holds a single navigation click listener for the holder's
 * whole life. hookUpListeners points that listener at the current item's navigator, and render
 * only redraws the tinted indicator icon. Because the listener is reused across rebinds,
 * hookUpListeners must run for every bound item, or a click navigates with a previous item's
 * configuration.
 */
package com.selbenex.home.ui.renderers

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.home.ui.model.HomeSeeMore
import com.belnero.brender.components.Renderer

class SeeAllRenderer(private val resources: Resources, private val navigationClickListener: NavigationClickListener, view: View)
    : RecyclerView.ViewHolder(view), Renderer<HomeSeeMore> {

    @BindView(R.id.rlSeeAll)
    lateinit var container: View
    @BindView(R.id.iv_indicator)
    lateinit var indicator: ImageView
    override val id = R.layout.home_see_more

    init {
        // Binding has to come first, because container is lateinit and only gets assigned here.
        ButterKnife.bind(this, view)
        container.setOnClickListener(navigationClickListener)
    }

    override fun hookUpListeners(renderable: HomeSeeMore) {
        navigationClickListener.setConfiguration(renderable.navigator)
    }

    override fun render(renderable: HomeSeeMore, position: Int, first: Boolean, last: Boolean) {
        indicator.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_indicator, null))
        indicator.setColorFilter(resources.getColor(R.color.selbenex_pink))
    }
}
