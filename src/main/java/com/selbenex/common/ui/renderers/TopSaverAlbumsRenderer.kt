/*
 * Shows up to three album covers for one top saver and opens that user's profile when any cover is
 * tapped. ButterKnife binds the three AlbumCover views in init, and every cover is given the same
 * navigationClickListener. hookUpListeners sets that listener's configuration to a
 * ProfileNavigator for the renderable's user, with the current-user check and the TOP_SAVERS
 * driver. render fills the covers by index and clears any cover that has no album. The id is fixed
 * to the layout resource, and clean and refresh just call the inherited Renderer versions.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.Action
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.ViewCollections

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.components.AlbumCover
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.ProfileNavigator
import com.selbenex.home.ui.model.TopSaverAlbums
import com.belnero.brender.components.Renderer

class TopSaverAlbumsRenderer(
        private val resources: Resources,
        private val userPreferences: UserPreferences,
        val navigationClickListener: NavigationClickListener, view: View) : RecyclerView.ViewHolder(view), Renderer<TopSaverAlbums> {
    private val unbinder: Unbinder
    override val id = R.layout.u_feed_album

    // Subviews
    @BindViews(R.id.album1, R.id.album2, R.id.album3)
    lateinit var covers: Array<AlbumCover>

    init {
        // Must run before covers is read; the lateinit array would otherwise throw
        // UninitializedPropertyAccessException in the loop below.
        unbinder = ButterKnife.bind(this, view)
        // All covers share one listener, so a tap on any cover opens the same profile, whichever
        // configuration was set last.
        ViewCollections.run(covers, Action<AlbumCover> { cover, _ ->
            cover.setOnClickListener(navigationClickListener)
        })
    }

    override fun clean() {
        super.clean()
    }

    override fun refresh(renderable: TopSaverAlbums, payloads: List<Any>) {
        super.refresh(renderable, payloads)
    }

    override fun hookUpListeners(renderable: TopSaverAlbums) {
        navigationClickListener.setConfiguration(ProfileNavigator(renderable.userId, userPreferences.isCurrentUser(renderable.userId), Analytics.Drivers.TOP_SAVERS))
    }

    override fun render(renderable: TopSaverAlbums, position: Int, first: Boolean, last: Boolean) {
        // For example, with 2 albums, album1 and album2 get their latestCovers and album3 gets an
        // empty list, which clears anything left over from a recycled bind. Albums beyond the
        // third are ignored.
        covers.forEachIndexed { index, coverLayout ->
            if (index < renderable.albums.size) {
                coverLayout.setCovers(renderable.albums[index].latestCovers)
            } else {
                coverLayout.setCovers(emptyList());
            }
        }
    }

}
