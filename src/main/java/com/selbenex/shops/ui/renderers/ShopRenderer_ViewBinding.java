/*
 * Wires logo, name and next of a ShopRenderer to views found under an item view; unbind clears
 * them again.
 */
package com.selbenex.shops.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbenex.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ShopRenderer_ViewBinding implements Unbinder {
  private ShopRenderer target;

  public ShopRenderer_ViewBinding(ShopRenderer target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind finds null and throws instead of running twice.
    ShopRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.next = null;
  }
}
