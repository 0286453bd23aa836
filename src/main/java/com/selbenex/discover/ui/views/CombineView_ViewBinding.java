/*
 * Assigns CombineView's three view fields by looking up their ids in the source view;
 * Utils.findRequiredView fails if an id is absent. unbind nulls those fields and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.selbenex.discover.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CombineView_ViewBinding implements Unbinder {
  private CombineView target;

  public CombineView_ViewBinding(CombineView target, View source) {
    this.target = target;

    target.modalBackground = Utils.findRequiredView(source, 2131362072, "field 'modalBackground'");
    target.splash = Utils.findRequiredView(source, 2131362222, "field 'splash'");
    target.fill = Utils.findRequiredView(source, 2131362071, "field 'fill'");
  }

  @Override
  public void unbind() {
    CombineView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the null check.
    this.target = null;

    target.modalBackground = null;
    target.splash = null;
    target.fill = null;
  }
}
