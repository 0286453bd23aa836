/*
 * Binds three album cover views into the covers array of a TopSaverAlbumsRenderer and clears that
 * array on unbind.
 */
package com.selbenex.common.ui.renderers;

import com.selbenex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumCover;

public final class TopSaverAlbumsRenderer_ViewBinding implements Unbinder {
  private TopSaverAlbumsRenderer target;

  public TopSaverAlbumsRenderer_ViewBinding(TopSaverAlbumsRenderer target, View source) {
    this.target = target;

    // Covers are gathered in album_1, album_2, album_3 order; arrayFilteringNull drops null
    // entries, but each required lookup fails before it could return null.
    target.covers = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.album_1, "field 'covers'", AlbumCover.class), Utils.findRequiredViewAsType(source, R.id.album_2, "field 'covers'", AlbumCover.class), Utils.findRequiredViewAsType(source, R.id.album_3, "field 'covers'", AlbumCover.class));
  }

  @Override
  public void unbind() {
    TopSaverAlbumsRenderer target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.covers = null;
  }
}
