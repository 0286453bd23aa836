/*
 * Builds an Album from a SaveLookResponse and an owner while the event is constructed.
 */
package com.selbenex.events

import com.selbenex.model.Album
import com.selbenex.model.Author
import com.selbenex.model.MutableAlbum
import com.selbenex.responses.SaveLookResponse

class NewProfileAlbumEvent(response : SaveLookResponse, username : Author) {
    /**
     * The album takes its hash and name from the response, uses the look picture as its cover, and
     * starts with a looks count of 1.
     */
    val album: Album = MutableAlbum().setHash(response.albumId)
            .setOwner(username)
            .setName(response.albumName)
            .addCovers(response.lookPic)
            .setLooksCount(1)
            .build()
}
