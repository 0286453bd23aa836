/*
 * Implements ProfileAlbumModificationsView with no behaviour. All four callbacks have empty
 * bodies, so bind, release and the delete and edit album responses have no effect.
 */
package com.selbenex.profiles.ui.views

import com.selbenex.profiles.ui.interfaces.ProfileAlbumModificationsView
import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.responses.EditAlbumResponse

class OtherUserProfileAlbumDeletionView : ProfileAlbumModificationsView {

    override fun bind() {

    }

    override fun onEventMainThread(response: DeleteAlbumsResponse) {

    }

    override fun onEventMainThread(response: EditAlbumResponse) {

    }

    override fun release() {

    }


}
