/*
 * Connects LookNotificationRenderer's ivTarget to its view and later releases it. The constructor
 * runs the base binding first and then looks up the required view. unbind clears the field once
 * and then hands off to the base unbind.
 */
package com.selbenex.notifications.ui.renderers;

import android.view.View;

import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.notifications.R;

public class LookNotificationRenderer_ViewBinding extends BaseNotificationRenderer_ViewBinding {
  private LookNotificationRenderer target;

  public LookNotificationRenderer_ViewBinding(LookNotificationRenderer target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view with this id is missing or is not a ClickableLookImage.
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_notification_target, "field 'ivTarget'", ClickableLookImage.class);
  }

  @Override
  public void unbind() {
    LookNotificationRenderer target = this.target;
    // A second unbind call fails here because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTarget = null;

    super.unbind();
  }
}
