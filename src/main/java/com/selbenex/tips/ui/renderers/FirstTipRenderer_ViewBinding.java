/*
 * Binds a FirstTipRenderer's background field to the ImageView with id background found in the
 * given source view. unbind clears that field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.selbenex.tips.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import com.selbenex.tips.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class FirstTipRenderer_ViewBinding implements Unbinder {
  private FirstTipRenderer target;

  public FirstTipRenderer_ViewBinding(FirstTipRenderer target, View source) {
    this.target = target;

    // The lookup is required: if source has no view with that id, or that view is not an
    // ImageView, binding fails and the field is never assigned.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirstTipRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
  }
}
