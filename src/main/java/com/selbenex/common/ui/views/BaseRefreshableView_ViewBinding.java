/*
 * Looks up the required SwipeRefreshLayout with id refresher in the source layout and assigns it
 * to a BaseRefreshableView's refresher field. unbind drops the target first, then nulls the field,
 * so a second unbind throws an IllegalStateException.
 */
package com.selbenex.common.ui.views;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class BaseRefreshableView_ViewBinding implements Unbinder {
  private BaseRefreshableView target;

  public BaseRefreshableView_ViewBinding(BaseRefreshableView target, View source) {
    this.target = target;

    target.refresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'refresher'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseRefreshableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresher = null;
  }
}
