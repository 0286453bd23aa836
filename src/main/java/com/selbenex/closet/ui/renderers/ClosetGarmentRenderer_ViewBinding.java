/*
 * Extends the base garment binding with one more field, ivHeartbeat, which is bound after the
 * superclass constructor has bound image, background and name.
 */
package com.selbenex.closet.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.selbenex.R;

public final class ClosetGarmentRenderer_ViewBinding extends BaseGarmentRenderer_ViewBinding {
  private ClosetGarmentRenderer target;

  public ClosetGarmentRenderer_ViewBinding(ClosetGarmentRenderer target, View source) {
    super(target, source);

    // Keeps its own target because the superclass field is private.
    this.target = target;

    target.ivHeartbeat = Utils.findRequiredViewAsType(source, R.id.iv_heartbeat, "field 'ivHeartbeat'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClosetGarmentRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeartbeat = null;

    // This class's field is cleared before super.unbind clears the base fields.
    super.unbind();
  }
}
