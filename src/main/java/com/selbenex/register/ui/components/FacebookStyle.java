/*
 * Completes a Facebook-based sign-up within the third-party form mode. It asks for an email only
 * when none came with the constructor. On completion it passes the current Facebook access token
 * and profile, the username and an email to AccountService.Companion.registerFacebook. An email
 * typed into the form wins, and the constructor's email is the fallback. If no Facebook profile is
 * loaded yet, registration waits for a ProfileTracker callback.
 */
package com.selbenex.register.ui.components;

import android.content.Context;
import android.content.Intent;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.services.AccountService;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.ProfileTracker;

public class FacebookStyle extends ThirdPartyStyle {
  final UserPreferences userPreferences;
  final String email;

  public FacebookStyle(UserPreferences userPreferences, String email) {
    this.userPreferences = userPreferences;
    this.email = email;
  }

  @Override public boolean needsEmailField() {
    return StringsKt.nullOrEmpty(email);
  }

  @Override
  public void sendCompletionIntent(final Context context, final String email, final String username,
      String password) {
    new Intent(context, AccountService.class)
        .setAction("com.selbenex.REGISTER_USER");
    if (Profile.getCurrentProfile() != null) {
      AccountService.Companion.registerFacebook(context, AccessToken.getCurrentAccessToken(),
          Profile.getCurrentProfile(),
          username, !StringsKt.nullOrEmpty(email) ? email : this.email);
    } else {
      // The profile is not loaded yet, so register once it becomes available
      new ProfileTracker() {
        @Override protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
          AccountService.Companion.registerFacebook(context, AccessToken.getCurrentAccessToken(),
              newProfile,
              username, !StringsKt.nullOrEmpty(email) ? email : FacebookStyle.this.email);
          // Stopping right after the first change keeps later profile changes from registering
          // again.
          stopTracking();
        }
      };
    }
  }
}
