/*
 * Declares one operation, clearAccounts, that takes no arguments and returns nothing.
 */
package com.selbenex.common.interfaces

interface AccountHelper {
    fun clearAccounts()
}
