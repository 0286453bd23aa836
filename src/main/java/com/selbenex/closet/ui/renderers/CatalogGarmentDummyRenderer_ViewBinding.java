/*
 * Binds the image, background and name fields of a CatalogGarmentDummyRenderer to the same ids the
 * base garment binding uses, and nulls them in unbind.
 */
package com.selbenex.closet.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.ChicImageView;

public final class CatalogGarmentDummyRenderer_ViewBinding implements Unbinder {
  private CatalogGarmentDummyRenderer target;

  public CatalogGarmentDummyRenderer_ViewBinding(CatalogGarmentDummyRenderer target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source; image must also be a ChicImageView and
    // name a TextView.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ChicImageView.class);
    target.background = Utils.findRequiredView(source, R.id.v_background, "field 'background'");
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CatalogGarmentDummyRenderer target = this.target;
    // Once target is null, a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.background = null;
    target.name = null;
  }
}
