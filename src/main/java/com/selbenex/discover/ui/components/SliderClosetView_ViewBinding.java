/*
 * Looks up three views in source by id and stores them in the target's fields, failing if any is
 * missing. unbind clears those fields and the stored target, so a second unbind throws.
 */
package com.selbenex.discover.ui.components;

import com.selbenex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SliderClosetView_ViewBinding implements Unbinder {
  private SliderClosetView target;

  public SliderClosetView_ViewBinding(SliderClosetView target, View source) {
    this.target = target;

    // Besides requiring the id, this also checks that the view is a RecyclerView.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", RecyclerView.class);
    target.button = Utils.findRequiredView(source, R.id.addItemButton, "field 'button'");
    target.text = Utils.findRequiredView(source, R.id.text, "field 'text'");
  }

  @Override
  public void unbind() {
    SliderClosetView target = this.target;
    // The target is nulled on the first unbind, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.button = null;
    target.text = null;
  }
}
