/*
 * Fills and clears SeeAllRenderer's indicator and container. The indicator must be an ImageView
 * with id iv_indicator. The container is fetched as a plain View, so only its presence under
 * rlSeeAll is checked.
 */
package com.selbenex.home.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class SeeAllRenderer_ViewBinding implements Unbinder {
  private SeeAllRenderer target;

  @UiThread
  public SeeAllRenderer_ViewBinding(SeeAllRenderer target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'indicator'", ImageView.class);
    // Missing rlSeeAll throws here, just as a missing indicator does on the previous line.
    target.container = Utils.findRequiredView(source, R.id.rlSeeAll, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAllRenderer target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.container = null;
  }
}
