/*
 * Binds the search button's icon field to its required ImageView child by id. unbind clears both
 * that field and the binder's own reference, and a second unbind throws IllegalStateException.
 */
package com.selbenex.common.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class TabBarSearchButton_ViewBinding implements Unbinder {
  private TabBarSearchButton target;

  public TabBarSearchButton_ViewBinding(TabBarSearchButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.tabbar_button_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TabBarSearchButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
