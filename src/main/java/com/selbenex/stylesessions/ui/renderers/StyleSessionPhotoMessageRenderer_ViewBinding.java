/*
 * Gathers three LookImage views into the covers list and two Space views into the spaces list of a
 * StyleSessionPhotoMessageRenderer, and drops both lists on unbind.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.LookImage;

public final class StyleSessionPhotoMessageRenderer_ViewBinding implements Unbinder {
  private StyleSessionPhotoMessageRenderer target;

  public StyleSessionPhotoMessageRenderer_ViewBinding(StyleSessionPhotoMessageRenderer target,
      View source) {
    this.target = target;

    // Required lookups throw instead of returning null, so listFilteringNull removes nothing here
    // and covers holds exactly three images in the order the ids are passed.
    target.covers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131362178, "field 'covers'", LookImage.class), Utils.findRequiredViewAsType(source, 2131362179, "field 'covers'", LookImage.class), Utils.findRequiredViewAsType(source, 2131362180, "field 'covers'", LookImage.class));
    // By the same rule spaces holds exactly two entries, the lower id first.
    target.spaces = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131362385, "field 'spaces'", Space.class), Utils.findRequiredViewAsType(source, 2131362386, "field 'spaces'", Space.class));
  }

  @Override
  public void unbind() {
    StyleSessionPhotoMessageRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the list references are cleared; the views inside them are not touched one by one.
    target.covers = null;
    target.spaces = null;
  }
}
