/*
 * A presenter for the search area, driven by one bus. A SearchEvent starts a top search, and its
 * SearchResponse fills three suggestion groups on the view. Open and close search events toggle
 * the view's search status, and debounced hashtag selections toggle a current query. bind
 * registers on the bus; release unregisters, releases the view and consumes the discover
 * preference.
 */
package com.selbenex.presenters;

import com.selbenex.common.Debouncer;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.events.CloseSearchEvent;
import com.selbenex.events.OnHashtagSelectedEvent;
import com.selbenex.events.OpenSearchEvent;
import com.selbenex.events.SearchEvent;
import com.selbenex.model.Album;
import com.selbenex.model.Hashtag;
import com.selbenex.model.User;
import com.selbenex.params.SearchParams;
import com.selbenex.responses.SearchResponse;
import com.selbenex.usecases.search.TopSearch;

import java.util.List;

public class CombinePresenter {

    final Bus sliderBus;
    final UserPreferences userPreferences;
    final TopSearch topSearch;
    final Debouncer debouncer;
    /**
     * Holds the selected hashtag, or the empty string after the same hashtag is selected twice in
     * a row; it starts as null.
     */
    String currentQuery;
    final Analytics analytics;
    View view;

    public CombinePresenter(final Bus sliderBus, final UserPreferences userPreferences, final TopSearch topSearch, final Analytics analytics, final Debouncer debouncer) {
        this.sliderBus = sliderBus;
        this.userPreferences = userPreferences;
        this.topSearch = topSearch;
        this.analytics = analytics;
        this.debouncer = debouncer;
    }

    public void bind(View view) {
        this.view = view;
        sliderBus.register(this);
    }

    public void release() {
        sliderBus.unregister(this);
        if (view != null) {
            view.release();
        }
        view = null;
        // Runs on every release, even when no view was bound.
        userPreferences.consumeDiscover();
    }

    public void onEventMainThread(OnHashtagSelectedEvent event) {
        // Selections the debouncer rejects are dropped and leave currentQuery unchanged.
        if (debouncer.debounce()) {
            // Example: selecting "a" sets "a", selecting "a" again sets "", and then selecting "b"
            // sets "b". equals is called on the event's query, so that query must not be null.
            currentQuery = event.getQuery().equals(currentQuery) ? "" : event.getQuery();

        }
    }

    public void onEventMainThread(SearchEvent event) {
        // The result returns on the same bus as the SearchResponse handled below.
        topSearch.async(sliderBus, new SearchParams(event.getQuery()));
    }

    public void onEventMainThread(final SearchResponse response) {
        // Users and albums go both into the combined top list and into their own sections, each
        // tagged with the response's term.
        view.addTopSuggestions(response.completedHashtags(), response.hashtags(), response.users(), response.albums(), response.defaultResult(), response.isDefaultAHashtag(), response.term());
        view.addFashionistasSuggestions(response.users(), response.term());
        view.addAlbumsSuggestions(response.albums(), response.term());
    }

    public void onEventMainThread(OpenSearchEvent event) {
        view.setSearchStatus(true);
    }

    public void onEventMainThread(CloseSearchEvent event) {
        view.setSearchStatus(false);
    }

    public interface View {

        void setSearchStatus(boolean searchStatus);

        void release();

        void addTopSuggestions(List<Hashtag> userJoinedHashtags, List<Hashtag> hashtagSuggestions, List<User> userSuggestions, List<Album> albumSuggestions, String totalItems, boolean defaultAHashtag, String term);

        void addFashionistasSuggestions(List<User> suggestions, String query);

        void addAlbumsSuggestions(List<Album> suggestions, String query);
    }
}
