/*
 * Times the phases of one network call, named by method and name, by storing a wall-clock start
 * and end stamp per phase, plus the server ip and an optional error. Callers are expected to call
 * each start method before its matching stop; log then reports each phase as end minus start in
 * milliseconds. Equality and hash use only method and name.
 */
package com.selbenex.others

import java.util.Locale

class NetworkIntrospection(private val method: String, private val name: String) {

    companion object

    /**
     * Empty until set, so log prints "server:" with nothing after it.
     */
    var ip = ""

    /**
     * All stamps start at 0, so a phase never started or stopped reports 0ms, while one stopped
     * but never started reports the whole currentTimeMillis value.
     */
    private var startFetchTime: Long = 0
    private var startDnsTime: Long = 0
    private var startSslHandshakeTime: Long = 0
    private var startConnectTime: Long = 0
    private var startRequestHeadersTime: Long = 0
    private var startRequestBodyTime: Long = 0
    private var startResponseHeadersTime: Long = 0
    private var startResponseBodyTime: Long = 0

    private var endFetchTime: Long = 0
    private var endDnsTime: Long = 0
    private var endSslHandshakeTime: Long = 0
    private var endConnectTime: Long = 0
    private var endRequestHeadersTime: Long = 0
    private var endRequestBodyTime: Long = 0
    private var endResponseHeadersTime: Long = 0
    private var endResponseBodyTime: Long = 0

    private var error: Throwable? = null

    /**
     * Each start or stop call overwrites its stamp, so only the latest call counts.
     */
    fun startFetchTime() {
        startFetchTime = System.currentTimeMillis()
    }

    fun startDnsTime() {
        startDnsTime = System.currentTimeMillis()
    }

    fun startConnectTime() {
        startConnectTime = System.currentTimeMillis()
    }

    fun startSslHandshakeTime() {
        startSslHandshakeTime = System.currentTimeMillis()
    }

    fun startRequestHeadersTime() {
        startRequestHeadersTime = System.currentTimeMillis()
    }

    fun startRequestBodyTime() {
        startRequestBodyTime = System.currentTimeMillis()
    }

    fun startResponseHeadersTime() {
        startResponseHeadersTime = System.currentTimeMillis()
    }

    fun startResponseBodyTime() {
        startResponseBodyTime = System.currentTimeMillis()
    }

    fun stopFetchTime() {
        endFetchTime = System.currentTimeMillis()
    }

    fun stopDnsTime() {
        endDnsTime = System.currentTimeMillis()
    }

    fun stopConnectTime() {
        endConnectTime = System.currentTimeMillis()
    }

    fun stopSslHandshakeTime() {
        endSslHandshakeTime = System.currentTimeMillis()
    }

    fun stopRequestHeadersTime() {
        endRequestHeadersTime = System.currentTimeMillis()
    }

    fun stopRequestBodyTime() {
        endRequestBodyTime = System.currentTimeMillis()
    }

    fun stopResponseHeadersTime() {
        endResponseHeadersTime = System.currentTimeMillis()
    }

    fun stopResponseBodyTime() {
        endResponseBodyTime = System.currentTimeMillis()
    }

    /**
     * Keeps only the most recent error; nothing here clears it, so hasError stays true once set.
     */
    fun setError(error: Throwable) {
        this.error = error
    }

    fun hasError(): Boolean = error != null

    /**
     * Timings, ip and error are ignored, so two records for the same method and name are equal
     * even with different timings.
     */
    override fun equals(obj: Any?): Boolean {
        return if (this === obj) true
        else obj is NetworkIntrospection && method == obj.method && name == obj.name
    }

    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }


    val log: String
        get() {
            // The method is lowercased with Locale.ENGLISH so output is the same on any device
            // locale. Example: method GET, name feed, empty ip, dns 12, ssl 0, body 40, connect
            // 30, total 95 gives "get 'feed' server: dns:12ms ssl:0ms recv_body:40ms
            // connection:30ms total:95ms".
            val builder = StringBuffer().apply {
                // method name
                append(method.toLowerCase(Locale.ENGLISH))
                append(" '")
                append(name)
                append("' ")
                // server
                append("server:")
                append(ip)
                // dns
                append(" dns:")
                append(getTime(endDnsTime, startDnsTime))
                append("ms ")
                // ssl
                append("ssl:")
                append(getTime(endSslHandshakeTime, startSslHandshakeTime))
                append("ms ")
                // body time
                append("recv_body:")
                append(getTime(endResponseBodyTime, startResponseBodyTime))
                append("ms ")
                // connection time.
                append("connection:")
                append(getTime(endConnectTime, startConnectTime))
                append("ms ")
                // overall time.
                append("total:")
                append(getTime(endFetchTime, startFetchTime))
                append("ms")
                // error
                if (error != null) {
                    append(" error:")
                    // A null message appends the text "null".
                    append(error!!.message)
                }
            }

            return builder.toString()
        }

    /**
     * Plain end minus start; a start stamp later than its end gives a negative duration.
     */
    internal fun getTime(end: Long, start: Long): Long = end.minus(start)

}
