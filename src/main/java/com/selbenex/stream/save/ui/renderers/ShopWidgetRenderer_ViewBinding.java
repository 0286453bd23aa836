/*
 * Connects the background view and the two shop icon views to ShopWidgetRenderer, and sets them to
 * null on unbind.
 */
package com.selbenex.stream.save.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

/**
 * Binder class for Shop Widget Renderers.
 * <p>
 * Do not modify in code.
 */
public class ShopWidgetRenderer_ViewBinding implements Unbinder {
  private ShopWidgetRenderer target;

  @UiThread
  public ShopWidgetRenderer_ViewBinding(ShopWidgetRenderer target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    // The icons are listed as shopIcon1 then shopIcon2, the index order render relies on; each
    // lookup throws if its view is missing.
    target.icons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shopIcon1, "field 'icons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.shopIcon2, "field 'icons'", ImageView.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWidgetRenderer target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.icons = null;
  }
}
