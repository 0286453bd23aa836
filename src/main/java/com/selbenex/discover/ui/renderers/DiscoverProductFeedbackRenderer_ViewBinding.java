/*
 * Binds a DiscoverProductFeedbackRenderer's cover image, particles image and container view from
 * the source view, and nulls all three on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.FixedRatioClickableImageView;

public final class DiscoverProductFeedbackRenderer_ViewBinding implements Unbinder {
  private DiscoverProductFeedbackRenderer target;

  public DiscoverProductFeedbackRenderer_ViewBinding(DiscoverProductFeedbackRenderer target,
      View source) {
    this.target = target;

    // cover must be a FixedRatioClickableImageView; its id is the same one bound as cover in
    // CategoryRenderer_ViewBinding and as photo in DiscoverProductRenderer_ViewBinding.
    target.cover = Utils.findRequiredViewAsType(source, 2131362155, "field 'cover'", FixedRatioClickableImageView.class);
    target.particles = Utils.findRequiredViewAsType(source, 2131362187, "field 'particles'", ImageView.class);
    // container is looked up with findRequiredView and no type, so any View with this id is
    // accepted.
    target.container = Utils.findRequiredView(source, 2131362218, "field 'container'");
  }

  @Override
  public void unbind() {
    DiscoverProductFeedbackRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.particles = null;
    target.container = null;
  }
}
