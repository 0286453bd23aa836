/*
 * Binds a category to a list row that shows its localized name and compressed count, and makes a
 * click on the row open the full closet. hookUpListeners points the injected navigation listener
 * at a FullClosetNavigator, then attaches a click handler that logs analytics before forwarding
 * the click. render fills the text views itself, while clean and refresh pass through to a
 * SimpleRenderer over the same view.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.closet.ui.model.ClosetCategory
import com.selbenex.common.extensions.compress
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.FullClosetNavigator
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

import java.util.Locale

class ClosetCategoryRenderer(
    val navigationListener: NavigationClickListener,
    val analytics: Analytics,
    view: View
) : RecyclerView.ViewHolder(view),
    Renderer<ClosetCategory> {

    private val delegate: SimpleRenderer<ClosetCategory> = SimpleRenderer(view)
    private val name: TextView
    private val number: TextView
    private val chevron: ImageView
    override val id: Int = 2131558529

    init {
        name = view.findViewById(R.id.tv_name)
        number = view.findViewById(R.id.tv_number)
        chevron = view.findViewById(R.id.iv_next)
        chevron.setColorFilter(view.resources.getColor(2131099957))
    }

    override fun hookUpListeners(renderable: ClosetCategory) {
        // position here is the ViewHolder's own property, not a render argument. The navigator
        // gets whatever index RecyclerView holds for this holder at the time listeners are hooked
        // up.
        navigationListener.setConfiguration(FullClosetNavigator(renderable.categories, position))
        itemView.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                // The name is logged in English whatever the display locale, and logging happens
                // before the click is forwarded to navigation.
                analytics.logSelectedCategory(renderable.category.names.localize(Locale.ENGLISH),
                    Analytics.CategorySelectionAction.OPENING)
                navigationListener.doClick(v)
            }
        })
    }

    override fun clean() {
        delegate.clean()
    }

    override fun refresh(renderable: ClosetCategory, payloads: List<*>) {
        delegate.refresh(renderable, payloads)
    }

    override fun render(renderable: ClosetCategory, position: Int, first: Boolean, last: Boolean) {
        // render ignores position, first and last, and does not call the delegate.
        name.text = renderable.category.names.localize()
        number.text = renderable.category.count.toLong().compress()
    }

}
