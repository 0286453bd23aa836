/*
 * Binds the title TextView and indicator ImageView of a SliderTitleRenderer row, and unbind nulls
 * them again.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SliderTitleRenderer_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind call throw.
   */
  private SliderTitleRenderer target;

  @UiThread
  public SliderTitleRenderer_ViewBinding(SliderTitleRenderer target, View source) {
    this.target = target;

    // title is bound from tv_trend. iv_arrow must be an ImageView.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_trend, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderTitleRenderer target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.indicator = null;
  }
}
