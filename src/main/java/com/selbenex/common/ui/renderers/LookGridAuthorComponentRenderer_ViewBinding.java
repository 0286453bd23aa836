/*
 * Binds ivAvatar and tvActionText of a LookGridAuthorComponentRenderer, using the same ids as its
 * @BindView annotations, and clears them on unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.selbenex.common.ui.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableAvatar;

public class LookGridAuthorComponentRenderer_ViewBinding implements Unbinder {
  private LookGridAuthorComponentRenderer target;

  public LookGridAuthorComponentRenderer_ViewBinding(LookGridAuthorComponentRenderer target, View source) {
    this.target = target;

    // ivAvatar must be a ClickableAvatar; the constructor throws if the view under that id has
    // another class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, 2131362137, "field 'ivAvatar'", ClickableAvatar.class);
    target.tvActionText = Utils.findRequiredViewAsType(source, 2131362517, "field 'tvActionText'", TextView.class);
  }

  @Override
  public void unbind() {
    LookGridAuthorComponentRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvActionText = null;
  }
}
