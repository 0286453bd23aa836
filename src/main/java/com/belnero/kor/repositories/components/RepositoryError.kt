/*
 * Repository failures: an id not held, or the exception from a failed read or write.
 */
package com.belnero.kor.repositories.components

sealed class RepositoryError {

    class NotFound(val id: Any?) : RepositoryError()

    class CannotRetrieve(val throwable: Throwable) : RepositoryError()

    class CannotPersist(val throwable: Throwable) : RepositoryError()
}
