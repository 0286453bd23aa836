/*
 * Connects a TagView to its inflated layout: it assigns the five view fields, then routes taps on
 * the education overlay and the close button to onDismissClicked and onCloseClicked. unbind
 * reverses this once by clearing the fields and listeners.
 */
package com.selbenex.upload.ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.FixedRatioImageView;
import com.selbenex.upload.R;
import com.selbenex.upload.ui.components.UploadOverlay;

public class TagView_ViewBinding implements Unbinder {
  private TagView target;

  /**
   * Kept so unbind can detach the listener it set on this view.
   */
  private View view2131362378;

  private View view2131361903;

  public TagView_ViewBinding(final TagView target, final View source) {
    this.target = target;

    View view;
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", FixedRatioImageView.class);
    target.vTags = Utils.findRequiredViewAsType(source, R.id.v_tags, "field 'vTags'", UploadOverlay.class);
    target.ivEducational = Utils.findRequiredViewAsType(source, R.id.iv_educational, "field 'ivEducational'", ImageView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    // findRequiredView throws if the id is absent, so a layout missing this view fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onDismissClicked'");
    target.rlEducation = view;
    view2131362378 = view;
    // The debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onDismissClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
    view2131361903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    final TagView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets TagView's null checks stop delayed animation work after release.
    target.ivLook = null;
    target.vTags = null;
    target.ivEducational = null;
    target.ivIndicator = null;
    target.rlEducation = null;

    view2131362378.setOnClickListener(null);
    view2131362378 = null;
    view2131361903.setOnClickListener(null);
    view2131361903 = null;
  }
}
