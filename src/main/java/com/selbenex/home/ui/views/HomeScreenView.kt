/*
 * Combines six sub-views into one object that implements every presenter view contract the home
 * screen uses, so each presenter can be handed the same view. Nearly every method forwards to
 * exactly one sub-view: look stream calls go to looksView, refresh calls to refreshableView, style
 * tips to tips and ensemble calls to ensembles. bind hands the same root view to every sub-view,
 * and release tears them down in the same order. The only added behaviour is that receiving looks
 * first asks the tooltip layer to show its onboarding tooltip.
 */
package com.selbenex.home.ui.views

import android.view.View

import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.modules.views.EnsemblesModuleView
import com.selbenex.common.ui.modules.views.StyleTipsModuleView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LookStreamView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.model.Look
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.StyleTipsModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.home.HomeScreenPresenter
import com.selbenex.presenters.looks.StreamLooksPresenter
import com.selbenex.presenters.looks.StreamRefreshablePresenter

class HomeScreenView(private val configurationView: LooksConfigurationView,
                     private val looksView: LookStreamView,
                     private val refreshableView: BaseRefreshableView,
                     private val tooltips: HomeTooltipLayerView,
                     private val tips: StyleTipsModuleView,
                     private val ensembles: EnsemblesModuleView) : Scrollable, EnsemblesModulePresenter.View,
        StyleTipsModulePresenter.View, RefreshablePresenter.View, HomeScreenPresenter.View,
        StreamLooksPresenter.View, StreamRefreshablePresenter.View {

    fun bind(view: View) {
        configurationView.bind(view)
        tooltips.bind(view)
        looksView.bind(view)
        refreshableView.bind(view)
        tips.bind(view)
        ensembles.bind(view)
    }

    /**
     * The tooltip is requested before the looks are forwarded. HomeTooltipLayerView clears its own
     * flag on the first attempt, so later deliveries only forward the looks.
     */
    override fun onLooksReceived(looks: List<Look>, query: String) {
        tooltips.showTooltip()
        looksView.onLooksReceived(looks, query)
    }

    override fun release() {
        configurationView.release()
        tooltips.release()
        looksView.release()
        refreshableView.release()
        tips.release()
        ensembles.release()
    }

    /**
     * Only the refresh view is cleared here; the look stream, tips and ensembles are not touched.
     */
    override fun clear() {
        refreshableView.clear()
    }

    /**
     * Emptiness is judged by the look stream alone, so ensembles or tips on screen do not count.
     */
    override fun isEmpty(): Boolean {
        return looksView.isEmpty()
    }

    override fun addEnsembles(elements: List<EnsembleModule>) {
        this.ensembles.addEnsembles(elements)
    }

    override fun clearModule() {
        ensembles.clearModule()
    }

    override fun dismissSaveOnboarding() {
        looksView.dismissSaveOnboarding()
    }

    /**
     * Ensemble emptiness is reported separately from isEmpty and comes straight from the ensembles
     * module.
     */
    override val emptyEnsembles: Boolean get() {
        return ensembles.emptyEnsembles
    }

    override val lastHash: String get() {
        return looksView.lastHash
    }

    /**
     * Errors arriving here reach only the ensembles module; look errors take the
     * onLooksErrorReceived path instead.
     */
    override fun handleError(error: BasicError) {
        ensembles.handleError(error)
    }

    override fun isScrollOnTop(): Boolean {
        return looksView.isScrollOnTop()
    }

    override fun onLooksErrorReceived(error: BaseError) {
        looksView.onLooksErrorReceived(error)
    }

    override fun pushLooks(looks: List<Look>, clear: Boolean, query: String) {
        looksView.pushLooks(looks, clear, query)
    }

    override fun scrollToTop() {
        looksView.scrollToTop()
    }

    override fun setLastTip(url: String?) {
        tips.setLastTip(url)
    }

    /**
     * The mode is assigned as a property on the tips view rather than passed through a method.
     */
    override fun setMode(mode: StyleTipsModulePresenter.View.Mode) {
        tips.mode = mode
    }

    override fun stopRefreshing() {
        refreshableView.stopRefreshing()
    }
}
