package com.selbenex.common.internal

import com.belnero.common.interfaces.Postable

/**
 * Simple {@link Postable} composite for broadcasted simultaneous posting.
 *
 */
class BroadcastPostable(private vararg val buses: Postable) : Postable {

    /**
     * Broadcasts a message/event to all composite Postables.
     *
     * @param event Event posted.
     */
    override fun post(event: Any) {
        // Posts in argument order; an exception from one Postable skips the remaining ones.
        buses.forEach { it.post(event) }
    }
}
