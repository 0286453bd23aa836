/*
 * A presenter that, while bound, turns a UserBody posted on the bus into an asynchronous edit of
 * the user id given at construction. It closes the view on success and shows the error on failure.
 */
package com.selbenex.presenters;

import com.selbenex.bodies.UserBody;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.errors.users.EditError;
import com.selbenex.params.EditUserParams;
import com.selbenex.responses.EditResponse;
import com.selbenex.usecases.profile.EditUser;

public class ChangePasswordPresenter {
    final Bus bus;
    final EditUser changePassword;
    final String userId;
    View view;

    public ChangePasswordPresenter(Bus bus, EditUser changePassword, String userId) {
        this.bus = bus;
        this.changePassword = changePassword;

        this.userId = userId;
    }

    /**
     * bind must run before any event arrives, because the handlers call view without a null check.
     */
    public void bind(View view) {
        this.view = view;
        bus.register(this);
    }

    /**
     * Works with no bound view because of the null check, and clears view so later calls see it as
     * unbound.
     */
    public void release() {
        if (view != null) {
            view.release();
        }
        view = null;
        bus.unregister(this);
    }

    public void onEventMainThread(UserBody userBody) {
        // The result returns on the same bus as an EditResponse or an EditError, which the
        // handlers below receive.
        changePassword.async(bus, new EditUserParams(userId, userBody));
    }

    public void onEventMainThread(EditResponse response) {
        view.close();
    }

    public void onEventMainThread(EditError error) {
        view.showError(error);
    }


    public interface View {

        void showError(EditError error);

        void release();

        void close();
    }
}
