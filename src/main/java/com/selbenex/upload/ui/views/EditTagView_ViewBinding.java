/*
 * Fills EditTagView's gvData RecyclerView from the inflated layout by id, throwing if it is
 * missing or of the wrong type, and clears it on unbind.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditTagView_ViewBinding implements Unbinder {
  private EditTagView target;

  public EditTagView_ViewBinding(EditTagView target, View source) {
    this.target = target;

    target.gvData = Utils.findRequiredViewAsType(source, R.id.gvData, "field 'gvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditTagView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;
  }
}
