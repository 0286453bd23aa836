/*
 * Builds the presenter and the view for a horizontal selection question, and the nextStep value
 * fixed at construction decides which of two body-measurement questions is shown. providePresenter
 * passes its injected services plus nextStep straight to the presenter. provideView first turns
 * string and id resources into a list of HorizontalAnswer items, then wraps that list for a
 * RecyclerRendererAdapter. It gives the view both the adapter and the same list.
 */
package com.selbenex.stylesessions.injection

import com.selbenex.R

import android.content.res.Resources

import arrow.core.Tuple3

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SnackbarBuilder
import com.selbenex.common.ui.renderers.ChicRendererFactory
import com.selbenex.common.utils.getIds
import com.selbenex.presenters.stylessions.StyleSessionsHorizontalSelectionQuestionPresenter
import com.selbenex.stylesessions.ui.model.HorizontalAnswer
import com.selbenex.stylesessions.ui.views.StyleSessionsHorizontalSelectionQuestionView
import com.selbenex.usecases.profile.EditUser
import com.belnero.brender.adapters.RecyclerRendererAdapter
import com.belnero.brender.components.Renderable
import com.belnero.brender.data.RecyclerAdapterData
import com.belnero.common.interfaces.Postable

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StyleSessionsHorizontalQuestionUiModule(private val nextStep: StyleSessionsHorizontalSelectionQuestionPresenter.NextStep) {

    /**
     * Named Local selects the Bus bound under that name; nextStep comes from the module field, not
     * from the graph.
     */
    @Provides
    fun providePresenter(
        @Named("Local")
        bus: Bus,
        editUser: EditUser,
        userPreferences: UserPreferences,
        analytics: Analytics,
    ): StyleSessionsHorizontalSelectionQuestionPresenter =
        StyleSessionsHorizontalSelectionQuestionPresenter(
            bus = bus,
            editUser = editUser,
            userPreferences = userPreferences,
            analytics = analytics,
            nextStep = nextStep,
        )

    @Provides
    fun provideView(
        @Named("Local")
        bus: Postable,
        resources: Resources,
        userPreferences: UserPreferences,
        fragmentManager: ChicFragmentManager,
        snackbarBuilder: SnackbarBuilder,
        factory: ChicRendererFactory,
        sessionPreferences: SessionPreferences,
        analytics: Analytics,
    ): StyleSessionsHorizontalSelectionQuestionView {
        // SELECT_TORSO_LENGTH selects the shoulder-to-waist resources, and every other NextStep
        // value falls through to the waist-to-hip set.
        val responses =
            if (nextStep == StyleSessionsHorizontalSelectionQuestionPresenter.NextStep.SELECT_TORSO_LENGTH) {
                populateResponses(
                    resources,
                    R.array.shoulder_to_waist_image_names,
                    R.array.shoulder_to_waist_difference,
                    R.array.shoulder_to_waist_difference_body_parts,
                    R.string.select_shoulder_to_waist_difference,
                )
            } else {
                populateResponses(
                    resources,
                    R.array.waist_to_hip_image_names,
                    R.array.waist_to_hip_difference,
                    R.array.waist_to_hip_difference_body_parts,
                    R.string.select_waist_to_hip_difference,
                )
            }
        val data = RecyclerAdapterData(responses)
        // The adapter renders items through factory and is given the same Postable instance that
        // the view receives.
        val adapter = RecyclerRendererAdapter(data, factory, bus)
        // list is the same MutableList object that was passed to RecyclerAdapterData above.
        return StyleSessionsHorizontalSelectionQuestionView(
            bus = bus,
            resources = resources,
            userPreferences = userPreferences,
            fragmentManager = fragmentManager,
            snackbarBuilder = snackbarBuilder,
            sessionPreferences = sessionPreferences,
            adapter = adapter,
            analytics = analytics,
            list = responses,
            nextStep = nextStep,
        )
    }

    /**
     * ids holds the image-name array, possibleResponses the answer texts, associatedIcons the
     * typed array read through getIds, and response a format string that takes one argument.
     */
    private fun populateResponses(
        resources: Resources,
        ids: Int,
        possibleResponses: Int,
        associatedIcons: Int,
        response: Int,
    ): MutableList<Renderable> {
        // Each answer's message is response formatted with that answer's text in lower case, while
        // the text field keeps its original case.
        val responseText = resources.getStringArray(possibleResponses)
        val imageNames = resources.getStringArray(ids).toList()
        // zip stops at the shorter list at each step, so 4 texts, 4 image names and 3 icon ids
        // give 3 answers; when getIds returns null the icon list is empty and no answers are
        // produced.
        return responseText.zip(imageNames)
            .zip(resources.getIds(associatedIcons)?.toList() ?: emptyList())
            .map { (differenceImageNamePair, imageId) ->
                // Reorder into (image name, difference text, icon)
                Tuple3(differenceImageNamePair.second, differenceImageNamePair.first, imageId)
            }
            .map { (imageName, descriptionText, imageId) ->
                HorizontalAnswer(
                    id = imageName,
                    icon = imageId,
                    text = descriptionText,
                    message = resources.getString(response, descriptionText.toLowerCase()),
                )
            }
            .toMutableList()
    }
}
