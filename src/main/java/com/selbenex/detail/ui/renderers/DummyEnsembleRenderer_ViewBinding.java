/*
 * Collects the five thumbnail ImageViews of a DummyEnsembleRenderer into its garments list, and
 * nulls that list on unbind.
 */
package com.selbenex.detail.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife mapping for DummyEnsembleRenderer
 */
public final class DummyEnsembleRenderer_ViewBinding implements Unbinder {
  private DummyEnsembleRenderer target;

  public DummyEnsembleRenderer_ViewBinding(DummyEnsembleRenderer target, View source) {
    this.target = target;

    // List order follows the ids, so index i holds the view of thumb_i; each lookup is required
    // and throws if missing, which leaves nothing for listFilteringNull to drop.
    target.garments = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.thumb_0, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_1, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_2, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_3, "field 'garments'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.thumb_4, "field 'garments'", ImageView.class));
  }

  @Override
  public void unbind() {
    DummyEnsembleRenderer target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.garments = null;
  }
}
