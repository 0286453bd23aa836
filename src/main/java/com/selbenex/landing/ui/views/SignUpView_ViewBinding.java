/*
 * Binds the sign-up layout to a SignUpView. The constructor finds the four widgets by id, stores
 * them in the view's fields and routes taps on email and login to the view's handlers. unbind
 * undoes all of it. The two clickable views are kept only so that unbind can remove their
 * listeners.
 */
package com.selbenex.landing.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.landing.ui.components.LandingButton;

public class SignUpView_ViewBinding implements Unbinder {
  private SignUpView target;

  private View emailView;

  private View loginView;

  public SignUpView_ViewBinding(final SignUpView target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field and method, when the layout has no view with this
    // id.
    View view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onGetStartedClicked'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", LandingButton.class);
    emailView = view;
    // A DebouncingOnClickListener, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGetStartedClicked();
      }
    });
    // facebook and google get no listener here, so only email and login are cleared in unbind.
    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", LandingButton.class);
    target.google = Utils.findRequiredViewAsType(source, R.id.google, "field 'google'", LandingButton.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onHaveAccountClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHaveAccountClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.facebook = null;
    target.google = null;
    target.login = null;

    emailView.setOnClickListener(null);
    emailView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
