/*
 * Binds FashionistasView's RecyclerView from a source view and clears it on unbind.
 */
package com.selbenex.common.ui.views;

import com.selbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FashionistasView_ViewBinding implements Unbinder {
  private FashionistasView target;

  public FashionistasView_ViewBinding(FashionistasView target, View source) {
    this.target = target;

    // Throws if no view with this id exists, or if the view is not a RecyclerView.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.fashionista_list, "field 'gvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FashionistasView target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;
  }
}
