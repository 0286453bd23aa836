/*
 * Wires four child views found under a source view into the fields of an EnsemblesModuleView and
 * later clears them. The constructor does all lookups at once; unbind nulls the same fields and
 * works only once, since a second call finds target already null and throws IllegalStateException.
 */
package com.selbenex.common.ui.modules.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class EnsemblesModuleView_ViewBinding implements Unbinder {
  private EnsemblesModuleView target;

  public EnsemblesModuleView_ViewBinding(EnsemblesModuleView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, so a layout lacking any of these views fails here.
    target.errorText = Utils.findRequiredViewAsType(source, 2131362544, "field 'errorText'", TextView.class);
    target.errorAction = Utils.findRequiredViewAsType(source, 2131362517, "field 'errorAction'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, 2131362174, "field 'indicator'", ImageView.class);
    target.cta = Utils.findRequiredViewAsType(source, 2131362535, "field 'cta'", TextView.class);
  }

  @Override
  public void unbind() {
    EnsemblesModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorText = null;
    target.errorAction = null;
    target.indicator = null;
    target.cta = null;
  }
}
