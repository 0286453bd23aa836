/*
 * Wires a ClosetSliderTitleRenderer's title, a ShaderTextView, and its indicator image from the
 * source view, and nulls both out on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.discover.ui.components.ShaderTextView;

public final class ClosetSliderTitleRenderer_ViewBinding implements Unbinder {
  private ClosetSliderTitleRenderer target;

  public ClosetSliderTitleRenderer_ViewBinding(ClosetSliderTitleRenderer target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, 2131362586, "field 'title'", ShaderTextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, 2131362174, "field 'indicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClosetSliderTitleRenderer target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call throws instead of
    // clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.indicator = null;
  }
}
