/*
 * Opens the save-look dialog with everything the save screen needs about one look. That covers the
 * user, the look and its photo, the slug, the screen and driver ordinals, the owner, the root
 * flag, the creation time, and the album and parent look it came from.
 */
package com.selbenex.common.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.save.ui.fragments.SaveLookFragment
import com.belnero.fraggle.DialogNavigator
import com.belnero.fraggle.FragmentAnimation
import com.belnero.fraggle.Navigator

class SaveLookNavigator(userId: String,
                        lookId: String,
                        photoUrl: String,
                        slug: String,
                        screen: Analytics.Screens,
                        driver: Analytics.Drivers,
                        ownerId: String,
                        root: Boolean,
                        creationTime: Long,
                        sourceAlbumId: String,
                        sourceAlbumName: String,
                        parentLookId: String): DialogNavigator {

    override val animation: FragmentAnimation = Navigator.FULL_FADE_TRANSITION
    /**
     * This is the only flags value other than 0 among these navigators.
     */
    override val flags: Int = 4
    override val target: Int = R.id.content_main
    /**
     * Key names differ from the parameters: userId goes under extra_id, lookId under extra_target
     * and parentLookId under extra_source_album_look_id.
     */
    override val arguments: Bundle = bundleOf("extra_id" to userId,
            "extra_target" to lookId,
            "extra_photo" to photoUrl,
            "extra_screen" to screen.ordinal,
            "extra_slug" to slug,
            "extra_driver" to driver.ordinal,
            "extra_owner" to ownerId,
            "extra_root" to root,
            "extra_creation_date" to creationTime,
            "extra_source_album" to sourceAlbumId,
            "extra_source_album_name" to sourceAlbumName,
            "extra_source_album_look_id" to parentLookId)
    override val fragment: SaveLookFragment = SaveLookFragment()
}
