/*
 * Binds a StyleSessionsTextQuestionView's question label, next button, editable message field and
 * back view from a source view; unbind clears all four.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionsTextQuestionView_ViewBinding implements Unbinder {
  private StyleSessionsTextQuestionView target;

  public StyleSessionsTextQuestionView_ViewBinding(StyleSessionsTextQuestionView target,
      View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, 2131362563, "field 'question'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, 2131361916, "field 'next'", Button.class);
    // message must be an EditText; a plain TextView under this id fails the type check and throws.
    target.message = Utils.findRequiredViewAsType(source, 2131362047, "field 'message'", EditText.class);
    target.back = Utils.findRequiredView(source, 2131362140, "field 'back'");
  }

  @Override
  public void unbind() {
    StyleSessionsTextQuestionView target = this.target;
    // Unbinding twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.next = null;
    target.message = null;
    target.back = null;
  }
}
