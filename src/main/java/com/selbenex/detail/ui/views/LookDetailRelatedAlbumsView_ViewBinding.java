/*
 * Binds the related albums views into the target's fields and clears them on unbind. These lookups
 * keep the plain View type, so no type check is made.
 */
package com.selbenex.detail.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

/**
 * ButterKnife binding of the related albums block: its title, container, "see all" and the two
 * fixed album slots.
 */
public final class LookDetailRelatedAlbumsView_ViewBinding implements Unbinder {
  private LookDetailRelatedAlbumsView target;

  public LookDetailRelatedAlbumsView_ViewBinding(LookDetailRelatedAlbumsView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredView(source, R.id.related_albums_title, "field 'title'");
    target.container = Utils.findRequiredView(source, R.id.related_albums_container, "field 'container'");
    target.all = Utils.findRequiredView(source, R.id.see_all, "field 'all'");
    // The two slots form one list in album1, album2 order. findRequiredView throws on a missing
    // view, so the list always holds both.
    target.albums = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.album1, "field 'albums'"),
        Utils.findRequiredView(source, R.id.album2, "field 'albums'"));
  }

  @Override
  public void unbind() {
    LookDetailRelatedAlbumsView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.container = null;
    target.all = null;
    target.albums = null;
  }
}
