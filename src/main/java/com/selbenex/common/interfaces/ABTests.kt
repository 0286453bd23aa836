/*
 * Declares a single read-only integer property, paywallMode, for implementations to supply.
 */
package com.selbenex.common.interfaces

interface ABTests {
    val paywallMode: Int
}
