/*
 * Binds a ReviewRenderer's name label, score rating bar and text label to views under a source
 * view, and unbind releases them.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ReviewRenderer_ViewBinding implements Unbinder {
  private ReviewRenderer target;

  public ReviewRenderer_ViewBinding(ReviewRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, 2131362566, "field 'name'", TextView.class);
    // The view is checked against RatingBar here, so a view of another class throws at bind time
    // rather than failing later.
    target.score = Utils.findRequiredViewAsType(source, 2131362363, "field 'score'", RatingBar.class);
    target.text = Utils.findRequiredViewAsType(source, 2131362585, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewRenderer target = this.target;
    // The first unbind sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.score = null;
    target.text = null;
  }
}
