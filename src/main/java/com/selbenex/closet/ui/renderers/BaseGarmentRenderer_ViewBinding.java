/*
 * Binds the image, background and name fields of a BaseGarmentRenderer and clears them in unbind.
 * The class is not final because ClosetGarmentRenderer_ViewBinding extends it, runs this
 * constructor first and calls this unbind last.
 */
package com.selbenex.closet.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.ChicImageView;

public class BaseGarmentRenderer_ViewBinding implements Unbinder {
  private BaseGarmentRenderer target;

  public BaseGarmentRenderer_ViewBinding(BaseGarmentRenderer target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ChicImageView.class);
    // background is kept as a plain View, so no type check is made on it.
    target.background = Utils.findRequiredView(source, R.id.v_background, "field 'background'");
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseGarmentRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.background = null;
    target.name = null;
  }
}
