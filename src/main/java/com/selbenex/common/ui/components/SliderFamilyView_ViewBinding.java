/*
 * Looks up the RecyclerView with id slider in a SliderFamilyView's inflated layout and stores it
 * in its field. unbind() clears the field and throws on a second call.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SliderFamilyView_ViewBinding implements Unbinder {
  private SliderFamilyView target;

  public SliderFamilyView_ViewBinding(SliderFamilyView target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SliderFamilyView target = this.target;
    // target is cleared by the first unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
  }
}
