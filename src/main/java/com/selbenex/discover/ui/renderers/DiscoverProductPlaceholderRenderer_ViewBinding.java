/*
 * Looks up the square placeholder's FixedRatioImageView by id, stores it in the renderer's
 * ivPlaceholder field, and clears it again on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.FixedRatioImageView;

public class DiscoverProductPlaceholderRenderer_ViewBinding implements Unbinder {
  private DiscoverProductPlaceholderRenderer target;

  public DiscoverProductPlaceholderRenderer_ViewBinding(DiscoverProductPlaceholderRenderer target,
      View source) {
    this.target = target;

    target.ivPlaceholder = Utils.findRequiredViewAsType(source, 2131362188, "field 'ivPlaceholder'", FixedRatioImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverProductPlaceholderRenderer target = this.target;
    // unbind works only once; calling it again throws IllegalStateException because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlaceholder = null;
  }
}
