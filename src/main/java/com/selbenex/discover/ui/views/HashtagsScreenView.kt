/*
 * Combines six screen parts into the one view object that the hashtag screen, hashtag
 * correlations, refresh, looks and search-module presenters all talk to. Each presenter callback
 * goes to the one part that owns it: search suggestions and the query go to the search module
 * view, related-hashtag suggestions to the correlations view, and looks results, errors, emptiness
 * and onboarding dismissal to the grid. Clearing and stopping the refresh go to the refreshable
 * view. bind hands the same inflated root to every part, and release passes teardown to the
 * configuration, grid, refreshable, correlations and search views.
 */
package com.selbenex.discover.ui.views

import android.view.View

import com.selbenex.common.ui.modules.views.SearchModuleView
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.LooksConfigurationView
import com.selbenex.errors.BaseError
import com.selbenex.model.Album
import com.selbenex.model.Hashtag
import com.selbenex.model.Look
import com.selbenex.model.User
import com.selbenex.modules.SearchModuleImpl
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.discover.HashtagsCorrelationsPresenter
import com.selbenex.presenters.discover.HashtagsScreenPresenter
import com.selbenex.presenters.looks.LooksPresenter

class HashtagsScreenView : HashtagsScreenPresenter.View,
    HashtagsCorrelationsPresenter.View,
    RefreshablePresenter.View,
    LooksPresenter.View, SearchModuleImpl.View {

    private val configurationView: LooksConfigurationView
    private val refreshableView: BaseRefreshableView
    private val searchModuleView: SearchModuleView
    private val baseView: HashtagsGridView
    private val correlationsView: HashtagsCorrelationsView
    private val hashtagsBackView: HashtagsBackView

    constructor (configurationView: LooksConfigurationView,
                 baseView: HashtagsGridView,
                 refreshableView: BaseRefreshableView,
                 correlationsView: HashtagsCorrelationsView,
                 searchModuleView: SearchModuleView,
                 hashtagsBackView: HashtagsBackView) {
        this.configurationView = configurationView
        this.baseView = baseView
        this.refreshableView = refreshableView
        this.correlationsView = correlationsView
        this.searchModuleView = searchModuleView
        this.hashtagsBackView = hashtagsBackView
    }

    /**
     * Every part receives the same root View, so each one finds its own widgets in one shared
     * layout.
     */
    fun bind(view: View) {
        configurationView.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
        correlationsView.bind(view)
        searchModuleView.bind(view)
        hashtagsBackView.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        refreshableView.release()
        correlationsView.release()
        searchModuleView.release()
    }

    override fun addAlbumsSuggestions(albums: List<Album>, term: String) {
        searchModuleView.addAlbumsSuggestions(albums, term)
    }

    override fun addFashionistasSuggestions(users: List<User>, term: String) {
        searchModuleView.addFashionistasSuggestions(users, term)
    }

    /**
     * Related hashtags, with the flag saying whether products exist, go to the correlations view
     * and not to the search module.
     */
    override fun addSuggestions(suggestions: List<Hashtag>, hasProducts: Boolean) {
        correlationsView.addSuggestions(suggestions, hasProducts)
    }

    /**
     * All top-suggestion groups and the default result are passed on unchanged, in one call, to
     * the search module view.
     */
    override fun addTopSuggestions(completedHashtags: List<Hashtag>,
                                   hashtags: List<Hashtag>,
                                   users: List<User>,
                                   albums: List<Album>,
                                   defaultResult: String,
                                   defaultAHashtag: Boolean,
                                   term: String) {
        searchModuleView.addTopSuggestions(completedHashtags, hashtags, users, albums, defaultResult, defaultAHashtag, term)
    }

    /**
     * Only the refreshable view is cleared here, and the grid is not called.
     */
    override fun clear() {
        refreshableView.clear()
    }

    override fun dismissSaveOnboarding() = baseView.dismissSaveOnboarding()

    /**
     * This is read from the correlations view on every access, so the value is never stale and is
     * not cached here.
     */
    override val hasCorrelations: Boolean get() = correlationsView.hasCorrelations

    /**
     * The query is whatever the search module view holds at the moment it is read.
     */
    override val query: String get() = searchModuleView.query

    override fun isEmpty(): Boolean = baseView.isEmpty()

    override fun onLooksErrorReceived(error: BaseError) = baseView.onLooksErrorReceived(error)

    override fun onLooksReceived(looks: List<Look>, query: String) {
        baseView.onLooksReceived(looks, query)
    }

    override fun stopRefreshing() = refreshableView.stopRefreshing()
}
