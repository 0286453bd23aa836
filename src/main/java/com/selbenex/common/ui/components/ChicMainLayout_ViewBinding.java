/*
 * Binds the slider and searchPager fields of ChicMainLayout to views found by id under the given
 * root, and clears them on unbind. A missing or wrongly typed view fails at bind time, and the
 * error names the field.
 */
package com.selbenex.common.ui.components;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class ChicMainLayout_ViewBinding implements Unbinder {
  private ChicMainLayout target;

  public ChicMainLayout_ViewBinding(ChicMainLayout target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.searchPager = Utils.findRequiredViewAsType(source, R.id.search_pager, "field 'searchPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChicMainLayout target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.searchPager = null;
  }
}
