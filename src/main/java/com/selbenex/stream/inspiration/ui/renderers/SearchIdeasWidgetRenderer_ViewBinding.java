/*
 * Finds the seven idea text views by id, in order from tvIdea1 to tvIdea7, and stores them as the
 * renderer's ideas list. List index 0 is therefore tvIdea1, which matches idea index 0. unbind
 * clears that list and throws if called twice.
 */
package com.selbenex.stream.inspiration.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class SearchIdeasWidgetRenderer_ViewBinding implements Unbinder {
  private SearchIdeasWidgetRenderer target;

  public SearchIdeasWidgetRenderer_ViewBinding(SearchIdeasWidgetRenderer target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, so the list always holds seven views.
    target.ideas = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tvIdea1, "field 'ideas'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvIdea2, "field 'ideas'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvIdea3, "field 'ideas'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvIdea4, "field 'ideas'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvIdea5, "field 'ideas'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvIdea6, "field 'ideas'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tvIdea7, "field 'ideas'", TextView.class));
  }

  @Override
  public void unbind() {
    SearchIdeasWidgetRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ideas = null;
  }
}
