package com.belnero.kor.repositories.components;

import java.util.Collection;

import arrow.core.Either;

/**
 * Store of elements by id. Java, so that Kotlin reads getAll as all and may override each method
 * as a plain function.
 */
public interface Repository<K, V extends RepoElement<K>> {

    /**
     * NotFound when the id is not held; other errors when it cannot be read.
     */
    Either<RepositoryError, V> get(K id);

    Either<RepositoryError, V> save(V element);

    void delete(K id);

    boolean contains(K id);

    Collection<V> getAll();

    boolean isReady();

    void clear();
}
