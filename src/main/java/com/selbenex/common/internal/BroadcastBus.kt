package com.selbenex.common.internal

import com.selbenex.common.interfaces.Bus
import com.belnero.common.interfaces.Postable

/**
 * bus Composite for broadcasted simultaneous registration.
 *
 */
class BroadcastBus(private vararg val buses: Bus) : Bus, Postable by BroadcastPostable(*buses) {

    /**
     * Adds an observer to all wrapped buses.
     */
    override fun register(target: Any) {
        // Each bus gets the target in constructor order; with no buses given, this does nothing.
        buses.forEach { it.register(target) }
    }

    /**
     * Unregisters an observer from all wrapped buses
     */
    override fun unregister(target: Any) {
        buses.forEach { it.unregister(target) }
    }
}
