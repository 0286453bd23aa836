package com.belnero.kor.repositories.components

/**
 * Repository that stands in front of another system (such as an API) instead of keeping elements
 * itself.
 */
interface StubDataSource<K, V : RepoElement<K>> : Repository<K, V>
