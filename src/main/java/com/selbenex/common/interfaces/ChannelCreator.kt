package com.selbenex.common.interfaces

/**
 * Creates feature channels
 */
interface ChannelCreator {

    /**
     * Creates all the notification channels
     */
    fun createChannels()

}
