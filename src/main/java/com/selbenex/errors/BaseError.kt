/*
 * Turns any throwable into a status code and message that callers can inspect. The init block runs
 * parseCode once: a KorError keeps its own code and message, network exceptions get fixed negative
 * codes, and anything else gets -1 with an empty message. loggable, isReasonNoConnection and
 * readyToFetch are all read from that stored code.
 */
package com.selbenex.errors

import com.selbenex.common.Paginator
import com.selbenex.common.exceptions.KorError
import com.belnero.kor.usecases.components.Error
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseError protected constructor(ex: Throwable) : Paginator.Recoverable, Error {

    open var statusCode: Int = 0
    open var message: String = ""
        internal set
    /**
     * True for positive codes and for -102; a timeout (-101), for example, is not logged.
     */
    open val loggable: Boolean
        get() = statusCode > 0 || statusCode == -102

    init {
        statusCode = parseCode(ex)
        message = if (isResponseFromRetrofit(ex)) {
            ex.message ?: ""
        } else {
            ""
        }
    }

    val sourceException: Throwable = ex

    val isReasonNoConnection: Boolean
        get() = -100 == statusCode || -101 == statusCode || -102 == statusCode || -103 == statusCode

    internal fun isResponseFromRetrofit(ex: Throwable) = ex is KorError

    // Negative codes mark client-side network failures; API errors keep their own code
    internal fun parseCode(ex: Throwable): Int {
        val code: Int
        // ConnectException, SocketTimeoutException and UnknownHostException all extend
        // IOException, so they must be matched before the IOException branch or every one of them
        // would map to -102.
        when (ex) {
            is KorError -> {
                code = ex.code
            }
            is ConnectException -> {
                code = -100
            }
            is SocketTimeoutException -> {
                code = -101
            }
            is UnknownHostException -> {
                code = -103
            }
            is IOException -> {
                code = -102
            }
            else -> {
                code = -1
            }
        }

        return code
    }

    override fun readyToFetch(): Boolean = statusCode != 400

    companion object
}
