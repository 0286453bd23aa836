/*
 * Fills AboutView's list field from a layout by id and clears it on unbind. A second unbind
 * throws, since the target is dropped on the first call.
 */
package com.selbenex.profiles.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.profiles.R;

public class AboutView_ViewBinding implements Unbinder {
  private AboutView target;

  public AboutView_ViewBinding(AboutView target, View source) {
    this.target = target;

    // Throws if the list view is absent.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.rv_about_main, "field 'lvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
