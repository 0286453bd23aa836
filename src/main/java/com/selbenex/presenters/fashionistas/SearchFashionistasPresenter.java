/*
 * Presenter for searching users by query, with a search history. currentQuery holds the active
 * query: QueryEvent updates it and triggers a fetch, and results are applied only when their query
 * matches currentQuery, so responses for an earlier query are dropped. History is requested on
 * ShowHistoryEvent and handed to the view. The bound view must implement both the base View and
 * this class's View, since several handlers cast to it.
 */
package com.selbenex.presenters.fashionistas;

import com.selbenex.common.Paginator;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.errors.BaseError;
import com.selbenex.errors.users.UsersError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.QueryEvent;
import com.selbenex.events.ShowHistoryEvent;
import com.selbenex.model.History;
import com.selbenex.params.PaginatedParams;
import com.selbenex.responses.FashionistaHistoryResponse;
import com.selbenex.responses.users.UsersResponse;
import com.selbenex.responses.users.UsersResultsResponse;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.search.GetFashionistaHistory;

import java.util.List;

public class SearchFashionistasPresenter extends FashionistasPresenter {
    public interface View {
        void showZeroCase();

        void onSearchError(BaseError error);

        void setHistory(List<History> history);
    }

    final GetFashionistaHistory getFashionistaHistory;
    /**
     * Empty until the first QueryEvent; while it is empty, FetchEvent does nothing, so the fetch
     * from bind sends no request.
     */
    String currentQuery = "";

    public SearchFashionistasPresenter(Bus bus, Paginator<PaginatedParams, UsersError, UsersResponse> getFashionistas, GetFashionistaHistory getFashionistaHistory, FollowUser followUser, Analytics analytics) {
        super(bus, followUser, analytics, getFashionistas);
        this.getFashionistaHistory = getFashionistaHistory;

        // Follow actions from this presenter are attributed to the discover fashionistas screen.
        followUser.setScreen(Analytics.Screens.DISCOVER_FASHIONISTAS);
    }

    @Override
    public void bind(FashionistasPresenter.View view) {
        super.bind(view);
        // Runs after super.bind has already asked for a fetch.
        if (view.isEmpty()) ((View) view).showZeroCase();
    }

    public void onEventMainThread(UsersResultsResponse result) {
        // A response for "ab" that arrives after currentQuery became "abc" is ignored, and the
        // paginator's fetching state is left unchanged for it.
        if (result.getQuery().equals(currentQuery)) {
            view.addFashionistas(result.getElements());
            getFashionistas.clearFetching(result.lastHash());
        }
    }

    public void onEventMainThread(UsersError error) {
        // Cleared whatever query the error belongs to; a 400 is not shown.
        getFashionistas.clearFetchingOnError(error);
        if (error.getStatusCode() != 400)
            ((View) view).onSearchError(error);
    }

    @Override
    public void onEventMainThread(FetchEvent event) {
        if (!StringsKt.nullOrEmpty(currentQuery)) {
            // The request parameters are built from the query and the paginator's last element.
            getFashionistas.fetch(bus, PaginatedParams.Companion.requestComingPage(currentQuery, getFashionistas.getLastElement()));
        }
    }

    public void onEventMainThread(QueryEvent event) {
        // On a new query, the view shows progress and the paginator is cleared with an empty hash.
        // Repeating the same query skips both steps and just fetches again.
        if (!currentQuery.equals(event.getQuery())) view.showProgress();
        if (!currentQuery.equals(event.getQuery())) getFashionistas.clearFetching("");
        currentQuery = event.getQuery();
        onEventMainThread(new FetchEvent());
    }

    public void onEventMainThread(ShowHistoryEvent event) {
        // The empty string is the only argument passed to the history use case.
        getFashionistaHistory.async(bus, "");
    }

    public void onEventMainThread(FashionistaHistoryResponse response) {
        ((View) view).setHistory(response.getHistory());
    }
}
