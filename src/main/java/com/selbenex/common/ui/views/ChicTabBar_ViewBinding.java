/*
 * Binds ChicTabBar's badge and its five tab buttons from a source view, then clears them again on
 * unbind.
 */
package com.selbenex.common.ui.views;

import com.selbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.TabBarButton;

public class ChicTabBar_ViewBinding implements Unbinder {
  private ChicTabBar target;

  public ChicTabBar_ViewBinding(ChicTabBar target, View source) {
    this.target = target;

    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    // Each lookup is required, so a missing view or a view of the wrong type throws. The list is
    // built in home, closet, slider, notifications, profile order, which ChicTabBar indexes by
    // Position ordinal.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.home, "field 'buttons'", TabBarButton.class),
        Utils.findRequiredViewAsType(source, R.id.closet, "field 'buttons'", TabBarButton.class),
        Utils.findRequiredViewAsType(source, R.id.slider, "field 'buttons'", TabBarButton.class),
        Utils.findRequiredViewAsType(source, R.id.notifications, "field 'buttons'", TabBarButton.class),
        Utils.findRequiredViewAsType(source, R.id.profile, "field 'buttons'", TabBarButton.class));
  }

  @Override
  public void unbind() {
    ChicTabBar target = this.target;
    // A second unbind throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badge = null;
    target.buttons = null;
  }
}
