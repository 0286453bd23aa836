/*
 * Extends the base OkHttp listener so that each phase of a call is timed twice: the inherited
 * hooks record timings into the per-call introspection, and each override here then starts or
 * stops a Metrics timer under a matching key. Every override calls super first, so the base timing
 * and logging happen before the Metrics call. Start and stop for a phase use the same companion
 * constant; for example, dnsStart starts "connection.dns" and dnsEnd stops "connection.dns".
 */
package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Custom [okhttp3.EventListener] that provides us with analytics tells us how long it takes
 * for certain operations of the request/response cycle to occur, such as DNS, Connection
 * lookup, sending request, receiving request, and so on.
 *
 */
class NetworkEventListener(userPreferences: UserPreferences,
                           sessionPreferences: SessionPreferences,
                           logger: Logger,
                           private val metrics: Metrics,
                           features: Features,
                           method: String,
                           name: String) : BaseNetworkListener(userPreferences,
      sessionPreferences,
      logger,
      features,
      method,
      name) {

  /**
   * The fetch timer opened here spans the whole call and is stopped only in callEnd.
   */
  override fun callStart(call: Call?) {
    super.callStart(call)
    metrics.startTracking(CONNECTION_FETCH)
  }

  override fun dnsStart(call: Call?, domainName: String?) {
    super.dnsStart(call, domainName)
    metrics.startTracking(CONNECTION_DNS)
  }

  override fun dnsEnd(call: Call?, domainName: String?, inetAddressList: List<InetAddress>?) {
    super.dnsEnd(call, domainName, inetAddressList)
    metrics.stop(CONNECTION_DNS)
  }

  /**
   * The connection timer opened here is closed in connectEnd, and the TLS timers started and
   * stopped in between fall inside it.
   */
  override fun connectStart(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {
    super.connectStart(call, inetSocketAddress, proxy)
    metrics.startTracking(CONNECTION_CONNECTION)
  }

  override fun secureConnectStart(call: Call?) {
    super.secureConnectStart(call)
    metrics.startTracking(CONNECTION_SSL_HANDSHAKE)
  }

  /**
   * OkHttp raises this only when a TLS handshake takes place, so plain-HTTP calls never start or
   * stop the SSL handshake key.
   */
  override fun secureConnectEnd(call: Call?, handshake: Handshake?) {
    super.secureConnectEnd(call, handshake)
    metrics.stop(CONNECTION_SSL_HANDSHAKE)
  }

  override fun connectEnd(call: Call?,
                          inetSocketAddress: InetSocketAddress?,
                          proxy: Proxy?,
                          protocol: Protocol?) {
    super.connectEnd(call, inetSocketAddress, proxy, protocol)
    metrics.stop(CONNECTION_CONNECTION)
  }

  override fun requestHeadersStart(call: Call?) {
    super.requestHeadersStart(call)
    metrics.startTracking(CONNECTION_REQUEST_HEADERS)
  }

  override fun requestHeadersEnd(call: Call?, request: Request?) {
    super.requestHeadersEnd(call, request)
    metrics.stop(CONNECTION_REQUEST_HEADERS)
  }

  override fun requestBodyStart(call: Call?) {
    super.requestBodyStart(call)
    metrics.startTracking(CONNECTION_REQUEST_BODY)
  }

  /**
   * bytecount is not passed to Metrics, so only the duration of the body write is recorded.
   */
  override fun requestBodyEnd(call: Call?, bytecount: Long) {
    super.requestBodyEnd(call, bytecount)
    metrics.stop(CONNECTION_REQUEST_BODY)
  }

  override fun responseHeadersStart(call: Call?) {
    super.responseHeadersStart(call)
    metrics.startTracking(CONNECTION_RESPONSE_HEADERS)
  }

  override fun responseHeadersEnd(call: Call?, response: Response?) {
    super.responseHeadersEnd(call, response)
    metrics.stop(CONNECTION_RESPONSE_HEADERS)
  }

  override fun responseBodyStart(call: Call?) {
    super.responseBodyStart(call)
    metrics.startTracking(CONNECTION_RESPONSE_BODY)
  }

  override fun responseBodyEnd(call: Call?, bytecount: Long) {
    super.responseBodyEnd(call, bytecount)
    metrics.stop(CONNECTION_RESPONSE_BODY)
  }

  /**
   * super.callEnd stops the introspection fetch time and writes the log first, so the Metrics
   * fetch duration also covers that logging.
   */
  override fun callEnd(call: Call?) {
    super.callEnd(call)
    metrics.stop(CONNECTION_FETCH)
  }

  /**
   * These are the metric keys handed to Metrics, and each one is used by exactly one start
   * override and one stop override in this class.
   */
  companion object {
    internal const val CONNECTION_FETCH = "connection.fetch"
    internal const val CONNECTION_DNS = "connection.dns"
    internal const val CONNECTION_CONNECTION = "connection.connection"
    internal const val CONNECTION_SSL_HANDSHAKE = "connection.ssl.handshake"
    internal const val CONNECTION_REQUEST_HEADERS = "connection.headers.request"
    internal const val CONNECTION_REQUEST_BODY = "connection.body.request"
    internal const val CONNECTION_RESPONSE_HEADERS = "connection.headers.response"
    internal const val CONNECTION_RESPONSE_BODY = "connection.body.response"
  }
}
