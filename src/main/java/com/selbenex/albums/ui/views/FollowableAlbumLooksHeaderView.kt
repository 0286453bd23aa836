/*
 * FollowableAlbumLooksHeaderView drives the header of an album's looks screen: it binds its views
 * with ButterKnife and shows the album name, author label, follow button and three tappable
 * counters. It also moves the title between the header and the toolbar as the app bar collapses.
 * The lateinit views exist only after bind, so setAlbumInfo, followState and changeTitle must run
 * between bind and release. albumName is the state shared by the offset listener, title(),
 * setAlbumInfo and changeTitle.
 */
package com.selbenex.albums.ui.views

import com.selbenex.R2
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.common.abs
import com.selbenex.common.extensions.compress
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.CardCountersView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.AlbumSavesNavigator
import com.selbenex.common.ui.navigation.FollowNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.safeUnbind
import com.selbenex.errors.albums.AlbumError
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.events.FollowEvent
import com.selbenex.model.Album
import com.selbenex.profiles.ui.fragments.FollowFragment
import com.google.android.material.appbar.AppBarLayout
import com.belnero.common.interfaces.Postable

class FollowableAlbumLooksHeaderView(
    private val bus: Postable,
    val resources: Resources,
    private val fragmentManager: ChicFragmentManager,
    val toolbarPresenter: ToolbarPresenter,
    private val albumId: String,
    name: String,
    private val userId: String,
    private val owner: Boolean,
    private var following: Boolean
) : AlbumLooksHeaderView {

    /**
     * Starts as the constructor's name and can only be changed from inside this class. The offset
     * listener reads it on every offset change.
     */
    var albumName: String = name
        private set

    @BindView(R2.id.header)
    lateinit var header: AppBarLayout
    @BindView(R2.id.title)
    lateinit var title: TextView
    @BindView(R2.id.follow)
    lateinit var follow: Button
    @BindView(R2.id.counters)
    lateinit var counters: CardCountersView
    @BindView(R2.id.username)
    lateinit var username: TextView

    /**
     * Null before bind and after release, so the safe call skips unbinding when nothing is bound.
     */
    private var unbinder: Unbinder? = null

    /**
     * Reads albumName on each offset change. Example: at an offset of -60dp, |60| >= 54dp, so the
     * header title is empty and the toolbar shows the name. 60 < 228dp, so the bar stays merged.
     * Each layout of the header reports its offset, and a text set lays it out again, so a text is
     * set only when it changes.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val header = if (verticalOffset.abs() >= getDpInPx(resources, 54)) "" else albumName
            val bar = if (verticalOffset.abs() < getDpInPx(resources, 54)) "" else albumName
            if (title.text.toString() != header) title.text = header
            if (toolbarPresenter.toolbar?.title?.toString().orEmpty() != bar) toolbarPresenter.setTitle(bar)
            toolbarPresenter.mergeBar(verticalOffset.abs() < getDpInPx(resources, 228))
        }
    }

    override fun bind(view: View) {
        unbinder = ButterKnife.bind(this, view)
        // The owner sees a fixed resource string, and anyone else sees "@" plus the constructor's
        // userId. setAlbumInfo later rebuilds this label from the album author's username instead.
        username.text = resources.getString(2131886390, if (owner) resources.getString(2131886128) else "@$userId")
        title.text = albumName
        followState(following)
        // Removing the listener before adding it keeps a single registration even if bind runs
        // twice.
        header.removeOnOffsetChangedListener(offsetListener)
        header.addOnOffsetChangedListener(offsetListener)
    }

    override fun release() {
        // The listener is detached while header is still the bound view, before the unbinder
        // releases it.
        header.removeOnOffsetChangedListener(offsetListener)
        unbinder?.safeUnbind()
        unbinder = null
    }

    override fun setAlbumInfo(album: Album) {
        albumName = album.name
        title.text = album.name
        username.text = resources.getString(2131886390, if (owner) resources.getString(2131886128) else "@${album.author.username}")
        // The follow state now comes from the album and replaces the constructor's following flag.
        // The FollowEvent still carries the constructor's albumId, not album.id.
        followState(album.isFollowing)


        (0).also { counters.setInfo(it, Math.max(0L, album.followers).compress(), resources.getString(2131886726)) }
        (1).also { counters.setInfo(it, album.saves.compress(), resources.getString(2131886741)) }
        (2).also { counters.setInfo(it, album.looksCount.toLong().compress(), resources.getString(2131886738)) }

        // The followers navigator is set only when both the album id and the name are non-null and
        // non-empty. Otherwise slot 0 receives a listener with no configuration.
        val followersListener = NavigationClickListener(fragmentManager)
        if (album.id?.isNotEmpty() == true && albumName.isNotEmpty())
            followersListener.setConfiguration(FollowNavigator(album.id, albumName, FollowFragment.Mode.ALBUM_FOLLOWERS, Analytics.Screens.ALBUM_DETAIL))

        val saveListener = NavigationClickListener(fragmentManager)
        // Unlike the followers listener, the saves navigator is set unconditionally, even if
        // album.id is null.
        saveListener.setConfiguration(AlbumSavesNavigator(album.id, albumName))

        counters.setOnClickListener(0, followersListener)
        counters.setOnClickListener(1, saveListener)
    }

    /**
     * An owner gets INVISIBLE rather than GONE, so the button keeps its layout space. The text,
     * background and text colour each pick one of two resources by state. The click listener is
     * replaced on every call, so the posted FollowEvent always carries the latest state.
     */
    fun followState(following: Boolean) {
        follow.visibility = if (owner) View.INVISIBLE else View.VISIBLE
        follow.setText(if (following) 2131886124 else 2131886125)
        follow.setBackgroundResource(if (following) 2131231342 else 2131231356)
        follow.setTextColor(resources.getColorStateList(if (following) 2131231359 else 2131231358))
        follow.setOnClickListener(PostEventListener(bus).setEvent(FollowEvent(albumId, following)))
    }

    /**
     * The userId argument is ignored, and only newStatus is applied.
     */
    override fun follow(userId: String, newStatus: Boolean) {
        followState(newStatus)
    }

    override fun showFollowError(userId: String) {
    }

    /**
     * After changeTitle this returns the new name, even though the displayed text updates only on
     * the next offset change.
     */
    override fun title(): String {
        return albumName
    }

    override fun changeTitle(title: String) {
        // Only the stored name changes. The views pick it up on the next offset change, which the
        // header's next layout reports.
        albumName = title
        header.requestLayout()
    }

    override fun showLoadingAlbumError(error: AlbumError) {

    }

    override fun showAlbumEditError(error: EditAlbumError) {
    }

}
