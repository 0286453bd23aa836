/*
 * Stacks two repositories. Reads try the first level and then the second, copying second-level
 * hits into the first. Writes, deletes, contains and readiness cover both levels.
 */
package com.belnero.kor.repositories

import arrow.core.Either
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError
import com.belnero.kor.repositories.components.StubDataSource

/**
 * Reads from the first level and falls back to the second, copying what the second gives into the
 * first. Writes and deletes go to both levels.
 */
class TwoTierRepository<K, V : RepoElement<K>>(
        private val first: Repository<K, V>,
        private val second: Repository<K, V>) : Repository<K, V> {

    override fun get(id: K): Either<RepositoryError, V> =
            first.get(id).fold({ second.get(id).map { element -> first.save(element); element } }, { Either.Right(it) })

    /**
     * The first level's error is returned when it fails, else the second's result.
     */
    override fun save(element: V): Either<RepositoryError, V> {
        val firstResult = first.save(element)
        // The second level is written even when the first fails.
        val secondResult = second.save(element)
        return if (firstResult is Either.Left) firstResult else secondResult
    }

    override fun delete(id: K) {
        first.delete(id)
        second.delete(id)
    }

    override fun contains(id: K): Boolean = first.contains(id) || second.contains(id)

    /**
     * Elements of both levels, the first level's copy when both hold an id. A stub level (an API)
     * keeps no elements of its own and is not asked.
     */
    override fun getAll(): Collection<V> = (first.getAll() + if (second is StubDataSource) emptyList() else second.getAll()).distinctBy { it.id }

    override fun isReady(): Boolean = first.isReady() || second.isReady()

    override fun clear() {
        first.clear()
        second.clear()
    }
}
