/*
 * Fills the three view fields of a LookGridSaverComponentRenderer from a view tree and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is absent or
 * the view has another type, naming the quoted field in its message.
 */
package com.selbenex.common.ui.renderers;

import com.selbenex.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumThumbCover;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class LookGridSaverComponentRenderer_ViewBinding implements Unbinder {
  private LookGridSaverComponentRenderer target;

  public LookGridSaverComponentRenderer_ViewBinding(LookGridSaverComponentRenderer target,
      View source) {
    this.target = target;

    target.ivAlbumCover = Utils.findRequiredViewAsType(source, R.id.album_look_image, "field 'ivAlbumCover'", AlbumThumbCover.class);
    target.tvSaver = Utils.findRequiredViewAsType(source, R.id.look_saver_saver, "field 'tvSaver'", TextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.look_saver_album, "field 'tvAlbum'", TextView.class);
  }

  @Override
  public void unbind() {
    LookGridSaverComponentRenderer target = this.target;
    // A second unbind throws, since target is cleared on the first call, so the renderer's fields
    // are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAlbumCover = null;
    target.tvSaver = null;
    target.tvAlbum = null;
  }
}
