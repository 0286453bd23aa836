/*
 * Edits an album by sending an EditAlbumBody to AlbumsApi.edit under its albumId; an extension on
 * AlbumsApi delegates here.
 */
package com.selbenex.executors

import com.selbenex.bodies.albums.EditAlbumBody
import com.selbenex.common.extensions.executeCall
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.responses.EditAlbumResponse

/**
 * The result echoes body.albumId and body.name; run ignores the executeCall result.
 */
fun editName(api: AlbumsApi, body: EditAlbumBody): EditAlbumResponse =
        api.edit(body.albumId, body)
                .executeCall()
                .run { EditAlbumResponse(body.albumId, body.name) }

/**
 * The same as editName(api, body), called on the api.
 */
@JvmName("editNameOf")
fun AlbumsApi.editName(body: EditAlbumBody) = editName(this, body)
