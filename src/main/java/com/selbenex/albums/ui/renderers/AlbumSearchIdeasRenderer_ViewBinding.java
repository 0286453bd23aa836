/*
 * Binds AlbumSearchIdeasRenderer's two view lists to a given view tree through ButterKnife, and
 * clears them again on unbind.
 */
package com.selbenex.albums.ui.renderers;

import com.selbenex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AlbumSearchIdeasRenderer_ViewBinding implements Unbinder {
  private AlbumSearchIdeasRenderer target;

  public AlbumSearchIdeasRenderer_ViewBinding(AlbumSearchIdeasRenderer target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, so in practice listFilteringNull drops
    // nothing. Both lists keep the order of their ids, 1 to 3, so index i in one list corresponds
    // to index i in the other.
    target.ideas = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.search_ideas_content_1, "field 'ideas'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.search_ideas_content_2, "field 'ideas'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.search_ideas_content_3, "field 'ideas'", TextView.class));
    target.spaces = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.search_idea_chip_space1, "field 'spaces'"),
        Utils.findRequiredView(source, R.id.search_idea_chip_space2, "field 'spaces'"),
        Utils.findRequiredView(source, R.id.search_idea_chip_space3, "field 'spaces'"));
  }

  @Override
  public void unbind() {
    AlbumSearchIdeasRenderer target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ideas = null;
    target.spaces = null;
  }
}
