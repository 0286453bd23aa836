/*
 * ButterKnife binding for ErrorHelperView. The constructor looks up the five required views by id
 * in the source view and writes them into the target's fields, and unbind writes null back into
 * the same fields.
 */
package com.selbenex.common.ui.components;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class ErrorHelperView_ViewBinding implements Unbinder {
  private ErrorHelperView target;

  public ErrorHelperView_ViewBinding(ErrorHelperView target, View source) {
    this.target = target;

    // findRequiredView fails when an id is absent from the source, so the inflated layout must
    // contain all five views.
    target.pbProgress = Utils.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
    target.vError = Utils.findRequiredView(source, R.id.v_error, "field 'vError'");
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.btError = Utils.findRequiredViewAsType(source, R.id.bt_error, "field 'btError'", Button.class);
  }

  @Override
  public void unbind() {
    ErrorHelperView target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbProgress = null;
    target.vError = null;
    target.ivError = null;
    target.tvError = null;
    target.btError = null;
  }
}
