/*
 * Builds the introduction presenter and view for a style session. The sku given at construction
 * goes only to the view, while the presenter gets just the Local-named Bus and DeleteStyleSession
 * from the graph.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.presenters.stylessions.StyleSessionsIntroductionQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionIntroductionView
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * One module instance carries one sku, and every view it provides receives that sku.
 */
@Module
class StyleSessionsIntroductionUiModule(private val sku: String) {

    @Provides
    fun providePresenter(
        @Named("Local")
        bus: Bus,
        deleteSession: DeleteStyleSession
    ): StyleSessionsIntroductionQuestionPresenter = StyleSessionsIntroductionQuestionPresenter(
        bus = bus,
        deleteSession = deleteSession
    )

    /**
     * bus is the Local-named Postable, and the other six arguments are unnamed bindings from the
     * graph.
     */
    @Provides
    fun provideView(
        @Named("Local")
        bus: Postable,
        resources: Resources,
        fragmentManager: ChicFragmentManager,
        snackbarBuilder: SnackbarBuilder,
        analytics: Analytics,
        tabBarController: TabBarController,
        userPreferences: UserPreferences
    ): StyleSessionIntroductionView {
        // The call uses named arguments, so their order here need not match the constructor's.
        return StyleSessionIntroductionView(
            bus = bus,
            resources = resources,
            fragmentManager = fragmentManager,
            snackbarBuilder = snackbarBuilder,
            tabBarController = tabBarController,
            analytics = analytics,
            userPreferences = userPreferences,
            sku = sku
        )
    }
}
