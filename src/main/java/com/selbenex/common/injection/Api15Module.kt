/*
 * Dagger module providing singleton StatusBarController and ChannelCreator instances: the status
 * bar controller is the API 15 variant built with no arguments, and the channel creator is
 * ChannelApi25Creator.
 */
package com.selbenex.common.injection

import com.selbenex.common.controllers.StatusBarAPI15Controller
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.push.controllers.ChannelApi25Creator

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class Api15Module {
    @Provides @Singleton
    fun provideStatusBarControllerInterface() : StatusBarController {
        return StatusBarAPI15Controller()
    }

    @Provides @Singleton
    fun provideChannelCreator(): ChannelCreator {
        return ChannelApi25Creator()
    }
}
