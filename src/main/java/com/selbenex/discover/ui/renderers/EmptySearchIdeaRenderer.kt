/*
 * Shows one suggested idea as a clickable text row when a search comes back empty, and a click
 * logs the search and navigates to that idea.
 */
package com.selbenex.discover.ui.renderers

import com.selbenex.R
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.discover.ui.model.EmptySearchIdea
import com.belnero.brender.components.Renderer

class EmptySearchIdeaRenderer(val analytics: Analytics, val listener: NavigationClickListener, private val view: TextView) : RecyclerView.ViewHolder(view), Renderer<EmptySearchIdea> {
    override val id = R.layout.rv_item_empty_hash

    override fun hookUpListeners(renderable: EmptySearchIdea) {
        // Configured on each bind from the idea's id, name and hashtag flag, plus the driver that
        // produced the row.
        listener.setConfiguration(HashtagsNavigator(
                renderable.idea.id(),
                renderable.idea.name,
                renderable.idea.isHashtag,
                renderable.driver)
        )
        view.setOnClickListener { view ->
            analytics.logDiscoverSearchPerformedByHashtag(renderable.idea.name, renderable.idea.name, renderable.driver.analyticsName())
            listener.doClick(view)
        }
    }

    override fun render(renderable: EmptySearchIdea, position: Int, first: Boolean, last: Boolean) {
        // capitalize upper-cases only the first character, so "summer dress" shows as "Summer
        // dress".
        view.text = renderable.idea.name.capitalize()
    }
}
