/*
 * Binds a StyleSessionIntroductionView's next button, message label and back view from a source
 * view; unbind clears all three.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionIntroductionView_ViewBinding implements Unbinder {
  private StyleSessionIntroductionView target;

  public StyleSessionIntroductionView_ViewBinding(StyleSessionIntroductionView target, View source) {
    this.target = target;

    target.next = Utils.findRequiredViewAsType(source, 2131361916, "field 'next'", Button.class);
    target.message = Utils.findRequiredViewAsType(source, 2131362563, "field 'message'", TextView.class);
    // back is looked up untyped, so any View is accepted here, while next above must be a Button.
    target.back = Utils.findRequiredView(source, 2131362152, "field 'back'");
  }

  @Override
  public void unbind() {
    StyleSessionIntroductionView target = this.target;
    // Throws when unbind runs twice, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.message = null;
    target.back = null;
  }
}
