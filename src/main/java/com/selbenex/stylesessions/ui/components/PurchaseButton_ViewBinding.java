/*
 * Looks up three child views of a source view and stores them in a PurchaseButton's text, number
 * and chevron fields; unbind later clears them. The constructor does every lookup, and unbind may
 * follow at most once.
 */
package com.selbenex.stylesessions.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PurchaseButton_ViewBinding implements Unbinder {
  private PurchaseButton target;

  public PurchaseButton_ViewBinding(PurchaseButton target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException naming the field, and any field
    // assigned before it stays set.
    target.text = Utils.findRequiredViewAsType(source, 2131362585, "field 'text'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, 2131362568, "field 'number'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, 2131362185, "field 'chevron'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.number = null;
    target.chevron = null;
  }
}
