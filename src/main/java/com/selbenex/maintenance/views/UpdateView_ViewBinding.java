/*
 * Links UpdateView's three view fields to views in a source layout by id and forwards button
 * clicks to onErrorClicked. unbind reverses both steps. UpdateView.bind obtains this object
 * through ButterKnife.bind and keeps it as its Unbinder.
 */
package com.selbenex.maintenance.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selbenex.R;

public class UpdateView_ViewBinding implements Unbinder {
  private UpdateView target;

  private View errorButtonView;

  public UpdateView_ViewBinding(final UpdateView target, View source) {
    this.target = target;

    // The findRequired helpers throw IllegalStateException when the id is missing from the layout
    // or the view has the wrong type.
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    // The button is looked up once and also kept in errorButtonView, so unbind can detach its
    // listener after the target's fields are nulled.
    View view = Utils.findRequiredView(source, R.id.bt_error, "field 'btError' and method 'onErrorClicked'");
    target.btError = Utils.castView(view, R.id.bt_error, "field 'btError'", Button.class);
    errorButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onErrorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateView target = this.target;
    // target is nulled on the first unbind, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivError = null;
    target.tvError = null;
    target.btError = null;

    errorButtonView.setOnClickListener(null);
    errorButtonView = null;
  }
}
