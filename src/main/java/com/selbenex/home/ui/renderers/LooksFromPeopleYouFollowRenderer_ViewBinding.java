/*
 * Binds and clears LooksFromPeopleYouFollowRenderer's indicator. A missing action_expand view, or
 * one that is not an ImageView, throws at construction.
 */
package com.selbenex.home.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class LooksFromPeopleYouFollowRenderer_ViewBinding implements Unbinder {
  private LooksFromPeopleYouFollowRenderer target;

  @UiThread
  public LooksFromPeopleYouFollowRenderer_ViewBinding(LooksFromPeopleYouFollowRenderer target,
      View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.action_expand, "field 'indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LooksFromPeopleYouFollowRenderer target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the holder no longer holds on to the view.
    target.indicator = null;
  }
}
