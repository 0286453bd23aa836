/*
 * Wires up ContextMenu: it finds bt_delete, stores it in btDelete and routes its clicks to
 * onDeleteClick, and routes clicks on bt_report to onReportClick. DebouncingOnClickListener
 * ignores repeated clicks that arrive before it re-enables itself. unbind clears btDelete,
 * detaches both listeners and drops its own view references.
 */
package com.selbenex.common.ui.components;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbenex.R;

public class ContextMenu_ViewBinding implements Unbinder {
  private ContextMenu target;

  /**
   * view2131361919 holds the bt_report view, which is kept so unbind can remove its listener.
   */
  private View view2131361919;

  private View view2131361907;

  public ContextMenu_ViewBinding(final ContextMenu target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method and is used in the error when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onDeleteClick'");
    target.btDelete = view;
    view2131361907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_report, "method 'onReportClick'");
    view2131361919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContextMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btDelete = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    view2131361907.setOnClickListener(null);
    view2131361907 = null;
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
  }
}
