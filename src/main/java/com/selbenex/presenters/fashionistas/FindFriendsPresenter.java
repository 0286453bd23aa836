/*
 * Presenter for finding friends from the user's contacts, built on the fashionista base. Contacts
 * are fetched through a separate getContacts paginator when a GetContactsEvent arrives, and the
 * UsersResponse and UsersError handlers here override the base ones so that they clear that
 * paginator instead of getFashionistas. FetchEvent does nothing, so the fetch triggered by bind
 * loads nothing. A phone number from PostPhoneEvent is sent through postUserPhone with the bus.
 */
package com.selbenex.presenters.fashionistas;

import com.selbenex.common.Paginator;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.errors.users.UsersError;
import com.selbenex.events.FetchEvent;
import com.selbenex.events.GetContactsEvent;
import com.selbenex.events.PostPhoneEvent;
import com.selbenex.params.PaginatedParams;
import com.selbenex.responses.users.UsersResponse;
import com.selbenex.usecases.profile.FollowUser;
import com.selbenex.usecases.profile.PostUserPhone;

public class FindFriendsPresenter extends FashionistasPresenter {
    public interface View extends FashionistasPresenter.View {
        void showNoConnectionError();

        void showGenericError();
    }

    /**
     * Typed as a Paginator with Object parameters; fetch is passed an empty string.
     */
    final Paginator getContacts;
    final PostUserPhone postUserPhone;

    public FindFriendsPresenter(Bus bus, FollowUser followUser, Analytics analytics, Paginator<PaginatedParams, UsersError, UsersResponse> getFashionistas, Paginator<Object, UsersError, UsersResponse> getContacts, PostUserPhone postUserPhone) {
        super(bus, followUser, analytics, getFashionistas);
        this.getContacts = getContacts;
        this.postUserPhone = postUserPhone;
    }

    @Override
    public void onEventMainThread(FetchEvent event) {

    }

    public void onEventMainThread(GetContactsEvent event) {
        // Each GetContactsEvent issues a fetch with no query.
        getContacts.fetch(bus, "");
    }

    /**
     * Overrides the base handler: clears the contacts paginator, logs the friend count, then adds
     * the results.
     */
    public void onEventMainThread(UsersResponse result) {
        getContacts.clearFetching(result.lastHash());
        analytics.logReceivedFriendsInSelbenex(result.getElements().size());
        view.addFashionistas(result.getElements());
    }

    public void onEventMainThread(UsersError error) {
        getContacts.clearFetchingOnError(error);
        // Unlike the base handler, every status code is shown, including 400. The cast requires
        // the bound view to implement this class's View.
        if (error.isReasonNoConnection()) {
            ((View) view).showNoConnectionError();
        } else {
            ((View) view).showGenericError();
        }
    }

    public void onEventMainThread(PostPhoneEvent event) {
        postUserPhone.async(bus, event.getPhone());
    }
}
