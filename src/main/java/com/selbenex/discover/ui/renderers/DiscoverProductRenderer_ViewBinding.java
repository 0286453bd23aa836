/*
 * Binds a DiscoverProductRenderer's photo and its three text views for name, price and sale price
 * from the source view, and nulls all four on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.FixedRatioClickableImageView;

public final class DiscoverProductRenderer_ViewBinding implements Unbinder {
  private DiscoverProductRenderer target;

  public DiscoverProductRenderer_ViewBinding(DiscoverProductRenderer target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so any
    // layout used with this renderer must hold all four views.
    target.photo = Utils.findRequiredViewAsType(source, 2131362155, "field 'photo'", FixedRatioClickableImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131362585, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131362571, "field 'price'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, 2131362573, "field 'salePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverProductRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running a second
    // time.
    this.target = null;

    target.photo = null;
    target.name = null;
    target.price = null;
    target.salePrice = null;
  }
}
