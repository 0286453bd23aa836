/*
 * Binds ivImage, which is checked to be an ImageView, and vClickable, which can be any View, from
 * the given root onto a CompoundImage, and nulls both on unbind. A missing view fails at bind
 * time, and the error names the field.
 */
package com.selbenex.common.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class CompoundImage_ViewBinding implements Unbinder {
  private CompoundImage target;

  public CompoundImage_ViewBinding(CompoundImage target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.vClickable = Utils.findRequiredView(source, R.id.v_clickable, "field 'vClickable'");
  }

  @Override
  public void unbind() {
    CompoundImage target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.vClickable = null;
  }
}
