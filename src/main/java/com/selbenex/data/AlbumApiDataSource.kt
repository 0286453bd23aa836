/*
 * Reads albums from the remote albums API for the repository layer and returns Either results
 * instead of throwing. get builds an Album from the response's album, with its author set as
 * owner. save hands the element back unchanged, and contains answers true without a network call.
 * AlbumNotificationsApiDataSource reuses api through the internal field.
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

open class AlbumApiDataSource(
    internal val api: AlbumsApi,
    helper: ConnectivityHelper
) : ApiDataSource<String, Album>(helper) {

    /**
     * An IOException or KorError from the delete request is caught and not rethrown, so this
     * method returns normally either way.
     */
    override fun delete(id: String) {
        try {
            api.deleteAlbum(id).body()
        } catch (e: IOException) {
        } catch (e: KorError) {
        }
    }

    /**
     * A KorError with code 404 becomes NotFound(id); any other KorError, or an IOException,
     * becomes CannotRetrieve.
     */
    override fun get(id: String): Either<RepositoryError, Album> = try {
        api.get(id, false).body<GetAlbumLooksApiResponse>().run {
            Right(MutableAlbum(this.album()).setOwner(this.author()).build())
        }
    } catch (e: IOException) {
        Left(RepositoryError.CannotRetrieve(e))
    } catch (e: KorError) {
        if (e.code == 404) Left(RepositoryError.NotFound(id)) else Left(RepositoryError.CannotRetrieve(e))
    }

    override fun save(element: Album): Either<RepositoryError, Album> = Right(element)

    override fun contains(id: String): Boolean {
        return true
    }
}
