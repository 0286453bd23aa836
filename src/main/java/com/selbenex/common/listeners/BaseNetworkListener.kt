package com.selbenex.common.listeners

import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.others.NetworkIntrospection
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Base connection listener that provides a way to control fetching metadata about each
 * request that is being executed.
 *
 */
open class BaseNetworkListener @Inject constructor(
    private val userPreferences: UserPreferences,
    private val sessionPreferences: SessionPreferences,
    protected val logger: Logger,
    internal val features: Features,
    method: String,
    name: String) : EventListener() {

  /**
   * Holds the recollected metrics of the current request that is being executed.
   */
  private val introspection: NetworkIntrospection = NetworkIntrospection(method, name)


  /**
   * Invoked as soon as a call is enqueued or executed by a client.
   */
  override fun callStart(call: Call?) {
    // OkHttp asks the factories for a new listener for every call, so this introspection and its
    // timers belong to one call only.
    introspection.startFetchTime()
  }

  /**
   * Invoked immediately before a DNS lookup is initiated.
   */
  override fun dnsStart(call: Call?, domainName: String?) {
    introspection.startDnsTime()
  }

  /**
   * Invoked immediately after a DNS lookup is completed.
   */
  override fun dnsEnd(call: Call?, domainName: String?, inetAddressList: List<InetAddress>?) {
    introspection.stopDnsTime()
  }

  /**
   * Invoked immediately after a connection to a server is successfully made and used by a Call.
   * Records the address of the connected host.
   */
  override fun connectionAcquired(call: Call?, connection: Connection?) {
    super.connectionAcquired(call, connection)
    // The connection, its socket or its address may be missing, so the ip falls back to "no
    // address" and is always set before logging.
    introspection.ip = connection?.socket()?.inetAddress?.hostAddress ?: "no address"
  }

  /**
   * Invoked immediately before a socket connection is initiated.
   */
  override fun connectStart(call: Call?,
                            inetSocketAddress: InetSocketAddress?,
                            proxy: Proxy?) {
    introspection.startConnectTime()
  }

  /**
   * Invoked immediately before a TLS Handshake is started.
   */
  override fun secureConnectStart(call: Call?) {
    introspection.startSslHandshakeTime()
  }

  /**
   * Invoked immediately after a TLS Handshake is finished, successfully.
   */
  override fun secureConnectEnd(call: Call?, handshake: Handshake?) {
    introspection.stopSslHandshakeTime()
  }

  /**
   * Invoked immediately after a socket connection has been successfully established.
   */
  override fun connectEnd(call: Call?,
                          inetSocketAddress: InetSocketAddress?,
                          proxy: Proxy?,
                          protocol: Protocol?) {
    introspection.stopConnectTime()
  }

  /**
   * Invoked immediately when a socket connection fails to be established.
   */
  override fun connectFailed(call: Call?,
                             inetSocketAddress: InetSocketAddress?,
                             proxy: Proxy?,
                             protocol: Protocol?,
                             ioe: IOException) {
    // The log runs at once, even though OkHttp may still try another route. Nothing here clears
    // the error afterwards, so a later callEnd or callFailed logs the same introspection with this
    // error still set.
    introspection.setError(ioe)
    performLog(introspection)
  }

  /**
   * Invoked immediately before sending the headers of a request over the network.
   */
  override fun requestHeadersStart(call: Call?) {
    introspection.startRequestHeadersTime()
  }

  /**
   * Invoked immediately after sending the headers of a request over the network.
   */
  override fun requestHeadersEnd(call: Call?, request: Request?) {
    introspection.stopRequestHeadersTime()
  }

  /**
   * Invoked immediately before sending the body of a request over the network.
   */
  override fun requestBodyStart(call: Call?) {
    introspection.startRequestBodyTime()
  }

  /**
   * Invoked immediately after sending the body of a request over the network.
   */
  override fun requestBodyEnd(call: Call?, bytecount: Long) {
    introspection.stopRequestBodyTime()
  }

  /**
   * Invoked immediately before receiving the headers of a response over the network.
   */
  override fun responseHeadersStart(call: Call?) {
    introspection.startResponseHeadersTime()
  }

  /**
   * Invoked immediately after receiving the headers of a response over the network.
   */
  override fun responseHeadersEnd(call: Call?, response: Response?) {
    introspection.stopResponseHeadersTime()
  }

  /**
   * Invoked immediately before receiving the body of a response over the network.
   */
  override fun responseBodyStart(call: Call?) {
    introspection.startResponseBodyTime()
  }

  /**
   * Invoked immediately after receiving the body of a response over the network.
   */
  override fun responseBodyEnd(call: Call?, bytecount: Long) {
    introspection.stopResponseBodyTime()
  }

  /**
   * Invoked when a call has ended; logs the collected metrics.
   */
  override fun callEnd(call: Call?) {
    // The fetch timer is stopped before logging so the total covers the whole call.
    introspection.stopFetchTime()
    performLog(introspection)
  }

  /**
   * OkHttp invokes this in place of callEnd when a call fails. The error is stored before
   * performLog so that hasError sees it.
   */
  override fun callFailed(call: Call?, ioe: IOException) {
    super.callFailed(call, ioe)
    introspection.setError(ioe)
    performLog(introspection)
  }

  /**
   * Subclasses override this to change what gets logged. Here nothing is logged unless
   * enableNetworkLogging is on; failed calls go to perror and the rest to pinfo.
   */
  protected open fun performLog(introspection: NetworkIntrospection) {
    if (features.enableNetworkLogging) {
      if (introspection.hasError()) {
        logger.perror("[Network] ${introspection.log}")
      } else {
        logger.pinfo("[Network] ${introspection.log}")
      }
    }
  }
}
