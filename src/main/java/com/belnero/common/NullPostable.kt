/*
 * Single shared instance, which Java reads as the static field NullPostable.INSTANCE through
 * @JvmField. The private constructor keeps others from being made.
 */
package com.belnero.common

import com.belnero.common.interfaces.Postable

/**
 * Postable that drops whatever is posted, for calls whose result nobody waits for.
 */
class NullPostable private constructor() : Postable {

    override fun post(event: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = NullPostable()
    }
}
