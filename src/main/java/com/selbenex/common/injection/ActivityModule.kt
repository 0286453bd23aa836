/*
 * Dagger module tied to one activity instance: it provides that activity's support FragmentManager
 * and exposes the injected ChicRendererFactory under the RendererFactory interface.
 */
package com.selbenex.common.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.belnero.brender.components.RendererFactory

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: AppCompatActivity) {

    @Provides
    fun provideFragmentManager(): FragmentManager =
            activity.supportFragmentManager

    @Provides
    fun provideRendererFactory(factory: ChicRendererFactory) : RendererFactory = factory

}
