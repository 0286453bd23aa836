/*
 * Base holder for the parts of a look grid cell, supplying a profile-screen check and an empty
 * refresh and leaving render, listeners, clean and id to subclasses.
 */
package com.selbenex.common.ui.renderers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.ui.model.LookRenderable;
import com.belnero.brender.components.Renderer;

import java.util.List;

abstract class LookGridComponentRenderer extends RecyclerView.ViewHolder implements Renderer<LookRenderable> {

  public LookGridComponentRenderer(View view) {
    super(view);
  }

  /**
   * True only for OTHER_PROFILE or USER_PROFILE; a null screen gives false because equals is
   * called on the constants.
   */
  boolean isProfile(Analytics.Screens screen) {
    return Analytics.Screens.OTHER_PROFILE.equals(screen) || Analytics.Screens.USER_PROFILE.equals(screen);
  }

  @Override
  public void refresh(LookRenderable item, List diff) {
  }
}
