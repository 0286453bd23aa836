/*
 * Binds tvPrimary and tvSecondary of a SuggestedHashtagRenderer row from tv_primary and
 * tv_secondary, and unbind nulls both.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuggestedHashtagRenderer_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, so a repeated unbind throws IllegalStateException.
   */
  private SuggestedHashtagRenderer target;

  @UiThread
  public SuggestedHashtagRenderer_ViewBinding(SuggestedHashtagRenderer target, View source) {
    this.target = target;

    // Each lookup is required and type-checked as a TextView; a missing view throws during
    // binding.
    target.tvPrimary = Utils.findRequiredViewAsType(source, R.id.tv_primary, "field 'tvPrimary'", TextView.class);
    target.tvSecondary = Utils.findRequiredViewAsType(source, R.id.tv_secondary, "field 'tvSecondary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedHashtagRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrimary = null;
    target.tvSecondary = null;
  }
}
