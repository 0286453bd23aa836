/*
 * Album item for profile grids that picks its analytics screen from whether the album owner is the
 * current user.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.model.Album

/**
 * An album in a profile's grid. Its screen is the own or the other profile, as currentUser says.
 */
class ProfileAlbum(album: Album, currentUser: Boolean, driver: Analytics.Drivers) : AlbumRenderable(album, driver) {

    override val renderableId = R.layout.item_album

    /**
     * Set once at construction, e.g. currentUser true gives the USER_PROFILE name.
     */
    override val screen: String = (if (currentUser) Analytics.Screens.USER_PROFILE else Analytics.Screens.OTHER_PROFILE).analyticsName()
}
