/*
 * Wraps the Facebook LoginManager for login and logout. connect registers the caller's callback on
 * the lazily created CallbackManager, then starts a read-permission login. handleError handles an
 * authorization failure while a current access token exists by logging out and reconnecting with
 * the same callback; any other error is logged.
 */
package com.selbenex.common.ui.controllers;

import android.app.Activity;
import android.content.Context;

import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.LogoutSupport;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import dagger.Lazy;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FacebookController implements LogoutSupport {

    final Logger logger;
    final Lazy<CallbackManager> callbackManager;

    @Inject
    public FacebookController(final Logger logger,
                              final Lazy<CallbackManager> callbackManager) {
        this.logger = logger;
        this.callbackManager = callbackManager;
    }

    public void connect(final Activity activity, final FacebookCallback<LoginResult> callback) {
        // Registration comes before the login call so that the result of this login reaches the
        // supplied callback.
        LoginManager.getInstance().registerCallback(callbackManager.get(), callback);
        final List<String> requestedPermissions = Arrays.asList("email", "user_friends");
        LoginManager.getInstance().logInWithReadPermissions(activity, requestedPermissions);
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public void bind(Context applicationContext) {
        //no-op
    }

    /**
     * Returns true when it has restarted login, so a fresh result will arrive on callback. false
     * means the error was only logged.
     */
    public boolean handleError(final FacebookException exception, final Activity activity, FacebookCallback<LoginResult> callback) {
        if (exception instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
            logout();
            connect(activity, callback);
            return true;
        }
        logger.e("FacebookController", exception.getMessage(), exception);
        return false;
    }

}
