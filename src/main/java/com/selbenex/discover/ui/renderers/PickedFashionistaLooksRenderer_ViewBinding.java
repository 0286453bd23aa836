/*
 * Collects the four required look image views of a PickedFashionistaLooksRenderer row into its
 * ivLooks list, and unbind releases that list.
 */
package com.selbenex.discover.ui.renderers;

import com.selbenex.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.ClickableLookImage;

public class PickedFashionistaLooksRenderer_ViewBinding implements Unbinder {
  private PickedFashionistaLooksRenderer target;

  @UiThread
  public PickedFashionistaLooksRenderer_ViewBinding(PickedFashionistaLooksRenderer target,
      View source) {
    this.target = target;

    // The list order is one, two, three, four, and this is the slot index that render maps to
    // looks. A missing or wrongly typed id throws before the list is built.
    target.ivLooks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_look_one, "field 'ivLooks'", ClickableLookImage.class),
        Utils.findRequiredViewAsType(source, R.id.iv_look_two, "field 'ivLooks'", ClickableLookImage.class),
        Utils.findRequiredViewAsType(source, R.id.iv_look_three, "field 'ivLooks'", ClickableLookImage.class),
        Utils.findRequiredViewAsType(source, R.id.iv_look_four, "field 'ivLooks'", ClickableLookImage.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PickedFashionistaLooksRenderer target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLooks = null;
  }
}
