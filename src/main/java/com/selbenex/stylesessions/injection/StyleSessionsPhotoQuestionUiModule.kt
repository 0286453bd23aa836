/*
 * Declares a Dagger module for the photo question screen. Its presenter and view both receive the
 * id and sku passed to the module's constructor. Because those two strings live in the module
 * rather than in the graph, each module instance is tied to one id and sku pair.
 */
package com.selbenex.stylesessions.injection

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.presenters.stylessions.StyleSessionsPhotoQuestionPresenter
import com.selbenex.stylesessions.ui.views.StyleSessionsPhotoQuestionView
import com.selbenex.usecases.images.UploadPhoto
import com.selbenex.usecases.stylesessions.DeleteLastMessage
import com.selbenex.usecases.stylesessions.DeleteStyleSession
import com.selbenex.usecases.stylesessions.SaveMessageInSession
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StyleSessionsPhotoQuestionUiModule(private val id: String, private val sku: String) {
    @Provides
    fun providePresenter(
        @Named("Local") bus: Bus,
        uploadPhoto: UploadPhoto,
        saveMessage: SaveMessageInSession,
        deleteDraft: DeleteStyleSession,
        deleteMessage: DeleteLastMessage): StyleSessionsPhotoQuestionPresenter {
        // id and sku come last, after the injected dependencies. They are not graph bindings, so
        // they reach the presenter only through this module instance.
        return StyleSessionsPhotoQuestionPresenter(bus, uploadPhoto, saveMessage, deleteDraft, deleteMessage, id, sku)
    }

    @Provides
    fun provideView(
        @Named("Local") bus: Postable,
        resources: Resources,
        userPreferences: UserPreferences,
        fragmentManager: ChicFragmentManager,
        snackbarBuilder: SnackbarBuilder,
        analytics: Analytics): StyleSessionsPhotoQuestionView {
        // The view gets the same id and sku as the presenter, so both objects work on the same
        // pair.
        return StyleSessionsPhotoQuestionView(bus, resources, userPreferences, fragmentManager, snackbarBuilder, analytics, id, sku)
    }
}
