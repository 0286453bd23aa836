/*
 * Read-only flags that switch network, job and image logging, offline mode and the paywall on or
 * off.
 */
package com.selbenex.common.interfaces

interface Features {
    val enableNetworkLogging: Boolean
    val enableJobLogging: Boolean
    val enableImageLogging: Boolean
    val offlineEnabled: Boolean
    val showPaywall: Boolean
}
