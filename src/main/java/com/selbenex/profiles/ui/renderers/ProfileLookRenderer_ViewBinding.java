/*
 * Attaches the picture view of a ProfileLookRenderer. The constructor looks up the required image
 * by id and stores it in the renderer, and unbind clears that field again.
 */
package com.selbenex.profiles.ui.renderers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.profiles.R;

public class ProfileLookRenderer_ViewBinding implements Unbinder {
  private ProfileLookRenderer target;

  public ProfileLookRenderer_ViewBinding(ProfileLookRenderer target, View source) {
    this.target = target;

    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ClickableLookImage.class);
  }

  @Override
  public void unbind() {
    ProfileLookRenderer target = this.target;
    // A second unbind throws, because the target reference was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
  }
}
