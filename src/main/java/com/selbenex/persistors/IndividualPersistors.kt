package com.selbenex.persistors

import arrow.core.Either
import arrow.core.getOrElse

import com.selbenex.interfaces.Streameable
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.usecases.components.Response

/**
 *  Generic Injector to persist multiple [Streameable]s into Individual streams in the Memory Cache.
 *
 *  @param repository [Repository] implementation to store the result in the Memory Cache.
 *  @param response Response obtained from the API.
 *  @param R Response kind obtained from the API.
 *  @param T [Streameable] Content kind returned by [R]
 */
fun <T : RepoElement<String>, R> cacheIndividually(repository: Repository<String, T>, response : R) : R
        where R: Response, R: Streameable<T> {
    // Elements are replaced in the list given by getElements, and the same response object is
    // returned to the caller.
    cacheIndividually(repository, response.elements)
    return response
}

/**
 * The list must be mutable underneath: entries are replaced in place through a MutableList cast,
 * and a read-only list throws UnsupportedOperationException on set.
 */
fun <T : RepoElement<String>> cacheIndividually(repository: Repository<String, T>, list : List<T>) : List<T> {
    list.forEachIndexed { index, t ->
        if (!repository.contains(t.id)) {
            // A new id takes whatever save returns; if save fails, the incoming element stays in
            // its slot.
            repository.save(t).map { (list as MutableList)[index] = it }
        } else {
            // For a known id the cached instance replaces the incoming one, so response data does
            // not overwrite the cache. The incoming element is saved only if the read fails.
            repository.get(t.id).map { (list as MutableList)[index] = it }
                    .getOrElse { repository.save(t).map { (list as MutableList)[index] = it } }
        }
    }
    return list
}

/**
 *  Generic Injector to persist simple elements into the Memory Cache. It will just store the entry
 *  into the Memory Cache using its id.
 *
 *  @param repository [Repository] implementation to store the result in the Memory Cache.
 *  @param element [RepoElement] [T] to save into the cache
 *  @param T Kind of element to save into the Memory Cache
 */
fun <T : RepoElement<String>> cacheSingle(repository: Repository<String, T>, element : T) : Either<RepositoryError, T> {
    return repository.save(element)
}

/**
 *  Generic Injector to persist simple elements into the Memory Cache. It will just store the entry
 *  into the Memory Cache using its id.
 *
 *  Throws an [IllegalStateException] if the element could not be persisted.
 *
 *  @param repository [Repository] implementation to store the result in the Memory Cache.
 *  @param element [RepoElement] [T] to save into the cache
 *  @param T Kind of element to save into the Memory Cache
 */
fun <T : RepoElement<String>> cacheSingleUnsafe(repository: Repository<String, T>, element : T) : T {
    // The RepositoryError is discarded; callers only see this generic message.
    return cacheSingle(repository, element).getOrElse { throw IllegalStateException("Could not persist") }
}

/**
 * The same as cacheIndividually(repository, list), called on the repository.
 */
@JvmName("cacheListIndividually")
fun <T : RepoElement<String>> Repository<String, T>.cacheIndividually(list: List<T>): List<T> =
    cacheIndividually(this, list)

@JvmName("cacheResponseIndividually")
fun <T : RepoElement<String>, R> Repository<String, T>.cacheIndividually(response: R): R
        where R : Response, R : Streameable<T> = cacheIndividually(this, response)
