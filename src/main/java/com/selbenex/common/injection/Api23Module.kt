/*
 * Supplies two singleton bindings: a StatusBarController built as StatusBarAPI23Controller from
 * Resources, and a dependency-free ChannelCreator built as ChannelApi25Creator.
 */
package com.selbenex.common.injection

import android.content.res.Resources
import com.selbenex.common.controllers.StatusBarAPI23Controller
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.push.controllers.ChannelApi25Creator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class Api23Module {

    /**
     * Resources has to be bound by some other module in the same graph.
     */
    @Provides @Singleton fun provideStatusBarControllerInterface(resources: Resources): StatusBarController {
        return StatusBarAPI23Controller(resources)
    }

    @Provides @Singleton fun provideChannelCreator(): ChannelCreator {
        return ChannelApi25Creator()
    }
}
