/*
 * Binds a TabBarSmallButton's icon image view and label text view from a source view, and later
 * clears them again. unbind can succeed only once per binding; a second call throws.
 */
package com.selbenex.common.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbenex.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabBarSmallButton_ViewBinding implements Unbinder {
  private TabBarSmallButton target;

  public TabBarSmallButton_ViewBinding(TabBarSmallButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.tabbar_button_icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.tabbar_button_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    TabBarSmallButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the check above and throws.
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
