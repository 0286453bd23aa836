/*
 * ButterKnife view binding for ProfileAlbumCreationView: the constructor finds the title and
 * create text views by id and assigns them to the target, and unbind() sets those fields back to
 * null.
 */
package com.selbenex.profiles.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class ProfileAlbumCreationView_ViewBinding implements Unbinder {
  private ProfileAlbumCreationView target;

  public ProfileAlbumCreationView_ViewBinding(ProfileAlbumCreationView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.profilecreatealbum_title, "field 'title'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.profilecreatealbum_create, "field 'create'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAlbumCreationView target = this.target;
    // A second unbind() throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.create = null;
  }
}
