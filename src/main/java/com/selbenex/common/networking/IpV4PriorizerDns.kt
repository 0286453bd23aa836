/*
 * Resolves host names for OkHttp using InetAddress.getAllByName and reorders the result so that
 * IPv4 addresses come before the others.
 */
package com.selbenex.common.networking

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * DNS that returns IPv4 addresses before IPv6 ones.
 */
class IpV4PriorizerDns : Dns {

	override fun lookup(hostname: String?): List<InetAddress> {
		// A null or empty host name is rejected with UnknownHostException rather than passed on to
		// the resolver.
		if (hostname.isNullOrEmpty()) {
			throw UnknownHostException("hostname == null")
		}
		// sortedWith returns a new list and leaves the array from getInetAddresses unchanged.
		return getInetAddresses(hostname!!).asList().sortedWith(INET_ADDRESS_COMPARATOR)
	}

	fun getInetAddresses(hostname: String): Array<InetAddress> {
		return InetAddress.getAllByName(hostname)
	}

	companion object {

		/**
		 * For example, with [IPv6, IPv4], compare(IPv6, IPv4) returns 1, so the IPv4 address moves
		 * to the front.
		 */
		private val INET_ADDRESS_COMPARATOR = Comparator<InetAddress> { left, right ->
			if (left is Inet4Address) {
				-1
			} else if (right is Inet4Address) {
				1
			} else {
				0
			}
		}
	}
}
