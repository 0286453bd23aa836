/*
 * ButterKnife binding: the constructor looks up the two views by id in source and assigns them to
 * the renderer, and unbind nulls them and drops the renderer.
 */
package com.selbenex.home.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.ClickableLookImage;

/**
 * ButterKnife binding of the home look row: the heartbeat overlay and the look's picture.
 */
public final class UploaderLookRenderer_ViewBinding implements Unbinder {
  private UploaderLookRenderer target;

  public UploaderLookRenderer_ViewBinding(UploaderLookRenderer target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type.
    target.heartbeat = Utils.findRequiredViewAsType(source, R.id.iv_heartbeat, "field 'heartbeat'", ImageView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ClickableLookImage.class);
  }

  @Override
  public void unbind() {
    UploaderLookRenderer target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartbeat = null;
    target.ivPicture = null;
  }
}
