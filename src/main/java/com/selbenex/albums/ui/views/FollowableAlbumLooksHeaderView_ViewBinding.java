/*
 * Fills five header fields of a FollowableAlbumLooksHeaderView from views found under source,
 * among them a CardCountersView and an AppBarLayout, and nulls them again in unbind. The
 * constructor stores the target and unbind gives it up once, so afterwards neither the binding nor
 * the header keeps the views.
 */
package com.selbenex.albums.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.CardCountersView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the header views of FollowableAlbumLooksHeaderView, each field from the id of the same
 * name.
 */
public final class FollowableAlbumLooksHeaderView_ViewBinding implements Unbinder {
  private FollowableAlbumLooksHeaderView target;

  public FollowableAlbumLooksHeaderView_ViewBinding(FollowableAlbumLooksHeaderView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", Button.class);
    target.counters = Utils.findRequiredViewAsType(source, R.id.counters, "field 'counters'", CardCountersView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    FollowableAlbumLooksHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.username = null;
    target.follow = null;
    target.counters = null;
    target.header = null;
  }
}
