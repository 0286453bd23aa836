/*
 * Binds the single text label of a StyleSessionTextMessageRenderer from a source view and clears
 * it on unbind.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionTextMessageRenderer_ViewBinding implements Unbinder {
  private StyleSessionTextMessageRenderer target;

  public StyleSessionTextMessageRenderer_ViewBinding(StyleSessionTextMessageRenderer target,
      View source) {
    this.target = target;

    // The lookup is required and typed, so a missing view or one that is not a TextView throws
    // IllegalStateException naming field 'text'.
    target.text = Utils.findRequiredViewAsType(source, 2131362563, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    StyleSessionTextMessageRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
