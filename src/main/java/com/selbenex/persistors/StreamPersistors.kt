package com.selbenex.persistors

import com.selbenex.interfaces.Streameable
import com.selbenex.model.Album
import com.selbenex.model.CatalogCategory
import com.selbenex.model.CatalogGarment
import com.selbenex.model.CatalogIndex
import com.selbenex.model.CatalogPage
import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleStream
import com.selbenex.model.Garment
import com.selbenex.model.Look
import com.selbenex.model.LookStream
import com.selbenex.model.Notification
import com.selbenex.model.NotificationStream
import com.selbenex.model.Shop
import com.selbenex.model.ShopList
import com.selbenex.model.StyleSession
import com.selbenex.model.StyleSessionStream
import com.selbenex.model.Tip
import com.selbenex.model.TipStream
import com.selbenex.model.UserAlbums
import com.selbenex.model.mutables.MutableNotificationStream
import com.selbenex.params.ClosetCollection
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.components.Response

/**
 *  Generic Injector to persist lists on a Stream into a Memory Cache.
 *
 *  @param repository [Repository] implementation to store the result in the Memory Cache.
 *  @param streamId Unique identifier of the Stream to store.
 *  @param forceNetwork Indicates if the Data was obtained from the Network after a flushing operation ( i.e.
 *  the stream was flushed before making the request).
 *  @param firstPage Indicates whether this was the first page obtained from the API.
 *  @param creation Method to create the Stream Object from the obtained response.
 *  @param response Response obtained from the API.
 *  @param E Content kind returned by [R]
 *  @param S Stream obtained from the Memory Cache
 *  @param R [Response] obtained from the API
 */
fun <S, E, R> cacheAsStream(repository: Repository<String, S>, streamId: String, forceNetwork: Boolean,
                                             firstPage: Boolean, creation : (String, kotlin.collections.List<E>) -> S,
                                             response: R): R
        where S: RepoElement<String>, S : Streameable<E>,
              E: RepoElement<String>,
              R: Response, R: Streameable<E> {
    // Responses served from cache are returned untouched, so the stream is never appended with its
    // own content.
    if (response.fromNetwork) {
        // Deleting first makes the contains check below miss, so this page starts a fresh stream.
        // If it is not the first page, the stream stays deleted and nothing is saved.
        if (forceNetwork)
            repository.delete(streamId)
        // Elements are appended in place to the cached list with no duplicate check. A page that
        // is received twice adds its entries twice.
        if (repository.contains(streamId)) {
            repository[streamId].map {
                (it.elements as MutableList<E>).addAll(response.elements)
                repository.save(it)
            }
        } else if (firstPage && response.fromNetwork)
            repository.save(creation(streamId, response.elements))
    }
    return response
}

/**
 * Creator of a [LookStream] from its elements
 */
fun createLookStream(streamId: String, elements: List<Look>): LookStream {
    return LookStream(streamId, elements.toMutableList())
}

/**
 * Creator of a [UserAlbums] from its elements
 */
fun createAlbumStream(streamId: String, elements: List<Album>) : UserAlbums {
    return UserAlbums(streamId, elements.toMutableList())
}

/**
 * Creator of a [StyleSessionStream] from its elements
 */
fun createStyleSessionStream(streamId: String, elements: List<StyleSession>) : StyleSessionStream {
    return StyleSessionStream(streamId, elements)
}

/**
 * Creator of a [ShopList] from its elements
 */
fun createShopStream(streamId: String, elements: List<Shop>) : ShopList {
    return ShopList(elements.toMutableList())
}

/**
 * Creator of a [NotificationStream] from its elements
 */
fun createNotificationStream(streamId: String, elements: List<Notification>) : NotificationStream {
    return MutableNotificationStream(streamId).appendNotifications(elements).build()
}

/**
 * Creator of a [CatalogPage] from its elements
 */
fun createCatalogStream(streamId: String, elements: List<CatalogGarment>) : CatalogPage {
    return CatalogPage(streamId, elements)
}

/**
 * Creator of a [ClosetCollection] from its elements
 */
fun createClosetStream(streamId: String, elements: List<Garment>) : ClosetCollection {
    return ClosetCollection(streamId, elements.toMutableList())
}

/**
 * Creator of a [CatalogIndex] from its elements
 */
fun createCatalogIndexStream(streamId: String, elements: List<CatalogCategory>) : CatalogIndex {
    return CatalogIndex(streamId, elements.toMutableList())
}

/**
 * Creator of a [TipStream] from its elements
 */
fun createTipStream(streamId: String, elements: List<Tip>) : TipStream {
    return TipStream(streamId, elements)
}

/**
 * Creator of an [EnsembleStream] from its elements
 */
fun createEnsembleStream(streamId: String, elements: List<Ensemble>): EnsembleStream {
    return EnsembleStream(streamId, elements.toMutableList())
}

/**
 * Updates an [S] object by replacing every element sharing the id of [element], then saves it.
 *
 * @param repository [Repository] implementation to store [S] results in the Memory Cache.
 * @param streamId streamId to find the object to be updated
 * @param element [E] to update
 */
fun <S, E> updateStream(repository: Repository<String, S>, streamId: String, element: E)
        where S : RepoElement<String>, S : Streameable<E>,
              E : RepoElement<String> {
    // If the stream is missing, nothing happens. Every element with a matching id is replaced
    // inside the cached stream's own list. The stream is saved even when no id matched.
    repository[streamId].map {
        it.elements.forEachIndexed { i, t ->
            if (t.id == element.id)
                (it.elements as MutableList<E>)[i] = element
        }
        repository.save(it)
    }
}

/**
 * The same as cacheAsStream(repository, ...), called on the repository.
 */
@JvmName("cacheAsStreamOf")
fun <S, E, R> Repository<String, S>.cacheAsStream(streamId: String, forceNetwork: Boolean, firstPage: Boolean,
                                                  creation: (String, kotlin.collections.List<E>) -> S, response: R): R
        where S : RepoElement<String>, S : Streameable<E>,
              E : RepoElement<String>,
              R : Response, R : Streameable<E> =
    cacheAsStream(this, streamId, forceNetwork, firstPage, creation, response)
