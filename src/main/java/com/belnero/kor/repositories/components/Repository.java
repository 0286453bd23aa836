/*
 * Common contract of the data sources and the wrappers around them. Failures come back as a
 * RepositoryError in the Either instead of exceptions, except from delete and clear, which return
 * nothing.
 */
package com.belnero.kor.repositories.components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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

    /**
     * Saves each element and gives back the ones that were saved.
     */
    default List<V> save(List<V> elements) {
        List<V> saved = new ArrayList<>();
        for (V element : elements) {
            Either<RepositoryError, V> result = save(element);
            if (result instanceof Either.Right) {
                // Keeps the value save returned, which may differ from the given element (an
                // updated stored instance), in input order. Failed elements are dropped with no
                // sign.
                saved.add(((Either.Right<V>) result).getB());
            }
        }
        return saved;
    }

    void delete(K id);

    boolean contains(K id);

    Collection<V> getAll();

    boolean isReady();

    void clear();
}
