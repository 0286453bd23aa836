/*
 * Reports failed Glide image loads through the shared Logger, but only while the
 * enableImageLogging feature flag is on. Both callbacks return false, so Glide continues with its
 * own handling of the target after logging.
 */
package com.selbenex.common.logging

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger

class GlideLoggingListener<R>(private val logger : Logger, private val features: Features) : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        // Any Exception thrown while building or writing the message is caught and logged on its
        // own, so it does not escape into Glide's callback.
        try {
            if (features.enableImageLogging) {
                val buffer = StringBuffer().run {
                    append("[Glide]").run {
                        append(" message:")
                        if (e != null) {
                            // The first root cause's message is preferred over the wrapper's own
                            // message. The result reads "[Glide] message:<cause message>, model:
                            // <model>".
                            if (e.rootCauses.isNotEmpty()) {
                                append(e.rootCauses[0].message)
                            } else {
                                append(e.message)
                            }
                            append(", model: $model")
                            // The line is only logged when Glide passed an exception; with a null
                            // e nothing is written.
                            logger.perror(toString())
                        }
                    }
                }
            }
        } catch (ex : Exception) {
            logger.perror("[Glide] something fucked up:${ex.message}")
        }
        return false
    }

    override fun onResourceReady(resource: R, model: Any, target: Target<R>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }
}
