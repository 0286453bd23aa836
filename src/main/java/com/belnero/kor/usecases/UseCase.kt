/*
 * Turns an operation and the steps applied to its response into a reusable run that reports
 * failure as Either.Left instead of throwing. Every Builder method returns a new immutable Builder
 * around a composed lambda, so one builder can be branched into several. build freezes the chain
 * into a UseCase whose execute reruns every step on each call.
 */
package com.belnero.kor.usecases

import arrow.core.Either
import com.belnero.kor.usecases.components.DefaultError
import com.belnero.kor.usecases.components.Error
import com.belnero.kor.usecases.components.PerformanceModule
import com.belnero.kor.usecases.components.Response

/**
 * One prepared run of a use case.
 */
interface UseCase<out E : Error, out R : Response> {

    /**
     * Runs on the calling thread. Whatever is thrown comes back as Left.
     */
    fun execute(): Either<E, R>

    /**
     * Steps of a use case: the execution, then process and persist on its response, in the order
     * they are added. Any throwable goes to the onError mapping; without one it becomes a
     * [DefaultError]. The introspection module, when given, is started before the execution and
     * ended after the last step.
     */
    open class Builder<out E : Error, R : Response> internal constructor(
            private val execution: () -> R,
            private val errorCall: (Throwable) -> Error,
            private val introspection: PerformanceModule?) {

        // Wraps the current execution, so steps run in the order added: Execute { a
        // }.process(p).persist(q) runs q(p(a())), and a throw from p or q is caught like one from
        // a.
        fun process(processor: (R) -> R): Builder<E, R> =
                Builder({ processor(execution()) }, errorCall, introspection)

        fun <R2 : Response> persist(persistor: (R) -> R2): Builder<E, R2> =
                Builder({ persistor(execution()) }, errorCall, introspection)

        // Replaces the earlier mapping, so only the last onError counts.
        fun <E2 : Error> onError(errorCall: (Throwable) -> E2): Builder<E2, R> =
                Builder(execution, errorCall, introspection)

        fun withIntrospection(module: PerformanceModule): Builder<E, R> =
                Builder(execution, errorCall, module)

        fun build(): UseCase<E, R> = object : UseCase<E, R> {
            override fun execute(): Either<E, R> {
                introspection?.start(introspection.name)
                return try {
                    Either.Right(execution())
                } catch (throwable: Throwable) {
                    @Suppress("UNCHECKED_CAST")
                    Either.Left(errorCall(throwable) as E)
                } finally {
                    // Sits in finally, so the module is ended on the Right and the Left path
                    // alike.
                    introspection?.end(introspection.name)
                }
            }
        }
    }

    /**
     * Starts a use case from its execution. Written Execute<R> { }, the error type comes from
     * onError; written Execute<E, R> { }, it is given up front.
     */
    class Execute<R : Response>(operation: () -> R)
        : Builder<Nothing, R>(operation, ::DefaultError, null) {

        /**
         * Builder is covariant in E, so the constructor's Builder<Nothing, R> already fits
         * wherever a Builder<E, R> is expected.
         */
        companion object {
            operator fun <E : Error, R : Response> invoke(operation: () -> R): Builder<E, R> =
                    Builder(operation, ::DefaultError, null)
        }
    }
}
