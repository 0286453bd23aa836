/*
 * Shared base for sign-ups through an outside identity provider. It shows email and username
 * fields but no password field, and offers neither recovery nor a switch to login. Each provider
 * subclass supplies sendCompletionIntent.
 */
package com.selbenex.register.ui.components;

import android.util.Patterns;

public abstract class ThirdPartyStyle extends FormStyle {
  @Override
  public boolean validateEmail(String email) {
    return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  @Override
  public boolean validatePassword(String password) {
    // With the password always valid, isAbleToRegister depends only on the email, the username and
    // the taken flag.
    return true;
  }

  @Override
  public boolean needsEmailField() {
    return true;
  }

  @Override
  public boolean needsPasswordField() {
    return false;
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
    return false;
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
    return 2131886275;
  }
}
