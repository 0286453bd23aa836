/*
 * Finds the cover view by ID and assigns it to ivCover, after the base binding has set the avatar
 * and body views. unbind clears ivCover first and then lets the base binding clear its own fields;
 * a second unbind throws IllegalStateException.
 */
package com.selbenex.notifications.ui.renderers;

import android.view.View;

import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.AlbumCover;

public class AlbumNotificationRenderer_ViewBinding extends BaseNotificationRenderer_ViewBinding {
  private AlbumNotificationRenderer target;

  public AlbumNotificationRenderer_ViewBinding(AlbumNotificationRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", AlbumCover.class);
  }

  @Override
  public void unbind() {
    AlbumNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;

    super.unbind();
  }
}
