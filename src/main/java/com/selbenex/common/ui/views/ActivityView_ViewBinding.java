/*
 * Looks up the required gvData RecyclerView in the source layout and assigns it to an
 * ActivityView, failing when the layout lacks it. unbind nulls the field and throws if called
 * twice.
 */
package com.selbenex.common.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class ActivityView_ViewBinding implements Unbinder {
  private ActivityView target;

  public ActivityView_ViewBinding(ActivityView target, View source) {
    this.target = target;

    target.gvData = Utils.findRequiredViewAsType(source, R.id.gvData, "field 'gvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;
  }
}
