/*
 * Pair of hooks that UseCase.Builder calls around a run, passing name to both.
 */
package com.belnero.kor.usecases.components

/**
 * Times a use case: start is called before it runs and end after, both with the module's name.
 */
interface PerformanceModule {
    val name: String

    fun start(traceId: String)

    fun end(traceId: String)
}
