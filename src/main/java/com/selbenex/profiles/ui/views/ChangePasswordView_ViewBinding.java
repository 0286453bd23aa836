/*
 * Binds the four ChangePasswordView fields, the password and confirmation inputs and their error
 * layouts, from a layout by id, and clears them on unbind. ChangePasswordView.release checks the
 * inputs for null, which covers the state unbind leaves behind.
 */
package com.selbenex.profiles.ui.views;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.profiles.R;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordView_ViewBinding implements Unbinder {
  private ChangePasswordView target;

  public ChangePasswordView_ViewBinding(ChangePasswordView target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type.
    target.password = Utils.findRequiredViewAsType(source, R.id.et_change_password, "field 'password'", EditText.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.et_change_confirmation, "field 'confirmation'", EditText.class);
    target.confirmError = Utils.findRequiredViewAsType(source, R.id.et_error_confirmation, "field 'confirmError'", TextInputLayout.class);
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.et_error_password, "field 'passwordError'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordView target = this.target;
    // The target is dropped before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.confirmation = null;
    target.confirmError = null;
    target.passwordError = null;
  }
}
