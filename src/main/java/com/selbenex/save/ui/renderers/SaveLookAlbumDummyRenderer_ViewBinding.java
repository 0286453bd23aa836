/*
 * Connects a SaveLookAlbumDummyRenderer to four views found by id in a source view and stores them
 * in the renderer's fields. unbind nulls those fields and throws if it is called a second time.
 */
package com.selbenex.save.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumCover;

public final class SaveLookAlbumDummyRenderer_ViewBinding implements Unbinder {
  private SaveLookAlbumDummyRenderer target;

  public SaveLookAlbumDummyRenderer_ViewBinding(SaveLookAlbumDummyRenderer target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or if the view is not of the requested
    // class.
    target.indicator = Utils.findRequiredViewAsType(source, 2131362174, "field 'indicator'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131362572, "field 'title'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, 2131362155, "field 'cover'", AlbumCover.class);
    target.looks = Utils.findRequiredViewAsType(source, 2131362583, "field 'looks'", TextView.class);
  }

  @Override
  public void unbind() {
    SaveLookAlbumDummyRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.indicator = null;
    target.title = null;
    target.cover = null;
    target.looks = null;
  }
}
