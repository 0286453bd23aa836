/*
 * Binds the avatar and name views by id from a source view into an OwnerBubble, failing if either
 * view is missing or has the wrong type, and clears both fields on unbind.
 */
package com.selbenex.stream.home.ui.components;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.Avatar;

public class OwnerBubble_ViewBinding implements Unbinder {
  private OwnerBubble target;

  public OwnerBubble_ViewBinding(OwnerBubble target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", Avatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnerBubble target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
  }
}
