/*
 * Attaches the cover, title and lookNumber views of a DummyAlbumRenderer from its item view and
 * detaches them in unbind. The class is not final, so subclasses may extend it; unbind throws
 * IllegalStateException if called a second time.
 */
package com.selbenex.common.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.AlbumCover;

public class DummyAlbumRenderer_ViewBinding implements Unbinder {
  private DummyAlbumRenderer target;

  public DummyAlbumRenderer_ViewBinding(DummyAlbumRenderer target, View source) {
    this.target = target;

    // cover is looked up as AlbumCover; a view of another class under that id makes the
    // constructor throw.
    target.cover = Utils.findRequiredViewAsType(source, 2131362155, "field 'cover'", AlbumCover.class);
    target.title = Utils.findRequiredViewAsType(source, 2131362572, "field 'title'", TextView.class);
    target.lookNumber = Utils.findRequiredViewAsType(source, 2131362583, "field 'lookNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DummyAlbumRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.lookNumber = null;
  }
}
