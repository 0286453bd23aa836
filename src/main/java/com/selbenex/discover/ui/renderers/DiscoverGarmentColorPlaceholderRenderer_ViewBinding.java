/*
 * Finds the placeholder FixedRatioImageView by id in the source view, stores it in the renderer's
 * ivPlaceholder field, and clears that field on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.FixedRatioImageView;

public class DiscoverGarmentColorPlaceholderRenderer_ViewBinding implements Unbinder {
  private DiscoverGarmentColorPlaceholderRenderer target;

  public DiscoverGarmentColorPlaceholderRenderer_ViewBinding(DiscoverGarmentColorPlaceholderRenderer target,
      View source) {
    this.target = target;

    // The id matches the @BindView on ivPlaceholder, and the lookup fails if the view is missing
    // or is of another type.
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, 2131362188, "field 'ivPlaceholder'", FixedRatioImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverGarmentColorPlaceholderRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlaceholder = null;
  }
}
