/*
 * Assigns DiscoverCombineGarment's color swatch and indicator images from the source view, using
 * the ids its @BindView fields declare, and nulls both on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverCombineGarment_ViewBinding implements Unbinder {
  private DiscoverCombineGarment target;

  public DiscoverCombineGarment_ViewBinding(DiscoverCombineGarment target, View source) {
    this.target = target;

    target.ivColor = Utils.findRequiredViewAsType(source, 2131362153, "field 'ivColor'", ImageView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, 2131362174, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverCombineGarment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColor = null;
    target.ivIndicator = null;
  }
}
