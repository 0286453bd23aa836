/*
 * Binds the pages field of a FullCatalogSelectableView to the ViewPager with id pages in source,
 * and nulls it in unbind.
 */
package com.selbenex.closet.ui.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class FullCatalogSelectableView_ViewBinding implements Unbinder {
  private FullCatalogSelectableView target;

  public FullCatalogSelectableView_ViewBinding(FullCatalogSelectableView target, View source) {
    this.target = target;

    // Throws if pages is absent or not a ViewPager.
    target.pages = Utils.findRequiredViewAsType(source, R.id.pages, "field 'pages'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // unbind works once: it nulls target before clearing pages, so a second call finds null and
    // throws.
    FullCatalogSelectableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pages = null;
  }
}
