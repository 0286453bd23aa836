/*
 * Binds and clears AlbumsFromPeopleYouFollowRenderer's indicator. The constructor looks up
 * action_expand as an ImageView and throws if that view is missing or of another type. unbind
 * nulls the field.
 */
package com.selbenex.home.ui.renderers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.R;

public class AlbumsFromPeopleYouFollowRenderer_ViewBinding implements Unbinder {
  private AlbumsFromPeopleYouFollowRenderer target;

  @UiThread
  public AlbumsFromPeopleYouFollowRenderer_ViewBinding(AlbumsFromPeopleYouFollowRenderer target,
      View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.action_expand, "field 'indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsFromPeopleYouFollowRenderer target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
  }
}
