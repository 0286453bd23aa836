package com.selbenex.common.internal

import com.selbenex.common.interfaces.Bus
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Bus related implementations.
 *
 */
class BusImpl @Inject

constructor(private val bus: EventBus) : Bus {

    /**
     * Methods to abstract implementation to Bus. Includes checking for duplicity of bus registrations.
     */

    /**
     * Adds an observer that listens for updates.
     *
     * @param target Observer.
     */
    override fun register(target: Any) {
        // EventBus rejects registering the same subscriber twice, so this check makes repeated
        // register calls harmless.
        if (!bus.isRegistered(target)) {
            bus.register(target)
        }
    }

    /**
     * Removes an observer.
     *
     * @param target Observer.
     */
    override fun unregister(target: Any) {
        // Unknown targets are skipped, so unregistering twice or before registering does nothing.
        if (bus.isRegistered(target)) {
            bus.unregister(target)
        }
    }

    /**
     * Broadcasts a message/event for all the observers that subscribed for the message/event posted.
     *
     * @param message Message posted.
     */
    override fun post(message: Any) {
        bus.post(message)
    }
}
