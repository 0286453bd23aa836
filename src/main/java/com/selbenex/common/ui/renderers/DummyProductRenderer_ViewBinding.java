/*
 * Finds the photo, name, price and salePrice views of a DummyProductRenderer under its item view,
 * assigns them, and releases them in unbind. Every lookup is required, so the constructor throws
 * if any of the four views is missing or has a different class.
 */
package com.selbenex.common.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.FixedRatioClickableImageView;

public final class DummyProductRenderer_ViewBinding implements Unbinder {
  private DummyProductRenderer target;

  public DummyProductRenderer_ViewBinding(DummyProductRenderer target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, 2131362155, "field 'photo'", FixedRatioClickableImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131362585, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131362571, "field 'price'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, 2131362573, "field 'salePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before nulling the views lets unbind
    // succeed only once.
    DummyProductRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.price = null;
    target.salePrice = null;
  }
}
