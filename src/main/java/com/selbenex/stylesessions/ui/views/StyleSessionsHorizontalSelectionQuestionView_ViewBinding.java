/*
 * Binds a StyleSessionsHorizontalSelectionQuestionView's question label, next button, elements
 * recycler list and help image from a source view; unbind clears all four. Unlike the vertical
 * question view, elements here is a single RecyclerView, not a list of buttons.
 */
package com.selbenex.stylesessions.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StyleSessionsHorizontalSelectionQuestionView_ViewBinding implements Unbinder {
  private StyleSessionsHorizontalSelectionQuestionView target;

  public StyleSessionsHorizontalSelectionQuestionView_ViewBinding(
      StyleSessionsHorizontalSelectionQuestionView target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, 2131362551, "field 'question'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, 2131361916, "field 'next'", Button.class);
    // Required and typed: the view under this id must be a RecyclerView or binding throws, leaving
    // question and next already set.
    target.elements = Utils.findRequiredViewAsType(source, 2131362227, "field 'elements'", RecyclerView.class);
    target.help = Utils.findRequiredViewAsType(source, 2131362175, "field 'help'", ImageView.class);
  }

  @Override
  public void unbind() {
    StyleSessionsHorizontalSelectionQuestionView target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.next = null;
    target.elements = null;
    target.help = null;
  }
}
