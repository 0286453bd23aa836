/*
 * Contract for a view with bind and release calls that receives album delete and album edit
 * responses.
 */
package com.selbenex.profiles.ui.interfaces

import com.selbenex.responses.DeleteAlbumsResponse
import com.selbenex.responses.EditAlbumResponse

interface ProfileAlbumModificationsView {

    fun bind()
    fun release()
    fun onEventMainThread(response: DeleteAlbumsResponse)
    fun onEventMainThread(response: EditAlbumResponse)
}
