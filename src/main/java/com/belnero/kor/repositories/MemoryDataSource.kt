/*
 * Map-backed repository whose methods, apart from isReady, lock on the instance. A map passed in
 * is used directly.
 */
package com.belnero.kor.repositories

import arrow.core.Either
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.repositories.components.Updateable

/**
 * Keeps elements in a map. Saving over an [Updateable] element updates the stored instance
 * instead of replacing it.
 */
class MemoryDataSource<K, V : RepoElement<K>>(
        private val elements: MutableMap<K, RepoElement<K>> = HashMap()) : Repository<K, V> {

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun get(id: K): Either<RepositoryError, V> =
            elements[id]?.let { Either.Right(it as V) } ?: Either.Left(RepositoryError.NotFound(id))

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun save(element: V): Either<RepositoryError, V> {
        // When the id holds an Updateable element, the new element is merged into it and whatever
        // update returns is kept. Otherwise, or for a new id, the given element is stored. save
        // returns the stored value.
        val stored = (elements[element.id] as? Updateable<V>)?.update(element) ?: element
        elements[element.id] = stored
        return Either.Right(stored as V)
    }

    @Synchronized
    override fun delete(id: K) {
        elements.remove(id)
    }

    @Synchronized
    override fun contains(id: K): Boolean = elements.containsKey(id)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun getAll(): Collection<V> = elements.values.map { it as V }

    override fun isReady(): Boolean = true

    @Synchronized
    override fun clear() {
        elements.clear()
    }
}
