/*
 * Wires the five view fields of a FeaturedShopRenderer from an inflated item view, and clears them
 * again on unbind.
 */
package com.selbenex.shops.ui.renderers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbenex.shops.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class FeaturedShopRenderer_ViewBinding implements Unbinder {
  private FeaturedShopRenderer target;

  public FeaturedShopRenderer_ViewBinding(FeaturedShopRenderer target, View source) {
    this.target = target;

    // Each lookup finds a view by id under source and casts it to the field's type. A missing id,
    // or a view of another type, fails with an exception whose message names the field, here
    // 'image'. Note that dismiss is wired to the view with id close.
    target.image = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.shopDescription, "field 'description'", TextView.class);
    target.dismiss = Utils.findRequiredViewAsType(source, R.id.close, "field 'dismiss'", Button.class);
    target.install = Utils.findRequiredViewAsType(source, R.id.install, "field 'install'", Button.class);
  }

  @Override
  public void unbind() {
    FeaturedShopRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.description = null;
    target.dismiss = null;
    target.install = null;
  }
}
