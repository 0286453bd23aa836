/*
 * Opens an AlbumLooksFragment in main_host with a full fade for one album. It passes the album's
 * hash, name, owner, follow state and follower count, plus the source screen, a tooltip flag and
 * the analytics driver. Two secondary constructors cover common cases by fixing tooltip to false,
 * and one of them reads every album value straight from an Album.
 */
package com.selbenex.common.ui.navigation

import androidx.core.os.bundleOf

import com.selbenex.R
import com.selbenex.albums.ui.fragments.AlbumLooksFragment
import com.selbenex.common.interfaces.Analytics
import com.selbenex.model.Album
import com.belnero.fraggle.Navigator

class LooksNavigator(albumHash: String,
                     albumName: String,
                     userId: String,
                     source: String,
                     tooltip: Boolean,
                     driver: Analytics.Drivers,
                     following: Boolean,
                     follows: Long) : Navigator {

    override val target = R.id.main_host
    override val flags = 0
    override val fragment = AlbumLooksFragment()
    override val animation = Navigator.FULL_FADE_TRANSITION
    /**
     * userId is stored under album_owner and follows under extra_followers. driver is saved as its
     * ordinal.
     */
    override val arguments = bundleOf("album_hash" to albumHash,
                                      "album_name" to albumName,
                                      "album_owner" to userId,
                                      "tooltip" to tooltip,
                                      "extra_source" to source,
                                      "extra_driver" to driver.ordinal,
                                      "extra_following" to following,
                                      "extra_followers" to follows)

    /**
     * Same as the primary constructor, with tooltip fixed to false.
     */
    constructor(albumHash: String,
                albumName: String,
                userId: String,
                source: String,
                driver: Analytics.Drivers,
                following: Boolean,
                follows: Long) : this(albumHash, albumName, userId, source, false, driver, following, follows)

    /**
     * Maps an Album onto the primary constructor: the author's username becomes the owner and
     * screen becomes extra_source. For example, screen "search" stores extra_source = "search" and
     * tooltip = false.
     */
    constructor(album: Album, screen: String, driver: Analytics.Drivers) : this(album.hash,
                                                                               album.name,
                                                                               album.author.username,
                                                                               screen,
                                                                               false,
                                                                               driver,
                                                                               album.isFollowing,
                                                                               album.followers)
}
