/*
 * Binds a StyleSessionReviewsView's one RecyclerView, list, from a source view and clears it on
 * unbind.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionReviewsView_ViewBinding implements Unbinder {
  private StyleSessionReviewsView target;

  public StyleSessionReviewsView_ViewBinding(StyleSessionReviewsView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'list' if no RecyclerView exists under this id.
    target.list = Utils.findRequiredViewAsType(source, 2131362227, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StyleSessionReviewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
