/*
 * Connects a RegisterView to the views inside a given source view. Each required view is looked up
 * by id and stored in a field of the target. Focus, editor-action and click events on six of those
 * views are forwarded to the target's handler methods. The binding keeps its own reference to each
 * view it put a listener on, so that unbind can detach those listeners later. unbind works only
 * once: it nulls the target's view fields, removes the listeners and drops its own references, and
 * a second call throws.
 */
package com.selbenex.register.ui.views;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class RegisterView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterView target;

  /**
   * Holds the same View objects that received listeners below, so unbind can clear them even after
   * the target's fields are nulled.
   */
  private View etUserView;
  private View etMailView;
  private View etPasswordView;
  private View ivBackView;
  private View tvSwitchView;
  private View tvForgotPasswordView;

  public RegisterView_ViewBinding(final RegisterView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in the error message.
    target.rlContainer = Utils.findRequiredView(source, 2131362377, "field 'rlContainer'");
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131362586, "field 'tvTitle'", TextView.class);
    target.tilUser = Utils.findRequiredViewAsType(source, 2131362494, "field 'tilUser'", TextInputLayout.class);
    // Looked up once as a plain View: it is cast for the typed field but kept uncast for listener
    // setup and removal.
    view = Utils.findRequiredView(source, 2131362052, "field 'etUser' and method 'onNameFocusChanged'");
    target.etUser = Utils.castView(view, 2131362052, "field 'etUser'", EditText.class);
    etUserView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focus flag is forwarded; the View argument is not passed on.
        target.onNameFocusChanged(p1);
      }
    });
    target.tilMail = Utils.findRequiredViewAsType(source, 2131362491, "field 'tilMail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131362046, "field 'etMail' and method 'onMailFocusChanged'");
    target.etMail = Utils.castView(view, 2131362046, "field 'etMail'", EditText.class);
    etMailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onMailFocusChanged(p1);
      }
    });
    target.tilPass = Utils.findRequiredViewAsType(source, 2131362492, "field 'tilPass'", TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131362049, "field 'etPassword', method 'onEditorAction', and method 'onPasswordFocusChanged'");
    target.etPassword = Utils.castView(view, 2131362049, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int action, KeyEvent p2) {
        // The target's boolean is returned unchanged, and Android treats true as the editor action
        // having been consumed.
        return target.onEditorAction(action);
      }
    });
    // A second listener on the same password view; both it and the editor-action listener are
    // removed in unbind.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChanged(p1);
      }
    });
    target.btRegister = Utils.findRequiredViewAsType(source, 2131361918, "field 'btRegister'", Button.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, 2131362329, "field 'pbProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, 2131362140, "field 'ivBack' and method 'onCancelClicked'");
    target.ivBack = Utils.castView(view, 2131362140, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes too soon after another one, and only then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler here that receives the clicked view.
        target.onCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362522, "field 'tvSwitch' and method 'onBackToLoginClicked'");
    target.tvSwitch = Utils.castView(view, 2131362522, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToLoginClicked();
      }
    });
    target.tvTos = Utils.findRequiredViewAsType(source, 2131362588, "field 'tvTos'", TextView.class);
    view = Utils.findRequiredView(source, 2131362546, "field 'tvForgotPassword' and method 'onForgotPasswordClicked'");
    // Stored without a cast, so the target's field takes the view as a plain View.
    target.tvForgotPassword = view;
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterView target = this.target;
    // Guards against a second call after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so that any later call fails at the guard above.
    this.target = null;

    target.rlContainer = null;
    target.tvTitle = null;
    target.tilUser = null;
    target.etUser = null;
    target.tilMail = null;
    target.etMail = null;
    target.tilPass = null;
    target.etPassword = null;
    target.btRegister = null;
    target.pbProgress = null;
    target.ivBack = null;
    target.tvSwitch = null;
    target.tvTos = null;
    target.tvForgotPassword = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // target reachable.
    etUserView.setOnFocusChangeListener(null);
    etUserView = null;
    etMailView.setOnFocusChangeListener(null);
    etMailView = null;
    ((TextView) etPasswordView).setOnEditorActionListener(null);
    etPasswordView.setOnFocusChangeListener(null);
    etPasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
