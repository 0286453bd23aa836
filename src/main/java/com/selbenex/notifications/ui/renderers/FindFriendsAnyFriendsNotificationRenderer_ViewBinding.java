/*
 * Binds the avatar and body views of FindFriendsAnyFriendsNotificationRenderer directly onto its
 * fields, with no parent binding, as the renderer extends RecyclerView.ViewHolder. unbind nulls
 * both fields and has no parent to delegate to.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableAvatar;

public class FindFriendsAnyFriendsNotificationRenderer_ViewBinding implements Unbinder {
  private FindFriendsAnyFriendsNotificationRenderer target;

  public FindFriendsAnyFriendsNotificationRenderer_ViewBinding(
      FindFriendsAnyFriendsNotificationRenderer target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ClickableAvatar.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
  }

  @Override
  public void unbind() {
    FindFriendsAnyFriendsNotificationRenderer target = this.target;
    // The target field is the only record that binding happened, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvBody = null;
  }
}
