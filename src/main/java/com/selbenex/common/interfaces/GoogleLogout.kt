/*
 * Declares a single logout operation that takes no arguments and returns nothing.
 */
package com.selbenex.common.interfaces

interface GoogleLogout {
    fun logout()
}
