/*
 * Dagger module with the same two singleton bindings as Api15Module, except that the status bar
 * controller is the API 19 variant, built from the injected Resources; the channel creator is
 * again ChannelApi25Creator.
 */
package com.selbenex.common.injection

import android.content.res.Resources

import com.selbenex.common.controllers.StatusBarAPI19Controller
import com.selbenex.common.interfaces.ChannelCreator
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.push.controllers.ChannelApi25Creator

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class Api19Module {
    @Provides @Singleton
    fun provideStatusBarControllerInterface(resources: Resources) : StatusBarController {
        return StatusBarAPI19Controller(resources)
    }

    @Provides @Singleton
    fun provideChannelCreator() : ChannelCreator {
        return ChannelApi25Creator()
    }
}
