/*
 * Binds the avatar and body views by ID onto a BaseNotificationRenderer and can undo that once.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls both
 * fields and drops the target reference, so a second call throws IllegalStateException.
 */
package com.selbenex.notifications.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.ClickableAvatar;

public class BaseNotificationRenderer_ViewBinding implements Unbinder {
  private BaseNotificationRenderer target;

  public BaseNotificationRenderer_ViewBinding(BaseNotificationRenderer target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ClickableAvatar.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvBody = null;
  }
}
