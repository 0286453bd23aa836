/*
 * Binds a StyleSessionVerticalSelectionQuestionView's question label, next button, back view and a
 * list of three radio buttons from a source view; unbind clears all four fields. The constructor
 * must run before unbind, and unbind may run once.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionVerticalSelectionQuestionView_ViewBinding implements Unbinder {
  private StyleSessionVerticalSelectionQuestionView target;

  public StyleSessionVerticalSelectionQuestionView_ViewBinding(
      StyleSessionVerticalSelectionQuestionView target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, 2131362563, "field 'question'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, 2131361916, "field 'next'", Button.class);
    // back is untyped, so any View class is accepted under this id.
    target.back = Utils.findRequiredView(source, 2131362140, "field 'back'");
    // The three radio lookups are required and never yield null, so elements holds exactly three
    // buttons in the order of the ids given here.
    target.elements = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131362360, "field 'elements'", RadioButton.class), Utils.findRequiredViewAsType(source, 2131362361, "field 'elements'", RadioButton.class), Utils.findRequiredViewAsType(source, 2131362362, "field 'elements'", RadioButton.class));
  }

  @Override
  public void unbind() {
    StyleSessionVerticalSelectionQuestionView target = this.target;
    // The first unbind nulls target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.next = null;
    target.back = null;
    target.elements = null;
  }
}
