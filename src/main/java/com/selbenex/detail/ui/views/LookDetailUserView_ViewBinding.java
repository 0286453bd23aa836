/*
 * Fills the author row fields of the target from source by id, checking each view's type, and
 * nulls them on unbind. The binding holds target only until unbind.
 */
package com.selbenex.detail.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;
import com.selbenex.common.ui.components.Avatar;

/**
 * ButterKnife binding of the look's author row: avatar, caption and date.
 */
public final class LookDetailUserView_ViewBinding implements Unbinder {
  private LookDetailUserView target;

  public LookDetailUserView_ViewBinding(LookDetailUserView target, View source) {
    this.target = target;

    // A missing id, or a view that is not an Avatar, throws with a message naming 'author'.
    target.author = Utils.findRequiredViewAsType(source, R.id.lookdetail_author, "field 'author'", Avatar.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.lookdetail_caption, "field 'caption'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.lookdetail_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    LookDetailUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.author = null;
    target.caption = null;
    target.date = null;
  }
}
