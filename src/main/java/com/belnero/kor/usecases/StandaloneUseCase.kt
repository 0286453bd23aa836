/*
 * Every form ends in execute(params), which builds a new UseCase through instantiate and runs it,
 * so each call, and each run of a deferred IO, starts from a fresh instance. The forms differ only
 * in the thread used and in how the result leaves: returned, posted to a Postable, passed to a
 * callback, or wrapped in an IO.
 */
package com.belnero.kor.usecases

import arrow.core.Either
import arrow.fx.IO
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A use case that builds a fresh [UseCase] for each call and can run it in several ways. The
 * Postable forms hand over the response on success and the error on failure.
 */
interface StandaloneUseCase<in P, out E : Error, out R : Response> {

    fun instantiate(params: P): UseCase<E, R>

    /**
     * Runs on the calling thread.
     */
    fun execute(params: P): Either<E, R> = instantiate(params).execute()

    /**
     * Runs on the calling thread and posts the error or the response.
     */
    fun execute(postable: Postable, params: P) {
        // The error and the response go through the same post call, so the receiver tells them
        // apart by type.
        execute(params).fold({ postable.post(it) }, { postable.post(it) })
    }

    /**
     * Runs off the main thread and posts the error or the response.
     */
    fun async(postable: Postable, params: P) {
        // Launched in GlobalScope with no Job returned, so the caller cannot cancel or await it.
        GlobalScope.launch(Dispatchers.IO) { execute(postable, params) }
    }

    /**
     * Runs on the given context and hands the result to callback there.
     */
    fun async(context: CoroutineContext, params: P, callback: (Either<E, R>) -> Unit): Job =
            GlobalScope.launch(context) { callback(execute(params)) }

    /**
     * Nothing runs until the IO does, on the thread that runs it.
     */
    fun defer(params: P): IO<Either<E, R>> = IO { execute(params) }

    /**
     * Runs on the given context whenever the IO runs. Running it twice builds and executes the use
     * case twice.
     */
    fun defer(context: CoroutineContext, params: P): IO<Either<E, R>> = IO(context) { execute(params) }

    /**
     * When run, executes on the given context and posts the error or the response.
     */
    fun defer(context: CoroutineContext, postable: Postable, params: P): IO<Unit> =
            IO(context) { execute(postable, params) }
}
