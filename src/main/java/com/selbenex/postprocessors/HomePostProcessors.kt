/*
 * Post-processes home feed responses. Builder functions wrap lists of tips, looks or albums in
 * their response types, and leaveNewElements compares a fetched response with the stream stored
 * under streamId to keep only unseen elements. The builders share the responseFactory shape
 * (elements, clear, fromRemote), so they can be passed straight to leaveNewElements.
 */
package com.selbenex.postprocessors

import arrow.core.getOrElse
import com.selbenex.interfaces.Streameable
import com.selbenex.model.Album
import com.selbenex.model.Look
import com.selbenex.model.Tip
import com.selbenex.responses.FeaturedAlbumsResponse
import com.selbenex.responses.InspirationResponse
import com.selbenex.responses.tips.TipsResponse
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.components.Response

fun buildTipsResponse(elements: List<Tip>, clear: Boolean, fromNetwork: Boolean): TipsResponse =
    TipsResponse(elements, fromNetwork, clear)

/**
 * Example: if the response holds [a,b,c] and the stored stream holds [b], the difference is {a,c};
 * its size 2 is not 3, so only a and c are returned, with clear false.
 */
fun <S, E, R> leaveNewElements(repository: Repository<String, S>, response: R, streamId: String, responseFactory: (elements: List<E>, clear: Boolean, fromRemote: Boolean) -> R): R
    where
    S : RepoElement<String>, S : Streameable<E>,
    E : RepoElement<String>,
    R : Response, R : Streameable<E> =
    (repository.get(streamId).map { stream ->
        val difference = response.elements.subtract(stream.elements)
        when {
            // When every fetched element is already stored, an empty list with clear false leaves
            // the view as it is.
            difference.isEmpty() -> responseFactory(mutableListOf(), false, true)
            // When no fetched element is known, the whole response is treated as a fresh page and
            // clear is true.
            difference.size == response.elements.size -> responseFactory(response.elements, true, true)
            else -> responseFactory(difference.toMutableList(), false, true)
        }
    }).getOrElse {
        // When the repository yields no stream for streamId, everything is new, so the full list
        // is returned with clear true.
        responseFactory(response.elements, true, true)
    }

fun buildFeatureLooksResponse(elements: List<Look>, clear: Boolean, fromNetwork: Boolean): InspirationResponse =
    InspirationResponse(InspirationResponse.Mode.FETCH, elements, clear, fromNetwork)

/**
 * toMutableList gives a mutable copy, which blacklist needs because it casts elements to
 * MutableList.
 */
fun buildFeatureAlbumsResponse(elements: List<Album>, clear: Boolean, fromNetwork: Boolean): FeaturedAlbumsResponse =
    FeaturedAlbumsResponse(InspirationResponse.Mode.FETCH, elements.toMutableList(), clear, fromNetwork)

/**
 * The same as leaveNewElements(repository, ...), called on the repository.
 */
@JvmName("leaveNewElementsOf")
fun <S, E, R> Repository<String, S>.leaveNewElements(response: R, streamId: String,
                                                     responseFactory: (elements: List<E>, clear: Boolean, fromRemote: Boolean) -> R): R
    where S : RepoElement<String>, S : Streameable<E>,
          E : RepoElement<String>,
          R : Response, R : Streameable<E> =
    leaveNewElements(this, response, streamId, responseFactory)
