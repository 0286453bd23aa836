/*
 * Abstract base presenter for a paged list of users with follow actions. bind registers with the
 * bus and triggers a fetch on every call, including rebinds. A FollowEvent starts followUser with
 * the bus, and the resulting FollowResponse or FollowError is forwarded to the view. The base
 * UsersResponse handler only clears the paginator, and adding users to the view is left to
 * subclass handlers.
 */
package com.selbenex.presenters.fashionistas;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.errors.users.FollowError;
import com.selbenex.errors.users.UsersError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.FollowEvent;
import com.selbenex.model.User;
import com.selbenex.params.FollowParams;
import com.selbenex.params.PaginatedParams;
import com.selbenex.responses.FollowResponse;
import com.selbenex.responses.users.UsersResponse;
import com.selbenex.usecases.profile.FollowUser;

import java.util.List;

public abstract class FashionistasPresenter {
    public interface View {
        void release();

        void addFashionistas(List<User> list);

        void onUsersError(UsersError usersError);

        void showProgress();

        boolean isEmpty();

        void onFashionistaFollowed(String userId, boolean following);

        void onFollowError(FollowError followError);
    }

    protected final FollowUser followUser;
    protected final Analytics analytics;
    protected View view;
    protected final Paginator<PaginatedParams, UsersError, UsersResponse> getFashionistas;
    protected final Bus bus;

    public FashionistasPresenter(Bus bus, FollowUser followUser, Analytics analytics, Paginator<PaginatedParams, UsersError, UsersResponse> getFashionistas) {
        this.bus = bus;
        this.followUser = followUser;
        this.analytics = analytics;
        this.getFashionistas = getFashionistas;
    }

    public abstract void onEventMainThread(FetchEvent event);

    public void bind(View view) {
        this.view = view;
        bus.register(this);
        // No first-bind guard: each bind asks the subclass to fetch again.
        onEventMainThread(new FetchEvent());
    }

    public void release() {
        bus.unregister(this);
        if (view != null) view.release();
        this.view = null;
    }

    public void onEventMainThread(UsersResponse result) {
        getFashionistas.clearFetching(result.lastHash());
    }

    public void onEventMainThread(UsersError error) {
        getFashionistas.clearFetchingOnError(error);
        // A 400 is not reported to the view; any other status code is.
        if (error.getStatusCode() != 400) {
            view.onUsersError(error);
        }
    }

    public void onEventMainThread(FollowResponse response) {
        // The following state comes from the response, not from the event that requested it.
        view.onFashionistaFollowed(response.getId(), response.currentStatus());
    }

    public void onEventMainThread(FollowError error) {
        view.onFollowError(error);
    }

    public void onEventMainThread(FollowEvent event) {
        // The view is not changed here; it updates only when the FollowResponse arrives.
        followUser.async(bus, new FollowParams(event.getUserId(), event.status()));
    }
}
