/*
 * Declares the Dagger module for StyleSessionsTextQuestionFragment, building its presenter and
 * view and giving both the session id and sku held at construction. The presenter provision picks
 * offline or online use cases from the Features flag. The view receives UI services such as the
 * input method manager and user preferences.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.Features
import com.selbenex.common.interfaces.OfflineJobs
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsTextQuestionPresenter
import com.selbenex.stylesessions.ui.fragments.StyleSessionsTextQuestionFragment
import com.selbenex.stylesessions.ui.views.StyleSessionsTextQuestionView
import com.selbenex.usecases.PromoteSessionDraftOffline
import com.selbenex.usecases.PromoteSessionDraftOnline
import com.selbenex.usecases.stylesessions.AddLastQuestionOffline
import com.selbenex.usecases.stylesessions.AddLastQuestionOnline
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.common.interfaces.Postable
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(injects = arrayOf(StyleSessionsTextQuestionFragment::class), complete = false, library = true)
class StyleSessionsTextQuestionUiModule(private val id: String, private val sku: String) {

    @Provides
    internal fun providePresenter(@Named("Local") bus: Bus,
                         saveMessage: SaveMessageInSession,
                         promoteSessionDraftOffline: PromoteSessionDraftOffline,
                         promoteSessionDraftOnline: PromoteSessionDraftOnline,
                         lastQuestionOffline: AddLastQuestionOffline,
                         lastQuestionOnline: AddLastQuestionOnline,
                         deleteMessage: DeleteLastMessage,
                         analytics: Analytics,
                         features: Features,
                         jobs: OfflineJobs): StyleSessionsTextQuestionPresenter {
        // Both variants of each use case are injected, but only one of each pair reaches the
        // presenter. With offlineEnabled true it gets PromoteSessionDraftOffline and
        // AddLastQuestionOffline, and with false it gets the two online ones. The flag is read
        // when the presenter is built, so a later change does not affect a presenter that already
        // exists.
        return StyleSessionsTextQuestionPresenter(bus, saveMessage,
                if (features.offlineEnabled) promoteSessionDraftOffline else promoteSessionDraftOnline,
                if (features.offlineEnabled) lastQuestionOffline else lastQuestionOnline,
                deleteMessage,
                analytics,
                features,
                jobs,
                id, sku)
    }

    @Provides
    fun provideView(@Named("Local") bus: Postable,
                    resources: Resources,
                    userPreferences: UserPreferences,
                    fragmentManager: ChicFragmentManager,
                    snackbarBuilder: SnackbarBuilder,
                    inputMethodManager: InputMethodManager
    ): StyleSessionsTextQuestionView {
        // The view gets the same id and sku as the presenter, placed after the graph-supplied
        // dependencies in the constructor's order.
        return StyleSessionsTextQuestionView(bus, resources, userPreferences, fragmentManager, snackbarBuilder, inputMethodManager, id, sku)
    }

}
