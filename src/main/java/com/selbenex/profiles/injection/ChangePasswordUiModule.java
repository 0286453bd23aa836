/*
 * Supplies the change-password presenter and view for the ChangePasswordFragment injection graph,
 * both built on the Bus qualified as "Local".
 */
package com.selbenex.profiles.injection;

import android.content.res.Resources;

import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.listeners.BackListener;
import com.selbenex.presenters.ChangePasswordPresenter;
import com.selbenex.profiles.ui.views.ChangePasswordView;
import com.selbenex.usecases.profile.EditUser;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ChangePasswordUiModule {

  @Provides public ChangePasswordPresenter providePresenter(@Named("Local") Bus bus, EditUser changePassword,
      UserPreferences userPreferences) {
    // The username is read once here and passed in as a value, so a presenter never sees a
    // username changed after it was built.
    return new ChangePasswordPresenter(bus, changePassword, userPreferences.getUsername());
  }

  @Provides public ChangePasswordView provideView(Resources res, @Named("Local") Bus bus,
      SnackbarBuilder snackbar) {
    // Each view gets its own new BackListener rather than one from the graph.
    return new ChangePasswordView(res, bus, snackbar, new BackListener());
  }
}
