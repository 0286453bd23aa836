/*
 * Binds a StyleSessionMessageRenderer's name and date labels from a source view and clears both on
 * unbind.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionMessageRenderer_ViewBinding implements Unbinder {
  private StyleSessionMessageRenderer target;

  public StyleSessionMessageRenderer_ViewBinding(StyleSessionMessageRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, 2131362590, "field 'name'", TextView.class);
    // Both lookups are required; if date is missing, name has already been assigned when the
    // exception is thrown.
    target.date = Utils.findRequiredViewAsType(source, 2131362536, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    StyleSessionMessageRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws at the check above.
    this.target = null;

    target.name = null;
    target.date = null;
  }
}
