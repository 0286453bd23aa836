/*
 * Supplies two singleton bindings for the object graph: a StatusBarController built as
 * StatusBarAPI21Controller from Resources, and a ChannelCreator built as ChannelApi25Creator with
 * no dependencies.
 */
package com.selbenex.common.injection

import android.content.res.Resources
import com.selbenex.common.controllers.StatusBarAPI21Controller
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.push.controllers.ChannelApi25Creator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class Api21Module {

    /**
     * Resources is not provided here, so another module in the graph must bind it.
     */
    @Provides @Singleton fun provideStatusBarControllerInterface(resources: Resources): StatusBarController {
        return StatusBarAPI21Controller(resources)
    }

    @Provides @Singleton fun provideChannelCreator(): ChannelCreator {
        return ChannelApi25Creator()
    }
}
