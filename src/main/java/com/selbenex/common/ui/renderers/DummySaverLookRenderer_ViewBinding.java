/*
 * Binds the cover thumbnail, saver name and album name views of a DummySaverLookRenderer and
 * clears them again in unbind. The constructor fails at once if a view is absent or not of the
 * requested type, and a second unbind throws IllegalStateException.
 */
package com.selbenex.common.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumThumbCover;

public final class DummySaverLookRenderer_ViewBinding implements Unbinder {
  private DummySaverLookRenderer target;

  public DummySaverLookRenderer_ViewBinding(DummySaverLookRenderer target, View source) {
    this.target = target;

    // cover must be an AlbumThumbCover, as the class argument is checked during the lookup.
    target.cover = Utils.findRequiredViewAsType(source, 2131362155, "field 'cover'", AlbumThumbCover.class);
    target.saverName = Utils.findRequiredViewAsType(source, 2131362574, "field 'saverName'", TextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, 2131362519, "field 'albumName'", TextView.class);
  }

  @Override
  public void unbind() {
    DummySaverLookRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.saverName = null;
    target.albumName = null;
  }
}
