/*
 * Wraps a repository with a policy. Reads, contains and getAll consult policy.isExpired alongside
 * the inner repository, and saves and deletes keep the policy's records in step.
 */
package com.belnero.kor.repositories

import arrow.core.Either
import com.belnero.kor.repositories.components.ExpirationPolicy
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError

/**
 * Serves only what the policy holds fresh. An expired element is deleted when asked for and
 * reported as not found.
 */
class ExpirationRepository<K, V : RepoElement<K>>(
        private val repository: Repository<K, V>,
        private val policy: ExpirationPolicy<K>) : Repository<K, V> {

    override fun get(id: K): Either<RepositoryError, V> =
            if (policy.isExpired(id)) {
                // Deletes from the inner repository and tells the policy, so the stale element
                // leaves the inner repository too. The error says NotFound even if the inner one
                // never held the id.
                delete(id)
                Either.Left(RepositoryError.NotFound(id))
            } else {
                repository.get(id)
            }

    override fun save(element: V): Either<RepositoryError, V> =
            repository.save(element).also { if (it is Either.Right) policy.saved(element.id) }

    override fun delete(id: K) {
        repository.delete(id)
        policy.removed(id)
    }

    override fun contains(id: K): Boolean = !policy.isExpired(id) && repository.contains(id)

    /**
     * Expired elements are only left out here, not deleted.
     */
    override fun getAll(): Collection<V> = repository.getAll().filter { !policy.isExpired(it.id) }

    override fun isReady(): Boolean = repository.isReady()

    override fun clear() {
        repository.clear()
    }
}
