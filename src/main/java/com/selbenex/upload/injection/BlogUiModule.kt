/*
 * Supplies the blog screen's objects to Dagger. providePresenter combines the GetDraft and
 * UpdateBlog use cases with the lookId given when the module is created, and provideView builds
 * the view from resources, the fragment manager and the toolbar presenter. Neither method is
 * scoped, so each request builds a new instance.
 */
package com.selbenex.upload.injection

import android.content.res.Resources

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.upload.BlogPresenter
import com.selbenex.upload.ui.views.BlogView
import com.selbenex.usecases.upload.GetDraft
import com.selbenex.usecases.upload.UpdateBlog

import dagger.Module
import dagger.Provides

/**
 * Presenter and view of the blog address of look draft lookId.
 */
@Module
class BlogUiModule(private val lookId: String) {

    @Provides
    fun providePresenter(getDraft: GetDraft, updateBlog: UpdateBlog): BlogPresenter =
            BlogPresenter(getDraft, updateBlog, lookId)

    @Provides
    fun provideView(resources: Resources, fragmentManager: ChicFragmentManager,
                    toolbarPresenter: ToolbarPresenter): BlogView =
            BlogView(resources, fragmentManager, toolbarPresenter)
}
