/*
 * Runs a search screen: the search box's animation and query callbacks post a SearchEvent on the
 * bus, and results come back through the addXxxSuggestions methods, which fill the pager adapter.
 * currentSearch, defaultResult and triggerNextPage are shared between these callbacks and the
 * result methods, so a submit made before results arrive can still open the default result. bind
 * must run before any callback or result method touches the bound views, and release undoes both
 * bindings.
 */
package com.selbenex.common.ui.modules.views

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.selbenex.R
import com.selbenex.common.Debouncer
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.SearchBox
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.interfaces.SearchSwitcher
import com.selbenex.common.ui.navigation.HashtagsNavigator
import com.selbenex.common.ui.presenters.ContextViewController
import com.selbenex.common.utils.ResArrays
import com.selbenex.common.utils.safeUnbind
import com.selbenex.discover.ui.adapters.SearchPagerAdapter
import com.selbenex.discover.ui.model.SuggestedHashtag
import com.selbenex.events.SearchEvent
import com.selbenex.model.Album
import com.selbenex.model.Hashtag
import com.selbenex.model.User
import com.selbenex.modules.SearchModuleImpl
import com.google.android.material.tabs.TabLayout
import com.belnero.brender.components.RendererFactory
import com.belnero.common.interfaces.Postable

class SearchModuleView(val bus: Postable, private val resources: Resources, private val factory: RendererFactory, private val inputMethodManager: InputMethodManager, private val resArrays: ResArrays, private val fragmentManager: ChicFragmentManager,
                       private val analytics: Analytics,
                       val contextViewController: ContextViewController,
                       private val suggestionDriver: Analytics.Drivers,
                       private val textfieldDriver: Analytics.Drivers,
                       val switcher: SearchSwitcher) : SearchModuleImpl.View {
    /**
     * Screen unbinder
     */
    lateinit var unbinder: Unbinder
    @BindView(R.id.search_box)
    lateinit var search: SearchBox
    @BindView(R.id.search_results)
    lateinit var searchResults: ViewPager
    @BindView(R.id.search_titles)
    lateinit var searchTitles: TabLayout
    @BindView(R.id.searchbox_container)
    lateinit var searchBoxContainer: LinearLayout
    private var id = ""
    private var hash = ""
    /**
     * Text put back into the box when it closes, and shown on bind when currentSearch is empty.
     */
    internal var originalSearch = ""
    internal var currentSearch = ""
    private var driver = Analytics.Drivers.NONE
    /**
     * Stays null until configureOtherView runs, so every use goes through a safe call.
     */
    internal var searchPagerAdapter: SearchPagerAdapter? = null
        private set
    /**
     * Cleared on each query change and refilled by addTopSuggestions, so when it is non-empty it
     * belongs to the term currently typed.
     */
    internal var defaultResult = ""
    internal var defaultIsAHashtag: Boolean = false
        private set
    /**
     * Marks a submit that came before results for its text, and the next addTopSuggestions call
     * clears it once it has used it.
     */
    internal var triggerNextPage: Boolean = false

    /**
     * Opening and closing each have their own debouncer, so a recent open does not stop the list
     * from being shown on close.
     */
    val debouncerOpening = Debouncer(1000L)
    val debouncerClosing = Debouncer(1000L)

    override val query: String
        get() = search.query

    /**
     * Bind all annotation components to the supplied view
     *
     * @param view container
     */
    fun bind(view: View) {
        // Must come first: the configure calls below read the lateinit views, which throw until
        // ButterKnife has set them.
        unbinder = ButterKnife.bind(this, view)
        switcher.bind(view)
        configureAutocomplete(view.context)
        configureSearchBox()
        configureOtherView()
    }

    /**
     * Releases the annotation components from this view
     */
    fun release() {
        unbinder.safeUnbind()
        switcher.release()
    }

    private fun configureAutocomplete(context: Context) {
        // Reset the layout transition of the search box container
        searchBoxContainer.layoutTransition = null
        searchBoxContainer.layoutTransition = LayoutTransition()
    }

    internal fun configureSearchBox() {
        // When the view is bound again, a typed query such as "shoes" wins over originalSearch,
        // and originalSearch is shown only while nothing is typed.
        search.setQuery(if (currentSearch.isNotEmpty()) currentSearch else originalSearch, false)
        search.setAdvancedAnimations(true)
        search.setAnimationListener(object : SearchBox.AnimationListenerAdapter() {
            override fun onFocusingStarted() {
                if (debouncerOpening.debounce()) {
                    switcher.showSuggestions()
                }
                contextViewController.hideContextMenu(0)
                // Reset the layout transition of the search box container
                searchBoxContainer.layoutTransition = null
                searchBoxContainer.layoutTransition = LayoutTransition()
            }

            override fun onFocusingEnded() {
                search.showKeyboard()
                // An empty box on focus posts no event and puts the pager back to its default
                // searches.
                currentSearch = search.query
                if (currentSearch.isNotEmpty()) {
                    bus.post(SearchEvent(currentSearch))
                } else {
                    searchPagerAdapter?.clearAdapters()
                    searchPagerAdapter?.addDefaultSearches()
                }
            }

            override fun onClosingStarted(internal: Boolean) {
                if (debouncerClosing.debounce()) {
                    switcher.showList()
                }
                search.setQuery(originalSearch, false)
            }
        })
        search.setQueryListener(object : SearchBox.QueryListener {
            override fun onQueryChanged(newQuery: String) {
                currentSearch = newQuery
                // Any default result or pending submit belongs to the old text, so both are
                // dropped before the new search is posted.
                defaultResult = ""
                triggerNextPage = false
                if (newQuery.isNotEmpty()) {
                    // The bus gets the trimmed text, so "  bag " is posted as "bag", while
                    // currentSearch keeps the spacing as typed.
                    bus.post(SearchEvent(newQuery.trim { it <= ' ' }))
                } else {
                    searchPagerAdapter?.clearAdapters()
                    searchPagerAdapter?.addDefaultSearches()
                }
            }

            // A submit whose text differs from currentSearch has no results yet, so it is deferred
            // through triggerNextPage. A matching one opens defaultResult at once if there is one,
            // and otherwise does nothing.
            override fun onQuerySubmitted(query: String) {
                if (query.isNotEmpty()) {
                    if (query != currentSearch) {
                        triggerNextPage = true
                    } else if (!defaultResult.isEmpty()) {
                        openDefaultSearch(query, defaultResult, defaultIsAHashtag)
                    }
                }
            }
        })
    }

    private fun configureOtherView() {
        searchTitles.setTabTextColors(resources.getColor(R.color.search_tabs_unselected), resources.getColor(R.color.selbenex_fuchsia))
        searchTitles.setSelectedTabIndicatorColor(resources.getColor(R.color.selbenex_fuchsia))
        // Tab titles come from R.array.search_tabs, and setupWithViewPager runs after the adapter
        // is set so the tabs are built from it.
        searchPagerAdapter = SearchPagerAdapter(resources, factory, bus, inputMethodManager, resources.getStringArray(R.array.search_tabs), resArrays, suggestionDriver, resources.getDimensionPixelSize(R.dimen.search_navigation_textsize))
        searchResults.adapter = searchPagerAdapter
        searchTitles.setupWithViewPager(searchResults)
    }

    override fun addTopSuggestions(completedHashtags: List<Hashtag>, hashtags: List<Hashtag>, users: List<User>, albums: List<Album>,
                                   defaultResult: String, defaultAHashtag: Boolean, term: String) {
        analytics.logSearchPerformed(term)
        this.defaultResult = defaultResult
        defaultIsAHashtag = defaultAHashtag
        // The first hashtag, or Hashtag.EMPTY if the list is empty, gives a suggested name with
        // every '#' removed. A name that differs from the term is logged as a mismatch.
        val name = SuggestedHashtag(completedHashtags, if (hashtags.isEmpty()) Hashtag.EMPTY else hashtags[0], driver, term).name()
                .replace("#", "")
        if (term != name) {
            // The pager's current page index is used as an index into Analytics.SearchTabs, so
            // page order and enum order must match.
            analytics.logSearchMismatch(term, name, Analytics.SearchTabs.values()[searchResults.currentItem])
        }
        // Drops results for a term that no longer matches the box, so a late response for "sh"
        // cannot overwrite the results for "shoe".
        if (term == search.query) {
            searchPagerAdapter?.addTopSearches(completedHashtags, hashtags, users, albums, term)
        }
        // A pending submit is served by the first top-suggestions response, even when its term no
        // longer matches the box.
        if (triggerNextPage) {
            triggerNextPage = false
            openDefaultSearch(term, defaultResult, defaultAHashtag)
        }
    }

    override fun addFashionistasSuggestions(users: List<User>, term: String) {
        // The same check against the current text applies to user results.
        if (term == search.query) {
            searchPagerAdapter?.addSuggestedFashionistas(users, term)
        }
    }

    override fun addAlbumsSuggestions(albums: List<Album>, term: String) {
        // The same check against the current text applies to album results.
        if (term == search.query) {
            searchPagerAdapter?.addSuggestedAlbums(albums, term)
        }
    }

    /**
     * Logs the term alongside the box's current text, then navigates to defaultResult, always
     * tagged with textfieldDriver.
     */
    private fun openDefaultSearch(term: String, defaultResult: String, isAHashtag: Boolean) {
        analytics.logDiscoverSearchPerformedByHashtag(term, search.query, textfieldDriver.analyticsName())
        fragmentManager.navigate(HashtagsNavigator(defaultResult, term, isAHashtag, textfieldDriver))
    }
}
