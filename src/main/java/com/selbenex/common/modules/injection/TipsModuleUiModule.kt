/*
 * Supplies the tips module's presenter and view to a Dagger object graph. The presenter is built
 * from the GetTips and UpdateTips use cases plus session preferences. The view listens on the
 * "Tips" bus and also gets resources, the fragment manager, the same session preferences type and
 * analytics. Neither provider is scoped, so each request yields a new object.
 */
package com.selbenex.common.modules.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.modules.views.StyleTipsModuleView
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.usecases.tips.GetTips
import com.selbenex.usecases.tips.UpdateTips

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module class TipsModuleUiModule {
    @Provides fun provideTipsPresenter(getTips: GetTips, updateTips: UpdateTips, sessionPreferences: SessionPreferences) =
            StyleTipsModulePresenter(getTips, updateTips, sessionPreferences)

    /**
     * The bus comes from the "Tips" qualifier, so it is a different binding from the unqualified
     * or otherwise named buses in the graph.
     */
    @Provides fun provideTipsView(@Named("Tips") bus: Bus, resources: Resources, fragmentManager:
    ChicFragmentManager, sessionPreferences: SessionPreferences, analytics: Analytics) = StyleTipsModuleView(bus,
            resources, fragmentManager, sessionPreferences, analytics)
}
