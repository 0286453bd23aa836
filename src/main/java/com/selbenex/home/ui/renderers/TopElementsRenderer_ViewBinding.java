/*
 * Fills and clears TopElementsRenderer's icon, indicator and three-element avatars array, throwing
 * if any required view is missing or has the wrong type.
 */
package com.selbenex.home.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.Avatar;

public class TopElementsRenderer_ViewBinding implements Unbinder {
  private TopElementsRenderer target;

  @UiThread
  public TopElementsRenderer_ViewBinding(TopElementsRenderer target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.app_diamond, "field 'icon'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.action_expand, "field 'indicator'", ImageView.class);
    // Every avatar id is required, so a missing view throws before arrayFilteringNull runs. The
    // filter therefore always yields all three views, in the order 0, 1, 2.
    target.avatars = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.fashionista_top_0, "field 'avatars'", Avatar.class), Utils.findRequiredViewAsType(source, R.id.fashionista_top_1, "field 'avatars'", Avatar.class), Utils.findRequiredViewAsType(source, R.id.fashionista_top_2, "field 'avatars'", Avatar.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TopElementsRenderer target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.indicator = null;
    // All three fields are cleared together, so render must not run after unbind.
    target.avatars = null;
  }
}
