/*
 * Reports trace durations to the logger: start stamps the current time, and end logs the elapsed
 * milliseconds. A single start field serves every trace id.
 */
package com.selbenex

import com.selbenex.common.interfaces.Logger
import com.belnero.kor.usecases.components.PerformanceModule

class ChicPerformanceModule(private val logger: Logger, override val name: String) : PerformanceModule {

    private var start = 0L

    override fun end(traceId: String) {
        // Skipped while start is still zero.
        if (start > 0) logger.stopTrace(traceId, System.currentTimeMillis() - start)
    }

    override fun start(traceId: String) {
        start = System.currentTimeMillis()
        logger.startTrace(traceId)
    }

}
