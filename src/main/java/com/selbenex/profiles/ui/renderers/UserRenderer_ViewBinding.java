/*
 * Connects a UserRenderer to its row layout. The constructor finds the avatar, username, name and
 * follow views by id and stores them in the renderer's fields, and unbind nulls all four. Each
 * binding can be unbound only once.
 */
package com.selbenex.profiles.ui.renderers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.profiles.R;

public class UserRenderer_ViewBinding implements Unbinder {
  private UserRenderer target;

  public UserRenderer_ViewBinding(UserRenderer target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type, naming the affected field in
    // the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.item_avatar, "field 'ivAvatar'", ClickableAvatar.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'tvUsername'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'tvName'", TextView.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.item_follow, "field 'btFollow'", Button.class);
  }

  @Override
  public void unbind() {
    UserRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvName = null;
    target.btFollow = null;
  }
}
