/*
 * ButterKnife binding for HashtagsSwitcher. The constructor looks up the required ViewSwitcher
 * with id switcher and stores it in the target's field; unbind nulls it, and throws if called a
 * second time.
 */
package com.selbenex.common.ui.components;

import android.view.View;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public final class HashtagsSwitcher_ViewBinding implements Unbinder {
  private HashtagsSwitcher target;

  public HashtagsSwitcher_ViewBinding(HashtagsSwitcher target, View source) {
    this.target = target;

    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewSwitcher.class);
  }

  @Override
  public void unbind() {
    HashtagsSwitcher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcher = null;
  }
}
