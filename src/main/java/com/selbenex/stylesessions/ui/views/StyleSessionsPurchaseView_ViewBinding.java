/*
 * Binds a StyleSessionsPurchaseView's header and next labels and a list of three info labels from
 * a source view; unbind clears all three fields.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionsPurchaseView_ViewBinding implements Unbinder {
  private StyleSessionsPurchaseView target;

  public StyleSessionsPurchaseView_ViewBinding(StyleSessionsPurchaseView target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, 2131362551, "field 'header'", TextView.class);
    // next is checked only as a TextView, so a Button under this id also passes, because Button
    // extends TextView.
    target.next = Utils.findRequiredViewAsType(source, 2131361916, "field 'next'", TextView.class);
    // Because these lookups are required, info holds three labels ordered by their consecutive
    // ids, the lowest first.
    target.info = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131362555, "field 'info'", TextView.class), Utils.findRequiredViewAsType(source, 2131362556, "field 'info'", TextView.class), Utils.findRequiredViewAsType(source, 2131362557, "field 'info'", TextView.class));
  }

  @Override
  public void unbind() {
    StyleSessionsPurchaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.next = null;
    target.info = null;
  }
}
