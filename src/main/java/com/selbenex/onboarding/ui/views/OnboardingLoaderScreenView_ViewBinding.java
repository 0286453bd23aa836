/*
 * A Butter Knife binding that, when constructed, looks up the progress bar and text switcher in a
 * source view and stores them in the target's fields. unbind clears those fields and may run only
 * once.
 */
package com.selbenex.onboarding.ui.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selbenex.R;

public final class OnboardingLoaderScreenView_ViewBinding implements Unbinder {
  private OnboardingLoaderScreenView target;

  public OnboardingLoaderScreenView_ViewBinding(OnboardingLoaderScreenView target, View source) {
    this.target = target;

    // Butter Knife throws if the id is absent from source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    OnboardingLoaderScreenView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.progress = null;
    target.switcher = null;
  }
}
