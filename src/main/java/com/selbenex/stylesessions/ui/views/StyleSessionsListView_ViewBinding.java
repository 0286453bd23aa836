/*
 * Binds a StyleSessionsListView's recycler list and swipe-refresh layout from a source view, and
 * nulls both on unbind.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionsListView_ViewBinding implements Unbinder {
  private StyleSessionsListView target;

  public StyleSessionsListView_ViewBinding(StyleSessionsListView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, 2131362231, "field 'list'", RecyclerView.class);
    // If no SwipeRefreshLayout is found, the exception comes after list has been assigned.
    target.refresh = Utils.findRequiredViewAsType(source, 2131362441, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StyleSessionsListView target = this.target;
    // target is cleared before the fields, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refresh = null;
  }
}
