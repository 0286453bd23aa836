/*
 * Connects a BlogView to its inflated layout by looking up the etBlog EditText in the source view,
 * and detaches it later by clearing that field.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class BlogView_ViewBinding implements Unbinder {
  private BlogView target;

  public BlogView_ViewBinding(BlogView target, View source) {
    this.target = target;

    target.etBlog = Utils.findRequiredViewAsType(source, R.id.etBlog, "field 'etBlog'", EditText.class);
  }

  @Override
  public void unbind() {
    BlogView target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBlog = null;
  }
}
