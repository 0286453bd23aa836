/*
 * Tells Dagger how to build the vertical selection question presenter and view for one screen
 * instance. Both provide methods pass the id and sku given to the module constructor into what
 * they build, so a presenter and a view from the same module share them. The generated
 * ModuleAdapter calls these methods from its bindings.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsVerticalSelectionQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionVerticalSelectionQuestionView
import com.selbenex.usecases.PromoteSessionDraftOffline
import com.selbenex.usecases.PromoteSessionDraftOnline
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Each instance is bound to one id and sku pair and holds no other state.
 */
@Module
class StyleSessionsVerticalSelectionQuestionUiModule(private val id: String, private val sku: String) {

    @Provides
    fun providePresenter(
        @Named("Local") bus: Bus,
        saveMessage: SaveMessageInSession,
        deleteMessage: DeleteLastMessage,
        promoteSessionDraftOffline: PromoteSessionDraftOffline,
        promoteSessionDraftOnline: PromoteSessionDraftOnline,
        features: Features,
        jobs: OfflineJobs
    ): StyleSessionsVerticalSelectionQuestionPresenter {
        // Only one promoter reaches the presenter: when features.offlineEnabled is true it gets
        // promoteSessionDraftOffline, and when it is false it gets promoteSessionDraftOnline. The
        // choice is fixed when the presenter is constructed.
        return StyleSessionsVerticalSelectionQuestionPresenter(
            bus,
            saveMessage,
            deleteMessage,
            if (features.offlineEnabled) promoteSessionDraftOffline else promoteSessionDraftOnline,
            features,
            jobs,
            id,
            sku
        )
    }

    @Provides
    fun provideView(
        @Named("Local") bus: Postable,
        resources: Resources,
        userPreferences: UserPreferences,
        fragmentManager: ChicFragmentManager,
        snackbarBuilder: SnackbarBuilder
    ): StyleSessionVerticalSelectionQuestionView {
        // The view's bus is the Local-qualified Postable, while the presenter's is a
        // Local-qualified Bus. id and sku go last in both constructors.
        return StyleSessionVerticalSelectionQuestionView(
            bus,
            resources,
            userPreferences,
            fragmentManager,
            snackbarBuilder,
            id,
            sku
        )
    }
}
