/*
 * Binds a ClosetTab's icon, name and bullets fields to views in source and releases them in
 * unbind.
 */
package com.selbenex.closet.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class ClosetTab_ViewBinding implements Unbinder {
  private ClosetTab target;

  public ClosetTab_ViewBinding(ClosetTab target, View source) {
    this.target = target;

    // The icon is read from R.id.tv_icon as an ImageView, so that id must name an ImageView in the
    // layout or construction throws.
    target.icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.bullets = Utils.findRequiredViewAsType(source, R.id.ll_bullets, "field 'bullets'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    ClosetTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.bullets = null;
  }
}
