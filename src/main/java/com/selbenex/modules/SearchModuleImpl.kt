/*
 * Forwards search events from the bus to the TopSearch use case and passes the results to the
 * bound view. bind registers this module on the bus and stores the view, and release reverses
 * both. Results are delivered only while the view's current query still matches the result's term.
 */
package com.selbenex.modules

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.SearchEvent
import com.selbenex.model.Album
import com.selbenex.model.Hashtag
import com.selbenex.model.User
import com.selbenex.params.SearchParams
import com.selbenex.usecases.search.TopSearch

class SearchModuleImpl(private val bus: Bus, private val search: TopSearch) {

    interface View {
        fun addTopSuggestions(completedHashtags: List<Hashtag>, hashtags: List<Hashtag>, users: List<User>, albums: List<Album>, defaultResult: String, defaultAHashtag: Boolean, term: String)

        fun addAlbumsSuggestions(albums: List<Album>, term: String)

        fun addFashionistasSuggestions(users: List<User>, term: String)

        val query: String
    }

    var view: View? = null
        private set

    fun bind(view: View) {
        bus.register(this)
        this.view = view
    }

    fun release() {
        bus.unregister(this)
        view = null
    }

    /**
     * Builds SearchParams from the event's query and runs the search. The first callback is empty,
     * so that outcome changes nothing on screen.
     */
    fun onEventMainThread(event: SearchEvent) {
        search.defer(SearchParams(event.query)).executeAndReturnOnUi({
        }, { s ->
            // Ignore results for a query the user has already changed
            if (s.term() == view?.query) {
                // Null completed hashtags or hashtags become empty lists, and a null default
                // result becomes "". Users and albums are passed on unchanged.
                view?.addTopSuggestions(s.completedHashtags() ?: emptyList(), s.hashtags() ?: emptyList(), s.users(), s.albums(),
                        s.defaultResult() ?: "", s.isDefaultAHashtag(), s.term())
                // The same users and albums also go to their own sections, after the combined top
                // suggestions.
                view?.addFashionistasSuggestions(s.users(), s.term())
                view?.addAlbumsSuggestions(s.albums(), s.term())
            }
        })
    }
}
