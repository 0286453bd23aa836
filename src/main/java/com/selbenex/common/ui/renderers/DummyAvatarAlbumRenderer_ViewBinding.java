/*
 * Binds the single avatar view of a DummyAvatarAlbumRenderer in the constructor and clears it in
 * unbind, which works once per instance.
 */
package com.selbenex.common.ui.renderers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.Avatar;

public final class DummyAvatarAlbumRenderer_ViewBinding implements Unbinder {
  private DummyAvatarAlbumRenderer target;

  public DummyAvatarAlbumRenderer_ViewBinding(DummyAvatarAlbumRenderer target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, 2131362137, "field 'avatar'", Avatar.class);
  }

  @Override
  public void unbind() {
    DummyAvatarAlbumRenderer target = this.target;
    // The null check on target turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
  }
}
