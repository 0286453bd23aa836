/*
 * Connects the four views of an album row to the matching fields of SaveLookAlbumRenderer, and
 * sets them back to null on unbind.
 */
package com.selbenex.stream.save.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.AlbumCover;

public class SaveLookAlbumRenderer_ViewBinding implements Unbinder {
  private SaveLookAlbumRenderer target;

  @UiThread
  public SaveLookAlbumRenderer_ViewBinding(SaveLookAlbumRenderer target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must supply all four views.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AlbumCover.class);
    target.looks = Utils.findRequiredViewAsType(source, R.id.looks, "field 'looks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveLookAlbumRenderer target = this.target;
    // Copying target to a local first lets the fields be cleared after this.target is nulled, and
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.title = null;
    target.cover = null;
    target.looks = null;
  }
}
