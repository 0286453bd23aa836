/*
 * Album data source that differs from AlbumApiDataSource only in get, which passes true rather
 * than false as the second argument of api.get. delete, save, contains and the connectivity check
 * are inherited.
 */
package com.selbenex.data

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.selbenex.common.exceptions.KorError
import com.selbenex.common.extensions.body
import com.selbenex.common.interfaces.ConnectivityHelper
import com.selbenex.data.networking.AlbumsApi
import com.selbenex.model.Album
import com.selbenex.model.MutableAlbum
import com.selbenex.responses.api.GetAlbumLooksApiResponse
import com.belnero.kor.repositories.components.RepositoryError
import java.io.IOException

class AlbumNotificationsApiDataSource(
    api: AlbumsApi,
    helper: ConnectivityHelper
) : AlbumApiDataSource(api, helper) {

    override fun get(id: String): Either<RepositoryError, Album> = try {
        api.get(id, true).body<GetAlbumLooksApiResponse>().run {
            Right(MutableAlbum(this.album()).setOwner(this.author()).build())
        }
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        // Both branches share one Left here, but the mapping matches the parent: a 404 gives
        // NotFound(id), and other codes give CannotRetrieve.
        Left(if (e.code == 404) RepositoryError.NotFound(id) else RepositoryError.CannotRetrieve(e))
    }
}
