/*
 * Binds a StyleSessionsCreationView's close view and a list of four PurchaseButton components from
 * a source view, and clears both on unbind.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.stylesessions.ui.components.PurchaseButton;

public final class StyleSessionsCreationView_ViewBinding implements Unbinder {
  private StyleSessionsCreationView target;

  public StyleSessionsCreationView_ViewBinding(StyleSessionsCreationView target, View source) {
    this.target = target;

    target.close = Utils.findRequiredView(source, 2131362152, "field 'close'");
    // buttons keeps the argument order, not id order: index 1 holds 2131362343, the highest of the
    // four ids, and index 3 holds 2131362342. With no nulls the list has four entries.
    target.buttons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131362340, "field 'buttons'", PurchaseButton.class), Utils.findRequiredViewAsType(source, 2131362343, "field 'buttons'", PurchaseButton.class), Utils.findRequiredViewAsType(source, 2131362341, "field 'buttons'", PurchaseButton.class), Utils.findRequiredViewAsType(source, 2131362342, "field 'buttons'", PurchaseButton.class));
  }

  @Override
  public void unbind() {
    StyleSessionsCreationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.buttons = null;
  }
}
