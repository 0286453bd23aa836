/*
 * Chooses whether a paged stream response is built from a cached stream or fetched through a
 * network callback.
 */
package com.selbenex.executors

import arrow.core.Either
import com.selbenex.interfaces.Streameable
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.usecases.components.Response

/**
 * Resolves the provided stream from the cache on a non-forced first page, falling back to the network otherwise.
 */
public fun <S, E, R> resolveStream(repository: Repository<String, S>, streamId: String, firstPage: Boolean,
                                   forceNetwork: Boolean, responseFromCache: (S) -> R,
                                   fallbackFromNetwork: () -> R): R
        where S : RepoElement<String>, S : Streameable<E>,
              E : RepoElement<String>,
              R : Response, R : Streameable<E> =
    if (repository.contains(streamId) && firstPage && !forceNetwork) {
        // The cache is used only when the read succeeds and the stream has at least one element;
        // an empty stream or a failed read both fall back to the network.
        repository[streamId].let { cached ->
            when (cached) {
                is Either.Right -> if (cached.b.elements.isNotEmpty()) responseFromCache(cached.b) else fallbackFromNetwork()
                is Either.Left -> fallbackFromNetwork()
            }
        }
    } else {
        // Later pages, forced refreshes and streams missing from the repository always go to the
        // network.
        fallbackFromNetwork()
    }
