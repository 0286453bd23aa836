/*
 * Abstract base presenter that loads a paged feed of activity items into a View and lets the user
 * follow albums from it. bind stores the view, registers with the bus and, only on the first bind,
 * starts a fetch through the subclass's FetchEvent handler. Results and errors from the paginator
 * and from followAlbum reach the onEventMainThread handlers, which update the paginator's fetching
 * state before touching the view. Handlers use view without a null check, so they depend on the
 * presenter being unregistered by release before the view is dropped. Subclasses supply the fetch
 * itself and the analytics screen.
 */
package com.selbenex.presenters.activities;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.errors.ActivityError;
import com.selbenex.errors.users.FollowError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.FollowAlbumEvent;
import com.selbenex.model.Activity;
import com.selbenex.params.FollowAlbumParams;
import com.selbenex.params.PaginatedParams;
import com.selbenex.responses.ActivityResponse;
import com.selbenex.usecases.albums.FollowAlbum;

import java.util.List;

public abstract class ActivityPresenter {
    public interface View {
        void release();

        void addActivity(List<Activity> activity);

        void onActivityErrorReceived(ActivityError activityError);

        void updateAlbumFollows(int position, boolean follow);

        void onFollowError(FollowError error);
    }

    protected View view;
    protected final Bus bus;
    protected final Paginator<PaginatedParams, ActivityError, ActivityResponse> getActivity;
    protected final FollowAlbum followAlbum;
    protected final Analytics analytics;
    protected String id;
    /**
     * Set after the first bind and not reset by release, so binding a new view later does not
     * fetch again.
     */
    boolean bound = false;

    public ActivityPresenter(Bus bus, Paginator<PaginatedParams, ActivityError, ActivityResponse> getActivity, FollowAlbum followAlbum, Analytics analytics) {
        this.bus = bus;
        this.getActivity = getActivity;
        this.followAlbum = followAlbum;
        this.analytics = analytics;
    }

    public void bind(View view) {
        this.view = view;
        bus.register(this);
        if (!bound) onEventMainThread(new FetchEvent());
        bound = true;
    }

    public void release() {
        bus.unregister(this);
        if (view != null) view.release();
        this.view = null;
    }

    public void onEventMainThread(ActivityResponse result) {
        // The paginator is cleared with the response's last album hash before the items are handed
        // to the view.
        getActivity.clearFetching(result.getLastAlbumHash());
        view.addActivity(result.getActivity());
    }

    public void onEventMainThread(ActivityError error) {
        getActivity.clearFetchingOnError(error);
        // A 400 is treated as the end of the stream: it is logged for the subclass's screen and
        // not shown. Any other code, for example 500, goes to the view.
        if (error.getStatusCode() != 400)
            view.onActivityErrorReceived(error);
        else analytics.logEndOfStream(getScreen());
    }

    public void onEventMainThread(FollowAlbumEvent event) {
        // The view is flipped to the negation of event.status() before the request runs; a later
        // FollowError only reaches onFollowError, with no rollback here.
        view.updateAlbumFollows(event.getPosition(), !event.status());
        // Sends the album id and the event's status with an empty string and the notifications
        // screen and driver names, whatever getScreen returns.
        followAlbum.async(bus, new FollowAlbumParams(event.getAlbumId(), event.status(), "", Analytics.Screens.USER_NOTIFICATIONS.analyticsName(), Analytics.Drivers.NOTIFICATIONS.analyticsName()));
    }

    public void onEventMainThread(FollowError error) {
        view.onFollowError(error);
    }

    /**
     * Only stored here for subclasses to use.
     */
    public void setId(String id) {
        this.id = id;
    }

    protected abstract void onEventMainThread(FetchEvent event);

    protected abstract Analytics.Screens getScreen();
}
