/*
 * Drives a change-password form with a password field and a confirmation field, each wrapped in a
 * layout that shows its error. bind attaches the views, then creates and registers text watchers,
 * focus listeners and a keyboard action handler. Pressing the done action on the confirmation
 * field validates both values and, when they match, posts a preference-change event on the bus.
 * release detaches these listeners and the binding, while close and showError answer the
 * presenter.
 */
package com.selbenex.profiles.ui.views;

import android.content.res.Resources;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.ui.components.TextWatcherAdapter;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.listeners.BackListener;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.errors.users.EditError;
import com.selbenex.presenters.ChangePasswordPresenter;
import com.selbenex.profiles.R2;
import com.selbenex.profiles.ui.listeners.PreferenceChangedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.belnero.common.interfaces.Postable;

public class ChangePasswordView implements ChangePasswordPresenter.View {

  @BindView(R2.id.et_change_password)
  EditText password;
  @BindView(R2.id.et_change_confirmation)
  EditText confirmation;
  @BindView(R2.id.et_error_confirmation)
  TextInputLayout confirmError;
  @BindView(R2.id.et_error_password)
  TextInputLayout passwordError;
  final Resources resources;
  final Postable bus;
  final SnackbarBuilder snackbar;
  final BackListener backListener;

  /**
   * These are kept in fields so that release can remove the exact instances that bind registered.
   */
  TextWatcherAdapter passwordWatcher;
  TextWatcherAdapter confirmationWatcher;
  View.OnFocusChangeListener passwordFocusListener;
  View.OnFocusChangeListener confirmationFocusListener;

  Unbinder unbinder;

  public ChangePasswordView(Resources resources, Postable bus, SnackbarBuilder snackbar, BackListener backListener) {
    this.resources = resources;
    this.bus = bus;
    this.snackbar = snackbar;
    this.backListener = backListener;
  }

  public void bind(View view) {
    unbinder = ButterKnife.bind(this, view);
    // This must run after ButterKnife.bind, because createWatchers sets an action listener on the
    // bound confirmation field and the lines below register what it built.
    createWatchers();
    password.addTextChangedListener(passwordWatcher);
    confirmation.addTextChangedListener(confirmationWatcher);
    password.setOnFocusChangeListener(passwordFocusListener);
    confirmation.setOnFocusChangeListener(confirmationFocusListener);
  }

  protected void createWatchers() {
    passwordWatcher = new TextWatcherAdapter() {

      @Override
      public void afterTextChanged(Editable s) {
        // Editing the password hides its own error. The mismatch error is updated only once both
        // fields hold text; otherwise it is left as it is.
        final String newPassword = s.toString();
        final String newConfirmation = getConfirmation();
        passwordError.setErrorEnabled(false);
        if (!StringsKt.nullOrEmpty(newConfirmation) && !StringsKt.nullOrEmpty(newPassword)) {
          if (!newConfirmation.equals(newPassword)) {
            confirmError.setError(resources.getString(2131886157));
            confirmError.setErrorEnabled(true);
          } else {
            confirmError.setErrorEnabled(false);
          }
        }
      }
    };

    confirmationWatcher = new TextWatcherAdapter() {

      @Override
      public void afterTextChanged(Editable s) {
        // Mirrors the password watcher for edits of the confirmation. For example, password abc
        // with confirmation ab shows the mismatch error, and typing the final c clears it.
        final String passwordValue = getPassword();
        final String confirmationValue = s.toString();
        if (!StringsKt.nullOrEmpty(confirmationValue) && !StringsKt.nullOrEmpty(passwordValue)) {
          if (!confirmationValue.equals(passwordValue)) {
            confirmError.setError(resources.getString(2131886157));
            confirmError.setErrorEnabled(true);
          } else {
            confirmError.setErrorEnabled(false);
          }
        }
      }
    };

    confirmation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action is handled, and it is always consumed. Other actions return false
        // so that default handling proceeds.
        switch (actionId) {
          case EditorInfo.IME_ACTION_DONE: {
            // Checks run in order, so only the first failure shows: empty password, then empty
            // confirmation, then mismatch. Only when all pass is the trimmed password posted.
            if (StringsKt.nullOrEmpty(getPassword())) {
              passwordError.setError(resources.getString(2131886158));
              passwordError.setErrorEnabled(true);
              return true;
            } else if (StringsKt.nullOrEmpty(getConfirmation())) {
              confirmError.setError(resources.getString(2131886156));
              confirmError.setErrorEnabled(true);
              return true;
            } else if (!getConfirmation().equals(getPassword())) {
              confirmError.setError(resources.getString(2131886157));
              confirmError.setErrorEnabled(true);
              return true;
            } else {
              bus.post(new PreferenceChangedListener.Builder(resources, resources.getString(2131886678), getPassword()).build());
              return true;
            }
          }
          default:
            return false;
        }
      }
    });

    passwordFocusListener = new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus on an empty field sets the required message. Gaining focus hides the error
        // area whatever its text, and losing focus shows it again with the last message set.
        if (!hasFocus && StringsKt.nullOrEmpty(getPassword())) {
          passwordError.setError(resources.getString(2131886158));
        }
        passwordError.setErrorEnabled(!hasFocus);
      }
    };
    confirmationFocusListener = new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && StringsKt.nullOrEmpty(getConfirmation())) {
          confirmError.setError(resources.getString(2131886156));
        }
        confirmError.setErrorEnabled(!hasFocus);
      }
    };
  }

  @Override
  public void release() {
    // The null checks cover a release after the views were unbound or never bound. Listeners are
    // removed before safeUnbind, which runs last.
    if (password != null) {
      password.removeTextChangedListener(passwordWatcher);
      password.setOnFocusChangeListener(null);
    }
    if (confirmation != null) {
      confirmation.removeTextChangedListener(confirmationWatcher);
      confirmation.setOnFocusChangeListener(null);
    }
    confirmationWatcher = null;
    passwordWatcher = null;
    confirmationFocusListener = null;
    passwordFocusListener = null;
    snackbar.clear();
    ExtensionsKt.safeUnbind(unbinder);
  }

  protected String getConfirmation() {
    // Returns the trimmed text, or an empty string when the field is unbound or has no text, so
    // callers can compare without null checks.
    return confirmation != null && confirmation.getText() != null ? confirmation.getText().toString().trim() : "";
  }

  protected String getPassword() {
    return password != null && password.getText() != null ? password.getText().toString().trim() : "";
  }

  @Override
  public void close() {
    // Passes the parent of the confirmation error layout to the back listener as the clicked view.
    backListener.onClick((View)confirmError.getParent());
  }

  @Override
  public void showError(EditError e) {
    // No-connection errors get their own snackbar and any other reason gets the generic one, both
    // anchored to the confirmation field's grandparent.
    if (e.isReasonNoConnection()) {
      snackbar.raiseNoConnectionErrorSnackbar((View)confirmation.getParent().getParent());
    } else {
      snackbar.raiseGenericErrorSnackbar((View)confirmation.getParent().getParent());
    }
  }
}
