/*
 * ButterKnife binding for BadgeRelativeLayout. The constructor finds the image and badge views in
 * the source and stores them on the target; unbind nulls them and releases the target.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BadgeRelativeLayout_ViewBinding implements Unbinder {
  private BadgeRelativeLayout target;

  @UiThread
  public BadgeRelativeLayout_ViewBinding(BadgeRelativeLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the inflated
    // layout must contain both views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.viewBadgeRelative_ivImage, "field 'ivImage'", ImageView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.viewBadgeRelative_tvBadge, "field 'tvBadge'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BadgeRelativeLayout target = this.target;
    // A second unbind on the same binding throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvBadge = null;
  }
}
