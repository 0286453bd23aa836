/*
 * A ButterKnife binding. The constructor looks up four views in source by id and stores them in
 * the target's fields, throwing when an id is absent or the view has the wrong type. unbind nulls
 * the same fields and works only once.
 */
package com.selbenex.detail.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.stream.home.ui.components.StreamOverlay;

/**
 * ButterKnife binding of the look header: the picture, its overlay, the save button and the
 * saves count.
 */
public final class LookDetailLookInfoView_ViewBinding implements Unbinder {
  private LookDetailLookInfoView target;

  public LookDetailLookInfoView_ViewBinding(LookDetailLookInfoView target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_look_picture, "field 'cover'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.look_detail_header_save, "field 'save'", ImageView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.look_detail_header_overlay, "field 'overlay'", StreamOverlay.class);
    target.saves = Utils.findRequiredViewAsType(source, R.id.look_detail_header_look_saves, "field 'saves'", TextView.class);
  }

  @Override
  public void unbind() {
    LookDetailLookInfoView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.save = null;
    target.overlay = null;
    target.saves = null;
  }
}
