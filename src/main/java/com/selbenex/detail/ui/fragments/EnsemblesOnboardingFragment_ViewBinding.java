/*
 * Connects the five views of an EnsemblesOnboardingFragment to its fields when constructed, and
 * nulls them again in unbind; each instance supports one bind and one unbind.
 */
package com.selbenex.detail.ui.fragments;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class EnsemblesOnboardingFragment_ViewBinding implements Unbinder {
  private EnsemblesOnboardingFragment target;

  public EnsemblesOnboardingFragment_ViewBinding(EnsemblesOnboardingFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without a view of that id and type throws when binding,
    // with the quoted field name used in the error message.
    target.close = Utils.findRequiredViewAsType(source, R.id.ensembles_onboarding_close, "field 'close'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.ensembles_onboarding_image, "field 'image'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.ensembles_onboarding_header, "field 'header'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.ensembles_onboarding_desc, "field 'desc'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.ensembles_onboarding_next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    EnsemblesOnboardingFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.image = null;
    target.header = null;
    target.desc = null;
    target.next = null;
  }
}
