/*
 * Configures the form for signing up by email. The email, username and password fields are shown
 * and all must be valid. The user can switch to login but cannot recover a password. Submitting
 * hands the username, password and email to AccountService.Companion.registerEmail with true as
 * the last argument.
 */
package com.selbenex.register.ui.components;

import android.content.Context;
import android.util.Patterns;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.services.AccountService;

public class RegisterStyle extends FormStyle {
  final UserPreferences userPreferences;

  public RegisterStyle(UserPreferences userPreferences) {
    this.userPreferences = userPreferences;
  }

  @Override
  public boolean validateEmail(String email) {
    return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  @Override
  public boolean validatePassword(String password) {
    // Any non-empty password passes, even "a"; null throws.
    return !password.isEmpty();
  }

  @Override
  public boolean needsEmailField() {
    return true;
  }

  @Override
  public boolean needsPasswordField() {
    return true;
  }

  @Override
  public boolean needsUsernameField() {
    return true;
  }

  @Override
  public boolean canRecoverPassword() {
    return false;
  }

  @Override
  public boolean canSwitchToLogin() {
    return true;
  }

  @Override
  public int getTitleText() {
    return 2131886440;
  }

  @Override
  public int getButtonText() {
    return 2131886576;
  }

  @Override
  public int getSwitchText() {
    return 2131886584;
  }

  @Override
  public void sendCompletionIntent(Context context, String email, String username, String password) {
    // The arguments go in a different order from the parameters: username, password, then email.
    AccountService.Companion.registerEmail(context, username, password, email, true);
  }
}
