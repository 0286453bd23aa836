/*
 * Abstract base presenter for a paged grid of albums. bind registers with the bus and fetches only
 * on the first bind. A RefreshEvent sets needsClear and asks the subclass to reload, so the next
 * UserAlbumsResponse empties the view before its items are added. Responses and errors both update
 * the paginator's fetching state first, and each batch is passed to the view with the current
 * query and the response's owner.
 */
package com.selbenex.presenters.albums;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.errors.BaseError;
import com.selbenex.errors.albums.AlbumsError;
import com.selbenex.errors.albums.UserAlbumsError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.RefreshEvent;
import com.selbenex.model.Album;
import com.selbenex.params.PaginatedParams;
import com.selbenex.presenters.BasePresenter;
import com.selbenex.responses.albums.AlbumsResponse;
import com.selbenex.responses.albums.UserAlbumsResponse;

import java.util.List;

public abstract class AlbumGridPresenter extends BasePresenter<AlbumGridPresenter.View> {
    public interface View {
        void onAlbumsReceived(List<Album> list, String query, String owner);

        void onAlbumsError(BaseError error);

        void clear();
    }

    protected View view;
    /**
     * One-shot flag consumed by the first response after a refresh, so later pages are appended
     * rather than clearing the grid again.
     */
    boolean needsClear = false;
    boolean bound = false;
    protected final Bus bus;
    protected final Paginator<PaginatedParams, AlbumsError, AlbumsResponse> getAlbums;
    final Analytics analytics;
    protected String query;

    public AlbumGridPresenter(Bus bus, Paginator<PaginatedParams, AlbumsError, AlbumsResponse> getAlbums, Analytics analytics) {
        this.bus = bus;
        this.getAlbums = getAlbums;
        this.analytics = analytics;
    }

    protected abstract void refreshData();

    public abstract void onEventMainThread(FetchEvent event);

    public void bind(View view) {
        this.view = view;
        bus.register(this);
        if (!bound) onEventMainThread(new FetchEvent());
        bound = true;
    }

    public void onEventMainThread(RefreshEvent event) {
        needsClear = true;
        refreshData();
    }

    public void onEventMainThread(UserAlbumsResponse result) {
        if (needsClear) {
            needsClear = false;
            view.clear();
        }
        getAlbums.clearFetching(result.lastHash());
        view.onAlbumsReceived(result.getElements(), query, result.getOwner());
    }

    public void onEventMainThread(UserAlbumsError error) {
        getAlbums.clearFetchingOnError(error);
        // Neither 400 nor 404 is shown; only 400 is also logged as end of stream, so a 404 is
        // silent. A 500 goes to the view only.
        if (error.getStatusCode() != 400 && error.getStatusCode() != 404) {
            view.onAlbumsError(error);
        }
        if (error.getStatusCode() == 400)
            analytics.logEndOfStream(getScreen());
    }

    protected abstract Analytics.Screens getScreen();
}
