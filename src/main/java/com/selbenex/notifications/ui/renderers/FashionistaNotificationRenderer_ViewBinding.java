/*
 * Binds the target avatar of FashionistaNotificationRenderer on top of the base renderer bindings.
 * On unbind, it clears the avatar before the base binding clears its own fields. Subclass bindings
 * call this constructor and this unbind in turn, so each level handles only the fields it adds.
 */
package com.selbenex.notifications.ui.renderers;

import com.selbenex.R;
import android.view.View;

import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableAvatar;

public class FashionistaNotificationRenderer_ViewBinding extends BaseNotificationRenderer_ViewBinding {
  private FashionistaNotificationRenderer target;

  public FashionistaNotificationRenderer_ViewBinding(FashionistaNotificationRenderer target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ClickableAvatar.class);
  }

  @Override
  public void unbind() {
    FashionistaNotificationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTarget = null;

    super.unbind();
  }
}
