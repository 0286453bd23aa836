/*
 * Looks up FakeAlbumRenderer's two views in a source view tree and nulls them again on unbind.
 * Each lookup fails fast if its id is absent, and unbind may be called only once.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FakeAlbumRenderer_ViewBinding implements Unbinder {
  private FakeAlbumRenderer target;

  public FakeAlbumRenderer_ViewBinding(FakeAlbumRenderer target, View source) {
    this.target = target;

    target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", TextView.class);
    // vClickable is looked up as a plain View, so any view type carrying that id is accepted.
    target.vClickable = Utils.findRequiredView(source, R.id.v_clickable, "field 'vClickable'");
  }

  @Override
  public void unbind() {
    FakeAlbumRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookNumber = null;
    target.vClickable = null;
  }
}
