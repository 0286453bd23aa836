/*
 * Binds a ClosetOnboardingFragment's video and next fields to views in source and nulls them in
 * unbind.
 */
package com.selbenex.closet.ui.fragments;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class ClosetOnboardingFragment_ViewBinding implements Unbinder {
  private ClosetOnboardingFragment target;

  public ClosetOnboardingFragment_ViewBinding(ClosetOnboardingFragment target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'video'", VideoView.class);
    // findRequiredView checks only that the id is present, not its type, so any View under bt_next
    // is accepted.
    target.next = Utils.findRequiredView(source, R.id.bt_next, "field 'next'");
  }

  @Override
  public void unbind() {
    ClosetOnboardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.next = null;
  }
}
