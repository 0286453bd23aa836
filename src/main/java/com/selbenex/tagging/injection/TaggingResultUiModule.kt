package com.selbenex.tagging.injection

import android.content.res.Resources

import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.errors.BasicError
import com.selbenex.presenters.tagging.TaggingResultScreenPresenter
import com.selbenex.responses.tagger.GarmentIdentificationResponse
import com.selbenex.tagging.ui.views.TaggingResultScreenView
import com.belnero.kor.usecases.StandaloneUseCase

import dagger.Module
import dagger.Provides

/**
 * Dependency Injection interface for layer modules for {@link TaggingResultFragment}
 */
@Module(injects = arrayOf(
        com.selbenex.tagging.ui.fragments.TaggingResultFragment::class
),
        complete = false,
        library = true)
/**
 * Every presenter this module provides receives the source string given at construction. Since the
 * module is complete = false, the use case, images, toolbar presenter and ensembles view must be
 * bound by other modules.
 */
class TaggingResultUiModule(private val source: String) {

    /**
     * Creates a Presenter to handle business logic logic for [TaggingResultFragment]
     *
     * @return Presenter in charge of handling business logic logic for [TaggingResultFragment]
     */
    @Provides
    fun providePresenter(identify: StandaloneUseCase<String, BasicError, GarmentIdentificationResponse>): TaggingResultScreenPresenter {
        // This binding is not scoped, so each request builds a new presenter.
        return TaggingResultScreenPresenter(identify, source)
    }

    /**
     * Creates a view to manage the presentation layer for [TaggingResultFragment]
     *
     * @return View in charge of managing the presentation layer for [TaggingResultFragment]
     */
    @Provides
    fun provideView(resources: Resources,
                    images: Images,
                    toolbarPresenter: ToolbarPresenter,
                    ensembles: EnsemblesModuleView): TaggingResultScreenView {
        return TaggingResultScreenView(resources, images, toolbarPresenter, ensembles)
    }
}
