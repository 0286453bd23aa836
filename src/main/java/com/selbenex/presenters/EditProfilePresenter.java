/*
 * A presenter for the profile settings screen that listens on two buses. bind registers on both
 * and loads the cached user for the stored username, which the view then shows. Preference changes
 * become user edits on the system bus; edit results refresh the view's data, and edit errors also
 * show a message. Account deletion posts to the logout postable and then starts the delete.
 * Connect results and errors go to the view by provider type, and a cache-clear request starts
 * ClearCache. The handlers assume a bound view.
 */
package com.selbenex.presenters;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.errors.BaseError;
import com.selbenex.errors.accounting.ConnectError;
import com.selbenex.errors.accounting.LogoutError;
import com.selbenex.errors.users.EditError;
import com.selbenex.events.ClearCacheEvent;
import com.selbenex.events.DeleteAccountEvent;
import com.selbenex.events.GoogleErrorEvent;
import com.selbenex.events.OnLocaleChangedEvent;
import com.selbenex.events.PreferenceChangedEvent;
import com.selbenex.model.User;
import com.selbenex.params.EditUserParams;
import com.selbenex.params.GetUserParams;
import com.selbenex.responses.ConnectResponse;
import com.selbenex.responses.EditResponse;
import com.selbenex.responses.UserResponse;
import com.selbenex.usecases.accounting.DeleteAccount;
import com.selbenex.usecases.profile.EditUser;
import com.selbenex.usecases.system.ClearCache;
import com.selbenex.usecases.users.GetUserFromCache;
import com.belnero.common.interfaces.Postable;

public class EditProfilePresenter extends BasePresenter<EditProfilePresenter.View> {
    final Bus bus;
    /**
     * Edits run on this bus; the user load, account deletion and cache clearing run on bus. Both
     * registrations receive every handler below.
     */
    final Bus systemBus;
    final Postable logoutPostable;
    final GetUserFromCache getUser;
    final DeleteAccount deleteAccount;
    final EditUser editUser;
    final ClearCache clearCache;
    final UserPreferences userPreferences;

    View view;

    public EditProfilePresenter(final Bus bus, final Bus systemBus, final Postable logoutPostable,
                                final GetUserFromCache getUser, final DeleteAccount deleteAccount,
                                final EditUser editUser, final ClearCache clearCache, final UserPreferences userPreferences) {
        this.systemBus = systemBus;
        this.logoutPostable = logoutPostable;
        this.getUser = getUser;
        this.deleteAccount = deleteAccount;
        this.editUser = editUser;
        this.clearCache = clearCache;
        this.userPreferences = userPreferences;
        this.bus = bus;

    }

    /**
     * Registers before starting the load so the UserResponse cannot arrive unheard.
     */
    public void bind(View view) {
        systemBus.register(this);
        bus.register(this);
        this.view = view;
        getUser.async(bus, new GetUserParams(userPreferences.getUsername()));
    }

    /**
     * view is used without a null check, so release with no prior bind, or a second release,
     * throws NullPointerException.
     */
    public void release() {
        systemBus.unregister(this);
        bus.unregister(this);
        view.release();
        view = null;
    }

    public void onEventMainThread(UserResponse event) {
        view.setUser(event.getUser());
    }

    public void onEventMainThread(PreferenceChangedEvent event) {
        // The edit goes to systemBus, so its EditResponse or EditError arrives through that
        // registration; the body comes from the event.
        editUser.async(systemBus, new EditUserParams(userPreferences.getUsername(), event.getBody()));
    }

    public void onEventMainThread(EditResponse event) {
        view.refreshData();
    }

    /**
     * Refreshes the data as on success before showing the error.
     */
    public void onEventMainThread(EditError event) {
        view.refreshData();
        view.showError(event);
    }

    public void onEventMainThread(OnLocaleChangedEvent event) {
        view.refreshView();
    }

    public void onEventMainThread(DeleteAccountEvent event) {
        // The logout post happens before the delete starts; the delete is keyed by the stored
        // username.
        logoutPostable.post(null);
        deleteAccount.async(bus, userPreferences.getUsername());
    }

    /**
     * A LogoutError is reported to the view as a failed account deletion.
     */
    public void onEventMainThread(LogoutError error) {
        view.onDeleteAccountError(error);
    }

    public void onEventMainThread(ConnectResponse event) {
        // Any type other than FACEBOOK and GOOGLE matches no case and is ignored.
        switch (event.getType()) {
            case FACEBOOK:
                view.onFacebookConnected(event);
                break;
            case GOOGLE:
                view.onGoogleConnected(event);
                break;
        }
    }

    /**
     * Wraps the event as a GOOGLE ConnectError around a new empty Exception, so the view handles
     * it like any other Google connect failure.
     */
    public void onEventMainThread(GoogleErrorEvent error) {
        view.onGoogleError(new ConnectError(new Exception(), ConnectResponse.Type.GOOGLE));
    }

    public void onEventMainThread(ConnectError event) {
        switch (event.getType()) {
            case FACEBOOK:
                view.onFacebookError(event);
                break;
            case GOOGLE:
                view.onGoogleError(event);
                break;
        }
    }

    public void onEventMainThread(ClearCacheEvent event) {
        clearCache.async(bus, "");
    }

    public interface View {
        void setUser(User user);

        void refreshView();

        void refreshData();

        void showError(EditError event);

        void onDeleteAccountError(BaseError error);

        void onFacebookConnected(ConnectResponse event);

        void onFacebookError(ConnectError event);

        void onGoogleConnected(ConnectResponse event);

        void onGoogleError(ConnectError event);

        void release();
    }
}
