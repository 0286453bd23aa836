/*
 * Connects the cover, title, indicator and looks views of a suggested-album row to
 * SaveLookSuggestedAlbumRenderer's fields, and sets them to null on unbind.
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
import com.selbenex.common.ui.components.AlbumSmallCover;

public class SaveLookSuggestedAlbumRenderer_ViewBinding implements Unbinder {
  private SaveLookSuggestedAlbumRenderer target;

  @UiThread
  public SaveLookSuggestedAlbumRenderer_ViewBinding(SaveLookSuggestedAlbumRenderer target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the field name, so the row layout needs
    // all four views, including the looks view that the renderer hides.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AlbumSmallCover.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.looks = Utils.findRequiredViewAsType(source, R.id.looks, "field 'looks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveLookSuggestedAlbumRenderer target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.indicator = null;
    target.looks = null;
  }
}
