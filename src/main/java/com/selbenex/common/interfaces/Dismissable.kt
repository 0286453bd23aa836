/*
 * Offers two dismissal calls, dismiss and forceDismiss, with no arguments.
 */
package com.selbenex.common.interfaces

interface Dismissable {

    fun dismiss()
    fun forceDismiss()
}
