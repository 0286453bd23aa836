/*
 * Shows up to three colored search-idea chips in a RecyclerView row for an AlbumSearchIdeas item.
 * Text colors and background drawables are read from resource arrays once at construction. render
 * indexes into both arrays with the item's per-chip color values and hides chips beyond the idea
 * count. hookUpListeners gives each idea chip one of three navigation listeners, which it sets up
 * with a hashtag navigation target.
 */
package com.selbenex.albums.ui.renderers

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindViews
import butterknife.ButterKnife

import com.selbenex.albums.ui.model.AlbumSearchIdeas
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.utils.getIds
import com.belnero.brender.components.Renderer

class AlbumSearchIdeasRenderer(internal val analytics: Analytics, resources: Resources, private val idea1listener: NavigationClickListener, private val idea2listener: NavigationClickListener, private val idea3listener: NavigationClickListener, view: View) : RecyclerView.ViewHolder(view), Renderer<AlbumSearchIdeas> {

    @BindViews(R.id.search_ideas_content_1, R.id.search_ideas_content_2, R.id.search_ideas_content_3) lateinit var ideas: List<@JvmSuppressWildcards TextView>
    @BindViews(R.id.search_idea_chip_space1, R.id.search_idea_chip_space2, R.id.search_idea_chip_space3) lateinit var spaces: List<@JvmSuppressWildcards View>

    override val id = R.layout.renderer_search_ideas
    /**
     * Indexed by the values in renderable.colors, not by chip position, so every color value must
     * be a valid index into both this array and backgrounds.
     */
    private val colors = resources.getIntArray(R.array.correlation_text_color)
    private val backgrounds = resources.getIds(R.array.trend_backgrounds)

    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: AlbumSearchIdeas, position: Int, first: Boolean, last: Boolean) {
        // The loop runs over the color list, not the idea list, so there must be no more color
        // entries than the three bound chips; a chip with a color but no idea is styled and then
        // hidden.
        val size = renderable.colors.size

        for (i in 0 until size) {
            ideas[i].setTextColor(colors[renderable.colors[i]])
            ideas[i].setBackgroundResource(backgrounds[renderable.colors[i]])
            val hasIdea = i < renderable.ideas.size
            if (hasIdea) {
                ideas[i].text = renderable.ideas[i].name
            }

            ideas[i].visibility = if (hasIdea) View.VISIBLE else View.GONE
            // The space before chip i follows that chip's visibility. For example, with three
            // colors and two ideas, chip 3 and space 2 become GONE while space 1 stays visible.
            if (i > 0) {
                spaces[i - 1].visibility = if (hasIdea) View.VISIBLE else View.GONE
            }
        }
    }

    override fun hookUpListeners(renderable: AlbumSearchIdeas) {
        renderable.ideas.forEachIndexed { index, idea ->

            val listener = when (index) {
                0 -> idea1listener
                1 -> idea2listener
                else -> idea3listener
            }
            // The idea name is passed to analytics twice, and the log happens before the click is
            // forwarded to the listener.
            ideas[index].setOnClickListener {
                analytics.logDiscoverSearchPerformedByHashtag(idea.name, idea.name, Analytics.Drivers.SEARCH_IDEAS_ALBUM_WIDGET.analyticsName())
                listener.doClick(it)
            }
            val config = HashtagsNavigator(renderable.ideas[index].id(), renderable.ideas[index].name, renderable.ideas[index].isHashtag, Analytics.Drivers.SEARCH_IDEAS_ALBUM_WIDGET)

            // Each hook-up replaces the listener's earlier configuration with the current idea's
            // target.
            listener.setConfiguration(config)
        }
    }

    override fun clean() {
    }

    override fun refresh(renderable: AlbumSearchIdeas, payloads: MutableList<*>) {
    }
}
