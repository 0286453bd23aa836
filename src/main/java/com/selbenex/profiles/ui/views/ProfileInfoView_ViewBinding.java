/*
 * ButterKnife view binding for ProfileInfoView: the constructor finds the avatar, name, username,
 * bio, blog and counters views by id and assigns them to the target's fields; unbind() sets those
 * fields and the target to null.
 */
package com.selbenex.profiles.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.Avatar;
import com.selbenex.common.ui.components.CardCountersView;

public final class ProfileInfoView_ViewBinding implements Unbinder {
  private ProfileInfoView target;

  public ProfileInfoView_ViewBinding(ProfileInfoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or the view has
    // another type; the quoted field name is used in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_info_avatar, "field 'avatar'", Avatar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.profile_info_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.profile_info_username, "field 'username'", TextView.class);
    target.bio = Utils.findRequiredViewAsType(source, R.id.profile_info_bio, "field 'bio'", TextView.class);
    target.blog = Utils.findRequiredViewAsType(source, R.id.profile_info_blog, "field 'blog'", TextView.class);
    target.counters = Utils.findRequiredViewAsType(source, R.id.profile_info_stats, "field 'counters'", CardCountersView.class);
  }

  @Override
  public void unbind() {
    ProfileInfoView target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.username = null;
    target.bio = null;
    target.blog = null;
    target.counters = null;
  }
}
