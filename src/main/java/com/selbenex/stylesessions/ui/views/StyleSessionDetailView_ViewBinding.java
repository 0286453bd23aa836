/*
 * Binds a StyleSessionDetailView's recycler list and its swipe-to-refresh layout from a source
 * view, and nulls both on unbind.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionDetailView_ViewBinding implements Unbinder {
  private StyleSessionDetailView target;

  public StyleSessionDetailView_ViewBinding(StyleSessionDetailView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, 2131362230, "field 'list'", RecyclerView.class);
    // If this lookup fails, list has already been set on the target.
    target.refresh = Utils.findRequiredViewAsType(source, 2131362441, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StyleSessionDetailView target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refresh = null;
  }
}
