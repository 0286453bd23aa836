/*
 * Extends Postable with register and unregister calls that accept any object.
 */
package com.selbenex.common.interfaces

import com.belnero.common.interfaces.Postable

interface Bus : Postable {

    fun register(target: Any)
    fun unregister(target: Any)
}
