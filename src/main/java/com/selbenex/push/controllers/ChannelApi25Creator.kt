/*
 * No-op ChannelCreator, so callers may call createChannels on any API level.
 */
package com.selbenex.push.controllers

import com.selbenex.common.interfaces.ChannelCreator

/**
 * Before Android 8.0 notifications have no channels, so there is nothing to create.
 */
class ChannelApi25Creator : ChannelCreator {
    override fun createChannels() {}
}
