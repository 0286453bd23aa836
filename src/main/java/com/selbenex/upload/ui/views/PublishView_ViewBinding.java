/*
 * Binds PublishView's five view fields from the inflated layout by id and routes clicks on the
 * llBlog view to onBlogClicked; unbind clears the fields and removes that click listener. Each
 * lookup throws if its view is missing or of the wrong type.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.LookImage;

public class PublishView_ViewBinding implements Unbinder {
  private PublishView target;

  private View blogView;

  public PublishView_ViewBinding(PublishView target, View source) {
    this.target = target;

    View view;
    target.etCaption = Utils.findRequiredViewAsType(source, R.id.etCaption, "field 'etCaption'", AppCompatMultiAutoCompleteTextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.ivLook, "field 'ivLook'", LookImage.class);
    target.tvHashtags = Utils.findRequiredViewAsType(source, R.id.tvHashtags, "field 'tvHashtags'", TextView.class);
    target.tvBlog = Utils.findRequiredViewAsType(source, R.id.tvBlog, "field 'tvBlog'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.ivIndicator, "field 'ivIndicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBlog, "method 'onBlogClicked'");
    // Kept so unbind can remove the click listener from the same view.
    blogView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending re-enable runs, so a
    // quick double tap calls onBlogClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlogClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublishView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCaption = null;
    target.ivLook = null;
    target.tvHashtags = null;
    target.tvBlog = null;
    target.ivIndicator = null;

    // Removing the listener stops clicks from reaching a target whose fields are now null.
    blogView.setOnClickListener(null);
    blogView = null;
  }
}
