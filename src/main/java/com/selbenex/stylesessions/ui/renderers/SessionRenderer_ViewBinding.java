/*
 * Binds a SessionRenderer's next image, its message and date labels and a background view from a
 * source view; unbind clears all four. It matches the dummy renderer's binding plus background.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SessionRenderer_ViewBinding implements Unbinder {
  private SessionRenderer target;

  public SessionRenderer_ViewBinding(SessionRenderer target, View source) {
    this.target = target;

    target.next = Utils.findRequiredViewAsType(source, 2131362185, "field 'next'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, 2131362563, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131362536, "field 'date'", TextView.class);
    // background is fetched untyped, so any View class is accepted under this id.
    target.background = Utils.findRequiredView(source, 2131362611, "field 'background'");
  }

  @Override
  public void unbind() {
    SessionRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.message = null;
    target.date = null;
    // Once every field is nulled the renderer holds no views, and reading these fields afterwards
    // yields null.
    target.background = null;
  }
}
