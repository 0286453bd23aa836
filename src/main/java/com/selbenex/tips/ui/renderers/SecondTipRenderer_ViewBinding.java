/*
 * Sets SecondTipRenderer.text to the TextView with id text inside source, failing at once if that
 * view is missing or is not a TextView; unbind clears the field again.
 */
package com.selbenex.tips.ui.renderers;

import android.view.View;
import android.widget.TextView;

import com.selbenex.tips.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SecondTipRenderer_ViewBinding implements Unbinder {
  private SecondTipRenderer target;

  public SecondTipRenderer_ViewBinding(SecondTipRenderer target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondTipRenderer target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
