/*
 * Declares one logout operation that takes no arguments and returns nothing.
 */
package com.selbenex.common.interfaces

interface LogoutSupport {
    fun logout()
}
