/*
 * Binds a StyleSessionsPhotoQuestionView's bubble, question label, next, back and exit views, plus
 * a list of three cover images, from a source view; unbind clears all six fields. Fields are
 * assigned in this order, so a failing lookup leaves the earlier ones set.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.LookImage;

public final class StyleSessionsPhotoQuestionView_ViewBinding implements Unbinder {
  private StyleSessionsPhotoQuestionView target;

  public StyleSessionsPhotoQuestionView_ViewBinding(StyleSessionsPhotoQuestionView target,
      View source) {
    this.target = target;

    // bubble, next, back and exit use the untyped lookup, so these views need only exist, with no
    // class check.
    target.bubble = Utils.findRequiredView(source, 2131362218, "field 'bubble'");
    target.question = Utils.findRequiredViewAsType(source, 2131362563, "field 'question'", TextView.class);
    target.next = Utils.findRequiredView(source, 2131361916, "field 'next'");
    target.back = Utils.findRequiredView(source, 2131362140, "field 'back'");
    target.exit = Utils.findRequiredView(source, 2131362545, "field 'exit'");
    // No required lookup returns null, so covers holds three LookImage entries in the order of
    // their consecutive ids.
    target.covers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, 2131362178, "field 'covers'", LookImage.class), Utils.findRequiredViewAsType(source, 2131362179, "field 'covers'", LookImage.class), Utils.findRequiredViewAsType(source, 2131362180, "field 'covers'", LookImage.class));
  }

  @Override
  public void unbind() {
    StyleSessionsPhotoQuestionView target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubble = null;
    target.question = null;
    target.next = null;
    target.back = null;
    target.exit = null;
    target.covers = null;
  }
}
