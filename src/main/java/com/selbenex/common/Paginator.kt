package com.selbenex.common

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.fx.IO
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.Response

/**
 * Helper class to control pagination
 */
open class Paginator<P, E : Error, R : Response>(val useCase: StandaloneUseCase<P, E, R>) {

    /**
     * Blocks overlapping requests; it stays true until clearFetching or a recoverable error resets
     * it.
     */
    private var fetching = false
    var lastElement: String = ""
        private set

    /**
     * Counts as the first page until clearFetching stores a non-empty last element.
     */
    fun isFirstPage(): Boolean = "" == lastElement

    /**
     * Executes the inner use case only if no other request is been executed.
     *
     * @param bus Bus to communicate with the UI
     * @param params Parameters
     */
    fun fetch(bus: Postable, params: P) {
        if (!fetching) {
            fetching = true
            useCase.async(bus, params)
        }
    }

    /**
     * Asynchronously executes the inner usecase.
     *
     * @param params Parameters
     */
    fun async(params: P): Option<IO<Either<E, R>>> {
        return if (!fetching) {
            fetching = true
            // Marked as fetching before the deferred IO runs, so the caller has to clear it
            // afterwards.
            Some(useCase.defer(params))
        } else
            None
    }

    /**
     * Clears the fetch attributes so it is able to do a new request.
     *
     * @param lastElement String containing the last element in the page fetched.
     */
    fun clearFetching(lastElement: String) {
        this.lastElement = lastElement
        fetching = false
    }

    /**
     * Identifies if the error can be recoverable, allowing to fetch again or not.
     *
     * @param recoverable Recoverable instance deciding whether another fetch is accepted.
     */
    fun clearFetchingOnError(recoverable: Recoverable) {
        // A non-recoverable error keeps fetching true, which blocks further requests.
        fetching = !recoverable.readyToFetch()
    }

    interface Recoverable {
        fun readyToFetch(): Boolean
    }

    companion object {
        private val FORCE_FETCH = object : Recoverable {
            override fun readyToFetch() = true
        }
    }
}
