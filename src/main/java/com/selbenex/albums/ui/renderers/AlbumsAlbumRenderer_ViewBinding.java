/*
 * Adds the selection indicator image to the album renderer's inherited ButterKnife bindings.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.selbenex.detail.ui.renderers.AlbumRenderer_ViewBinding;

public class AlbumsAlbumRenderer_ViewBinding extends AlbumRenderer_ViewBinding {
  private AlbumsAlbumRenderer target;

  public AlbumsAlbumRenderer_ViewBinding(AlbumsAlbumRenderer target, View source) {
    // The parent's views are bound before ivIndicator is looked up.
    super(target, source);

    this.target = target;

    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_album_selected, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumsAlbumRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndicator = null;

    // Clearing runs in reverse order: this class's field first, then the parent's fields through
    // super, which keeps its own once-only check.
    super.unbind();
  }
}
