/*
 * Looks up a CategoryRenderer's text and cover views by id in the source view, stores them in its
 * fields, and clears them again on unbind.
 */
package com.selbenex.discover.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableImageView;

public class CategoryRenderer_ViewBinding implements Unbinder {
  private CategoryRenderer target;

  public CategoryRenderer_ViewBinding(CategoryRenderer target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, 2131362586, "field 'text'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, 2131362155, "field 'cover'", ClickableImageView.class);
  }

  @Override
  public void unbind() {
    CategoryRenderer target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.cover = null;
  }
}
