/*
 * Looks up the garment and colour RecyclerViews of a SliderCombineView in its inflated layout and
 * stores them in its fields. unbind() nulls them again and throws if called twice.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SliderCombineView_ViewBinding implements Unbinder {
  private SliderCombineView target;

  public SliderCombineView_ViewBinding(SliderCombineView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.lvGarmentSlider = Utils.findRequiredViewAsType(source, R.id.lvGarmentSlider, "field 'lvGarmentSlider'", RecyclerView.class);
    target.lvColorSlider = Utils.findRequiredViewAsType(source, R.id.lvColorSlider, "field 'lvColorSlider'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SliderCombineView target = this.target;
    // A second unbind() fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGarmentSlider = null;
    target.lvColorSlider = null;
  }
}
