/*
 * ButterKnife binding for AlbumCover. The constructor looks up the overlay and the three cover
 * views in the given source view and writes them into the target's fields; unbind nulls those
 * fields and releases the target.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlbumCover_ViewBinding implements Unbinder {
  private AlbumCover target;

  @UiThread
  public AlbumCover_ViewBinding(AlbumCover target, View source) {
    this.target = target;

    target.vClickable = Utils.findRequiredView(source, R.id.viewAlbumCover_vClickable, "field 'vClickable'");
    // The three ImageViews go into one list in id order 1, 2, 3, which is the slot order
    // AlbumCover relies on. Each lookup throws if its view is missing or is not an ImageView.
    target.ivCovers = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.viewAlbumCover_ivCover1, "field 'ivCovers'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.viewAlbumCover_ivCover2, "field 'ivCovers'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.viewAlbumCover_ivCover3, "field 'ivCovers'", ImageView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    AlbumCover target = this.target;
    // Each binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClickable = null;
    target.ivCovers = null;
  }
}
