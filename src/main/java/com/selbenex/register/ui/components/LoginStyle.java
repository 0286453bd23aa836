/*
 * Configures the form for signing in with an existing account. The username and password fields
 * are shown, and password recovery and switching are offered. Submitting passes the username and
 * password to AccountService.Companion.loginEmail with false as the last argument.
 */
package com.selbenex.register.ui.components;

import android.content.Context;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.services.AccountService;

public class LoginStyle extends FormStyle {
  @Override
  public boolean isAbleToRegister(String email, String username, String password,
      boolean usernameTaken) {
    // Login names an existing account, so the taken flag and the email argument play no part.
    return validateUsername(username) && validatePassword(password);
  }

  @Override
  public boolean validateUsername(String username) {
    return super.validateUsername(username) || validateEmail(username);
  }

  @Override
  public boolean validateEmail(String email) {
    return true;
  }

  @Override
  public boolean validatePassword(String password) {
    // Rejects null as well as "".
    return !StringsKt.nullOrEmpty(password);
  }

  @Override
  public boolean needsEmailField() {
    return false;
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
    return true;
  }

  @Override
  public boolean canSwitchToLogin() {
    return true;
  }

  @Override
  public int getTitleText() {
    return 2131886431;
  }

  @Override
  public int getButtonText() {
    return 2131886429;
  }

  @Override
  public int getSwitchText() {
    return 2131886440;
  }

  @Override
  public void sendCompletionIntent(Context context, String email, String username, String password) {
    // The email argument is ignored; the username field may hold an email, as validateUsername
    // allows.
    AccountService.Companion.loginEmail(context, username, password, false);
  }
}
