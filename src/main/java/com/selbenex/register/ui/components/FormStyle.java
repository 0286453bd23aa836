/*
 * Defines what each form mode decides: which fields and texts the screen shows, how input is
 * validated and what submitting does. isAbleToRegister combines the username-taken flag with the
 * three validators, so subclasses change its outcome by overriding those validators or the method
 * itself.
 */
package com.selbenex.register.ui.components;

import android.content.Context;

import java.util.regex.Pattern;

public abstract class FormStyle {
  /**
   * Only lowercase letters, digits, underscore, dot and hyphen are allowed: "ana_1" passes, "Ana"
   * fails.
   */
  public static final Pattern USERNAME_PATTERN = Pattern.compile("^[a-z0-9_.-]+$");
  /**
   * Rejects "." and "..", which USERNAME_PATTERN alone would accept.
   */
  public static final Pattern INVALID_USERS = Pattern.compile("^\\.{1,2}$");

  public boolean isAbleToRegister(String email, String username, String password,
      boolean usernameTaken) {
    return !usernameTaken && validateEmail(email) && validateUsername(username) && validatePassword(
        password);
  }

  public abstract boolean validateEmail(String email);

  public boolean validateUsername(String username) {
    // username must not be null, since isEmpty is called on it.
    return !username.isEmpty()
        && USERNAME_PATTERN.matcher(username).matches()
        && !INVALID_USERS.matcher(username).matches();
  }

  public abstract boolean validatePassword(String password);

  public abstract boolean needsEmailField();

  public abstract boolean needsPasswordField();

  public abstract boolean needsUsernameField();

  public abstract boolean canRecoverPassword();

  public abstract boolean canSwitchToLogin();

  public abstract int getTitleText();

  public abstract int getButtonText();

  public abstract int getSwitchText();

  public abstract void sendCompletionIntent(Context context, String email, String username,
      String password);
}
