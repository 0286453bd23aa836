/*
 * Combines a configuration view, a recent-looks grid and a refreshable view into the single view
 * that the refresh, looks and recent-looks presenters use. bind and release call all three parts
 * in the same order. Looks results, errors, emptiness, onboarding dismissal and refresh requests
 * go to the grid. Clearing and stopping the refresh indicator go to the refreshable view.
 */
package com.selbenex.discover.ui.views

import android.view.View

import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.errors.BaseError
import com.selbenex.model.Look
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.looks.LooksPresenter
import com.selbenex.presenters.looks.RecentLooksScreenPresenter

class RecentLooksScreenView : Refreshable,
    RefreshablePresenter.View,
    LooksPresenter.View,
    RecentLooksScreenPresenter.View {

    private val configurationView: LooksConfigurationView
    private val baseView: RecentGridView
    private val refreshableView: BaseRefreshableView

    constructor(configurationView: LooksConfigurationView,
                baseView: RecentGridView,
                refreshableView: BaseRefreshableView){
        this.configurationView = configurationView
        this.baseView = baseView
        this.refreshableView = refreshableView
    }


    fun bind(view: View) {
        configurationView.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
    }

    /**
     * Only the refreshable view is cleared; the grid's contents are not touched here.
     */
    override fun clear() {
        refreshableView.clear()
    }

    override fun dismissSaveOnboarding() = baseView.dismissSaveOnboarding()

    /**
     * Emptiness is that of the grid alone.
     */
    override fun isEmpty(): Boolean = baseView.isEmpty()

    override fun onLooksErrorReceived(error: BaseError) =
            baseView.onLooksErrorReceived(error)

    override fun onLooksReceived(looks: List<Look>, query: String) {
        baseView.onLooksReceived(looks, query)
    }

    /**
     * A refresh is started through the grid, while stopRefreshing ends it through the refreshable
     * view.
     */
    override fun refresh() = baseView.refresh()

    override fun stopRefreshing() = refreshableView.stopRefreshing()

}
