/*
 * Configures the form for password recovery. Only an email field is shown. The form can be
 * submitted once that email has an address shape. Submitting starts AccountService with the
 * RECOVER action and the email under extra_email.
 */
package com.selbenex.register.ui.components;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.selbenex.common.services.AccountService;

public class RecoverStyle extends FormStyle {
  @Override
  public boolean isAbleToRegister(String email, String username, String password,
      boolean usernameTaken) {
    // Username, password and the taken flag are ignored; only the email decides.
    return validateEmail(email);
  }

  @Override
  public boolean validateEmail(String email) {
    return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  @Override
  public boolean validatePassword(String password) {
    // Never blocks, since no password is asked for.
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
    return false;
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
    return 2131886750;
  }

  @Override
  public int getButtonText() {
    // The button uses the same text resource as the title.
    return 2131886750;
  }

  @Override
  public int getSwitchText() {
    return 2131886275;
  }

  @Override
  public void sendCompletionIntent(Context context, String email, String username, String password) {
    Intent i = new Intent(context, AccountService.class)
        .setAction("com.selbenex.RECOVER")
        .putExtra("extra_email", email);
    // The outcome is left to the service; nothing is returned to the caller here.
    context.startService(i);
  }
}
