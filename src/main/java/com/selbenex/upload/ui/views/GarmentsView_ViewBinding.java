/*
 * Fills GarmentsView's vpPages and tlNames from the inflated layout by id, throwing if either view
 * is missing or of the wrong type, and clears both on unbind.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class GarmentsView_ViewBinding implements Unbinder {
  private GarmentsView target;

  public GarmentsView_ViewBinding(GarmentsView target, View source) {
    this.target = target;

    target.vpPages = Utils.findRequiredViewAsType(source, R.id.vpPages, "field 'vpPages'", ViewPager.class);
    target.tlNames = Utils.findRequiredViewAsType(source, R.id.tlNames, "field 'tlNames'", TabLayout.class);
  }

  @Override
  public void unbind() {
    GarmentsView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPages = null;
    target.tlNames = null;
  }
}
