/*
 * Binds the RecyclerView with id list from a source view into a StoreView's list field, and clears
 * that field again on unbind.
 */
package com.selbenex.store.ui.views;

import com.selbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StoreView_ViewBinding implements Unbinder {
  private StoreView target;

  public StoreView_ViewBinding(StoreView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override public void unbind() {
    StoreView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
