/*
 * Keeps an order of keys beside the wrapped repository. get and save move a key to the most recent
 * end, and trim deletes from the least recent end until the size fits maxSize. contains and getAll
 * pass straight through and do not count as use.
 */
package com.belnero.kor.repositories

import arrow.core.Either
import com.belnero.kor.repositories.components.RepoElement
import com.belnero.kor.repositories.components.Repository
import com.belnero.kor.repositories.components.RepositoryError

/**
 * Bounds a repository to maxSize elements: saving one more deletes the least recently read or
 * saved. The populator gives the keys the repository already holds, oldest first.
 */
class LruRepository<K, V : RepoElement<K>>(
        private val repository: Repository<K, V>,
        populator: () -> List<K>,
        private val maxSize: Int) : Repository<K, V> {

    /**
     * Without a populator, keys already in the repository stay untracked and are never evicted.
     */
    constructor(repository: Repository<K, V>, maxSize: Int) : this(repository, { emptyList() }, maxSize)

    // Least recent first
    private val keys = LinkedHashSet<K>()

    init {
        // Keys arrive oldest first, so the oldest end up least recent. Any excess beyond maxSize
        // is deleted from the repository at once.
        populator().forEach { touch(it) }
        trim()
    }

    @Synchronized
    override fun get(id: K): Either<RepositoryError, V> =
            repository.get(id).also { if (it is Either.Right) touch(id) }

    @Synchronized
    override fun save(element: V): Either<RepositoryError, V> =
            repository.save(element).also {
                if (it is Either.Right) {
                    touch(element.id)
                    trim()
                }
            }

    @Synchronized
    override fun delete(id: K) {
        keys.remove(id)
        repository.delete(id)
    }

    override fun contains(id: K): Boolean = repository.contains(id)

    override fun getAll(): Collection<V> = repository.getAll()

    override fun isReady(): Boolean = repository.isReady()

    @Synchronized
    override fun clear() {
        keys.clear()
        repository.clear()
    }

    private fun touch(id: K) {
        keys.remove(id)
        // Removing and then adding moves an existing key to the most recent end of the
        // LinkedHashSet.
        keys.add(id)
    }

    private fun trim() {
        // Example: maxSize 2 with keys a, b. Saving c gives a, b, c, and a is deleted.
        while (keys.size > maxSize) {
            val eldest = keys.first()
            keys.remove(eldest)
            repository.delete(eldest)
        }
    }
}
