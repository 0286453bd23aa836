/*
 * Supplies a singleton StatusBarController built as StatusBarAPI23Controller, and a singleton
 * ChannelCreator built as ChannelApi26Creator. Unlike the other Api modules, the ChannelCreator
 * here needs both Resources and a NotificationManager from the graph.
 */
package com.selbenex.common.injection

import android.app.NotificationManager
import android.content.res.Resources
import com.selbenex.common.controllers.StatusBarAPI23Controller
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.push.controllers.ChannelApi26Creator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class Api26Module {

    @Provides @Singleton fun provideStatusBarControllerInterface(resources: Resources): StatusBarController {
        return StatusBarAPI23Controller(resources)
    }

    /**
     * Both parameters must be bound elsewhere, and each becomes a separate dependency in the
     * adapter's attach.
     */
    @Provides @Singleton fun provideChannelCreator(resources: Resources, manager: NotificationManager): ChannelCreator {
        return ChannelApi26Creator(resources, manager)
    }
}
