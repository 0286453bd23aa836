/*
 * Collects the five thumbnail ImageViews of an EnsembleRenderer into its garments list, and nulls
 * that list on unbind.
 */
package com.selbenex.detail.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife mapping for EnsembleRenderer
 */
public final class EnsembleRenderer_ViewBinding implements Unbinder {
  private EnsembleRenderer target;

  public EnsembleRenderer_ViewBinding(EnsembleRenderer target, View source) {
    this.target = target;

    // Index i of the list holds thumb_i; a missing thumbnail id, or a view that is not an
    // ImageView, throws during binding.
    target.garments = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.thumb_0, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_1, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_2, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_3, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_4, "field 'garments'", ImageView.class));
  }

  @Override
  public void unbind() {
    EnsembleRenderer target = this.target;
    // Fails on a repeated unbind, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.garments = null;
  }
}
