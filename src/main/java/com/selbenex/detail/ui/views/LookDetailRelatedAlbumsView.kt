/*
 * Shows up to three related albums for a look, each slot holding an author avatar and a cover
 * strip that opens the album on click, plus a "see all" link that opens the related list for the
 * look. bind looks up the views under a root and builds matching avatar and cover lists, one entry
 * per album slot. loadAlbums fills those slots from the presenter's list, hides unused slots and
 * hides the whole section when the list is empty. release unbinds the views and empties both
 * lists.
 */
package com.selbenex.detail.ui.views

import android.view.View
import arrow.core.Option
import arrow.core.getOrElse
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.AlbumCover
import com.selbenex.common.ui.components.Avatar
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.LooksNavigator
import com.selbenex.common.ui.navigation.RelatedNavigator
import com.selbenex.common.utils.safeUnbind
import com.selbenex.detail.R
import com.selbenex.model.Album
import com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter
import kotlin.math.min

/**
 * lookId and driver are passed to every navigator this view builds, so both the "see all" link and
 * each album click share the same look and analytics driver.
 */
class LookDetailRelatedAlbumsView(
    private val fragmentManager: ChicFragmentManager,
    private val lookId: String,
    private val driver: Analytics.Drivers
) : LookDetailRelatedAlbumsPresenter.View {

    @BindView(R.id.related_albums_title) lateinit var title: View

    @BindView(R.id.related_albums_container) lateinit var container: View

    @BindView(R.id.see_all) lateinit var all: View

    @BindViews(R.id.album1, R.id.album2)
    lateinit var albums: List<@JvmSuppressWildcards View>

    /**
     * Stays null when the layout has no album3, and loadAlbums reads it again to rebuild the same
     * slot list as bind.
     */
    private var thirdAlbum: View? = null
    /**
     * avatars and covers are built from one slot list, so index i in each refers to the same album
     * slot.
     */
    lateinit var avatars: List<Avatar>
    lateinit var covers: List<AlbumCover>

    private var unbinder: Unbinder? = null

    /**
     * Must run before loadAlbums, since the lateinit fields are only set here.
     */
    fun bind(root: View) {
        unbinder = ButterKnife.bind(this, root)

        all.setOnClickListener(
            NavigationClickListener(fragmentManager).setConfiguration(
                RelatedNavigator(
                    lookId = lookId,
                    caption = "",
                    driver = driver
                )
            )
        )

        // The third album slot is optional in the layout
        thirdAlbum = root.findViewById(R.id.album3)

        // Turns the optional third slot into a list of zero or one views, so it can be appended to
        // the two required slots.
        val allAlbums = Option.fromNullable(thirdAlbum)
            .map { arrayListOf(it) }
            .getOrElse { emptyList() }

        val chicTestAlbums = (albums + allAlbums).toList()

        // Each slot needs children with these ids of the cast types, or the cast throws a
        // ClassCastException.
        avatars = chicTestAlbums.map { it.findViewById<View>(R.id.album_avatar) as Avatar }
        covers = chicTestAlbums.map { it.findViewById<View>(R.id.album_covers) as AlbumCover }
    }

    /**
     * Emptying the lists drops the references to views that were found under the old root.
     */
    fun release() {
        unbinder?.safeUnbind()

        avatars = emptyList()
        covers = emptyList()
    }

    override fun loadAlbums(elements: List<Album>) {
        // Only as many albums as there are slots are shown: with 3 slots and 5 albums, indices 0
        // to 2 are filled and the rest are left to "see all".
        elements.subList(0, min(covers.size, elements.size))
            .withIndex()
            .forEach { (idx, album) ->
                avatars[idx].load(album.author.avatar)
                covers[idx].setCovers(album.latestCovers)
                covers[idx].setOnClickListener(
                    NavigationClickListener(fragmentManager)
                        .setConfiguration(
                            LooksNavigator(
                                album,
                                Analytics.Screens.LOOK_DETAIL.analyticsName(),
                                driver
                            )
                        )
                )
            }
        title.visibility = if (elements.isEmpty()) View.GONE else View.VISIBLE
        container.visibility = if (elements.isEmpty()) View.GONE else View.VISIBLE

        // Rebuilt the same way as in bind, so the loop below covers exactly the indices of covers
        // and avatars.
        val allAlbums = Option.fromNullable(thirdAlbum)
            .map { arrayListOf(it) }
            .getOrElse { emptyList() }

        (albums + allAlbums).toList().withIndex()
            .forEach { (index, _) ->
                covers[index].visibility =
                    if (index >= elements.size) View.GONE else View.VISIBLE
                avatars[index].visibility =
                    if (index >= elements.size) View.GONE else View.VISIBLE
            }

        // "See all" appears only when some albums had no slot, e.g. 5 albums for 3 covers, but not
        // 3 albums for 3 covers.
        all.visibility = if (elements.size > covers.size) View.VISIBLE else View.GONE
    }
}
