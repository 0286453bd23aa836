/*
 * ButterKnife binding: the constructor copies four views from source into the renderer's fields,
 * and unbind only drops the reference to the renderer.
 */
package com.selbenex.profiles.ui.renderers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.ClickableAvatar;

public class DummyFollowableUserRenderer_ViewBinding implements Unbinder {
  private DummyFollowableUserRenderer target;

  public DummyFollowableUserRenderer_ViewBinding(DummyFollowableUserRenderer target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all four views.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.renderable_user_follow_avatar, "field 'avatar'", ClickableAvatar.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.renderable_user_follow_follow, "field 'follow'", Button.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.renderable_user_follow_username, "field 'username'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.renderable_user_follow_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws; the renderer's view fields stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
