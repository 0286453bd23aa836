/*
 * Fills the cover, title and look-count fields of an AlbumRenderer from its root view, and nulls
 * them again on unbind; unlike the other bindings here, this class is not final.
 */
package com.selbenex.detail.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumCover;

public class AlbumRenderer_ViewBinding implements Unbinder {
  private AlbumRenderer target;

  public AlbumRenderer_ViewBinding(AlbumRenderer target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of the wrong type makes construction throw.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AlbumCover.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.lookNumber = Utils.findRequiredViewAsType(source, R.id.tv_looks_number, "field 'lookNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumRenderer target = this.target;
    // The first unbind clears the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.title = null;
    target.lookNumber = null;
  }
}
