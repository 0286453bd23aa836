/*
 * Fills a DummySessionRenderer's next image and its message and date labels with views found under
 * a source view, and nulls them again in unbind. Between the two calls the binding holds the
 * renderer in target.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class DummySessionRenderer_ViewBinding implements Unbinder {
  private DummySessionRenderer target;

  public DummySessionRenderer_ViewBinding(DummySessionRenderer target, View source) {
    this.target = target;

    target.next = Utils.findRequiredViewAsType(source, 2131362185, "field 'next'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, 2131362563, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131362536, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    DummySessionRenderer target = this.target;
    // target is nulled before the fields, so a second unbind finds null here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.message = null;
    target.date = null;
  }
}
