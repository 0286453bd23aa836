/*
 * Supplies TagFragment with its presenter and view, passing the module's id to the presenter and
 * its uri to the view. Both providers are unscoped, so each request builds a new instance. Shared
 * collaborators such as the Local bus and postable come from other modules in the graph.
 */
package com.selbenex.upload.injection

import android.content.res.Resources
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.presenters.upload.TagPresenter
import com.selbenex.upload.fragments.TagFragment
import com.selbenex.upload.ui.views.TagView
import com.selbenex.usecases.images.RemovePhoto
import com.selbenex.usecases.upload.CreateTag
import com.selbenex.usecases.upload.DeleteDraft
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateTagCoords
import com.belnero.common.interfaces.Postable
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(complete = false,
        library = true,
        injects = arrayOf(TagFragment::class))
/**
 * The id and uri are fixed per module instance, so a tag screen with a different id or uri needs a
 * new TagUiModule.
 */
class TagUiModule(private val id: String, private val uri: String) {
    @Provides
    fun provideTagPresenter(
        @Named("Local") bus: Bus,
        getDraft: GetDraft,
        createTag: CreateTag,
        updateTagCoords: UpdateTagCoords,
        deleteDraft: DeleteDraft,
        removePhoto: RemovePhoto
    ): TagPresenter {
        return TagPresenter(bus, getDraft, createTag, updateTagCoords, deleteDraft, removePhoto, id);
    }
    @Provides
    fun provideTagView(@Named("Local") postable: Postable, images: Images, fragmentManager: ChicFragmentManager,
                       toolbarPresenter: ToolbarPresenter, resources: Resources, sessionPreferences: SessionPreferences): TagView {
        // TagView takes resources first, an order different from this method's parameters.
        return TagView(resources, postable, images, fragmentManager, toolbarPresenter, sessionPreferences, uri);
    }
}
