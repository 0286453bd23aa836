/*
 * Attaches a HorizontalAnswerRenderer to its icon image, a radio button held in text, and a plain
 * container view, all found under a source view; unbind drops all three references.
 */
package com.selbenex.stylesessions.ui.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class HorizontalAnswerRenderer_ViewBinding implements Unbinder {
  private HorizontalAnswerRenderer target;

  public HorizontalAnswerRenderer_ViewBinding(HorizontalAnswerRenderer target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, 2131362172, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131362360, "field 'text'", RadioButton.class);
    // container uses the untyped lookup, so it stays a plain View and no class is checked, though
    // a missing view still throws.
    target.container = Utils.findRequiredView(source, 2131361951, "field 'container'");
  }

  @Override
  public void unbind() {
    HorizontalAnswerRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.container = null;
  }
}
