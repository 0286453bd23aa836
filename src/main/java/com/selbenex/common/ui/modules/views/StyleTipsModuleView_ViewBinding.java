/*
 * Binds the text, icon, next, card and background views and a two-element shadows list onto a
 * StyleTipsModuleView, and drops all of them on unbind. card is found with findRequiredView, so it
 * is assigned as a plain View rather than a cast subclass.
 */
package com.selbenex.common.ui.modules.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ReadMoreTextView;

public final class StyleTipsModuleView_ViewBinding implements Unbinder {
  private StyleTipsModuleView target;

  public StyleTipsModuleView_ViewBinding(StyleTipsModuleView target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, 2131362585, "field 'text'", ReadMoreTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, 2131362172, "field 'icon'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, 2131362185, "field 'next'", ImageView.class);
    target.card = Utils.findRequiredView(source, 2131362611, "field 'card'");
    target.background = Utils.findRequiredViewAsType(source, 2131362141, "field 'background'", ImageView.class);
    // Both shadow views come from required lookups, so neither can be null here; listFilteringNull
    // builds the list in the order given, the first lookup at index 0.
    target.shadows = Utils.listFilteringNull(
        Utils.findRequiredView(source, 2131362667, "field 'shadows'"), 
        Utils.findRequiredView(source, 2131362668, "field 'shadows'"));
  }

  @Override
  public void unbind() {
    StyleTipsModuleView target = this.target;
    // Clearing this.target before the fields makes a repeated unbind fail with
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.icon = null;
    target.next = null;
    target.card = null;
    target.background = null;
    target.shadows = null;
  }
}
