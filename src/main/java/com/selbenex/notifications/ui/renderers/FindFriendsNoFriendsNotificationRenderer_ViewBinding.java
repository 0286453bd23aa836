/*
 * Binds the avatar, body text and action button of FindFriendsNoFriendsNotificationRenderer
 * straight onto its fields, without a parent binding. unbind nulls all three after checking that
 * it has not already run.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableAvatar;

public class FindFriendsNoFriendsNotificationRenderer_ViewBinding implements Unbinder {
  private FindFriendsNoFriendsNotificationRenderer target;

  public FindFriendsNoFriendsNotificationRenderer_ViewBinding(
      FindFriendsNoFriendsNotificationRenderer target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // renderer's constructor can use btAction right after binding.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ClickableAvatar.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.btAction = Utils.findRequiredViewAsType(source, R.id.bt_action, "field 'btAction'", Button.class);
  }

  @Override
  public void unbind() {
    FindFriendsNoFriendsNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvBody = null;
    target.btAction = null;
  }
}
