/*
 * Gathers six subviews of the closet results screen behind one object that implements all six
 * presenter View interfaces. bind and release pass the lifecycle to every subview in the same
 * order. Each presenter callback is forwarded to the one subview that owns that part of the
 * screen. onSecondGarmentUpdated is the only call that reaches the grid, toolbar and ensembles
 * module at once, keeping them on the same garment.
 */
package com.selbenex.discover.ui.views

import android.view.View

import androidx.fragment.app.Fragment

import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.modules.views.ClosetResultsEnsemblesModuleView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter
import com.selbenex.presenters.discover.ClosetResultsToolbarPresenter
import com.selbenex.presenters.looks.ClosetResultsScreenPresenter
import com.selbenex.presenters.looks.LooksPresenter

import java.io.File

class ClosetResultsScreenView(private val configurationView: ClosetResultsConfigurationView,
                              private val baseView: ClosetResultsGridView,
                              private val refreshableView: BaseRefreshableView,
                              private val closetResultsToolbarView: ClosetResultsToolbarView,
                              private val suggestionsView: ClosetResultsSuggestionsView,
                              private val ensemblesModuleView: ClosetResultsEnsemblesModuleView)
    : EnsemblesModulePresenter.View, RefreshablePresenter.View, ClosetResultsSuggestionsPresenter.View,
        ClosetResultsToolbarPresenter.View, ClosetResultsScreenPresenter.View, LooksPresenter.View {

    /**
     * Every subview binds to the same root view; only the toolbar also needs the fragment and the
     * permissions handler.
     */
    fun bind(fragment: Fragment, permissionsHandler: PermissionsIntentHandler, view: View) {
        configurationView.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
        closetResultsToolbarView.bind(fragment, permissionsHandler, view)
        suggestionsView.bind(view)
        ensemblesModuleView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
        closetResultsToolbarView.release()
        suggestionsView.release()
        ensemblesModuleView.release()
    }

    /**
     * Hands a picked picture file on to the toolbar; nothing else on the screen receives it.
     */
    fun onActivityResult(file: File) {
        closetResultsToolbarView.onNewPictureSelected(file)
    }

    /**
     * The grid title and query change here, but the title only appears in a header added when the
     * list is next empty, and the query only reaches looks created afterwards. A null photo
     * reaches the toolbar as an empty string.
     */
    override fun onSecondGarmentUpdated(name: String, query: String, photo: String?, hasCustomPhoto: Boolean) {
        baseView.setTitle(name)
        baseView.query = query
        closetResultsToolbarView.setGarmentName(name, photo ?: "", hasCustomPhoto)
        ensemblesModuleView.setName(name)
    }

    /**
     * Emptiness is judged by the looks grid alone, not by the suggestions or the ensembles.
     */
    override fun isEmpty() = baseView.isEmpty()

    override fun addEnsembles(elements: List<EnsembleModule>) {
        ensemblesModuleView.addEnsembles(elements)
    }

    override val emptyEnsembles: Boolean
        get() = ensemblesModuleView.emptyEnsembles

    override fun handleError(error: BasicError) {
        ensemblesModuleView.handleError(error)
    }

    override fun addSuggestions(elements: List<Ensemble>) {
        suggestionsView.addSuggestions(elements)
    }

    override fun back() {
        closetResultsToolbarView.back()
    }

    /**
     * Only the refreshable view is cleared; the grid, suggestions and ensembles keep their
     * content.
     */
    override fun clear() {
        refreshableView.clear()
    }

    override fun clearModule() {
        ensemblesModuleView.clearModule()
    }

    override fun dismissSaveOnboarding() {
        baseView.dismissSaveOnboarding()
    }

    override fun onLooksReceived(looks: List<Look>, query: String) {
        baseView.onLooksReceived(looks, query)
    }

    override fun onLooksErrorReceived(error: BaseError) {
        baseView.onLooksErrorReceived(error)
    }

    override fun showDeletionError(error: BaseError) {
        closetResultsToolbarView.showDeletionError(error)
    }

    override fun stopRefreshing() {
        refreshableView.stopRefreshing()
    }
}
