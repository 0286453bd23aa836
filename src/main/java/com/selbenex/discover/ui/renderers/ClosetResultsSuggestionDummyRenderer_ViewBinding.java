/*
 * Finds the required image view in the source view, assigns it to the renderer's image field, and
 * releases it in unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ClosetResultsSuggestionDummyRenderer_ViewBinding implements Unbinder {
  private ClosetResultsSuggestionDummyRenderer target;

  public ClosetResultsSuggestionDummyRenderer_ViewBinding(ClosetResultsSuggestionDummyRenderer target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view is not an ImageView, so the layout must
    // contain it.
    target.image = Utils.findRequiredViewAsType(source, 2131362173, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClosetResultsSuggestionDummyRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
