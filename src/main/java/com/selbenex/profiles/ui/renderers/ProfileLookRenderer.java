/*
 * View holder for a look in a profile grid. The constructor binds the picture view through
 * ButterKnife and attaches the injected navigation listener once. hookUpListeners then gives that
 * listener a navigator for the item, render loads the cover, and clean releases the Glide targets
 * of the item view.
 */
package com.selbenex.profiles.ui.renderers;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableLookImage;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.model.LookRenderable;
import com.selbenex.common.ui.navigation.LookDetailPagerNavigator;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.R;
import com.selbenex.profiles.R2;
import com.belnero.brender.components.Renderer;

import java.util.List;

/**
 * One look of a profile: its picture, sized for the profile look cell, opens the look detail.
 */
public class ProfileLookRenderer extends RecyclerView.ViewHolder implements Renderer<LookRenderable> {

  @BindView(R2.id.iv_picture)
  ClickableLookImage ivPicture;
  final Resources resources;
  final Display display;
  final NavigationClickListener lookDetailListener;
  final UserPreferences userPreferences;

  public ProfileLookRenderer(Resources resources, Display display, NavigationClickListener lookDetailListener,
                             UserPreferences userPreferences, View itemView) {
    super(itemView);
    this.resources = resources;
    this.display = display;
    this.lookDetailListener = lookDetailListener;
    this.userPreferences = userPreferences;
    // Must run before the listener is attached, because ivPicture stays null until it is bound.
    ButterKnife.bind(this, itemView);
    ivPicture.setOnClickListener(lookDetailListener);
  }

  @Override
  public void hookUpListeners(LookRenderable item) {
    // Called per item, so the listener's navigator is rebuilt from that item's ids, owners, look
    // hash, screen, driver and query.
    lookDetailListener.setConfiguration(new LookDetailPagerNavigator(item.getIds(), item.getOwners(), item.getLook().getHash(),
        item.getScreen(), item.getDriver(), item.getQuery()));
  }

  @Override
  public void render(LookRenderable item, int position, boolean first, boolean last) {
    // Both sizes are pixel dimensions read from resources, so the requested photo size follows the
    // screen density.
    ivPicture.loadLookCover(item.getLook().getPhoto(resources.getDimensionPixelSize(R.dimen.profile_look_width),
        resources.getDimensionPixelSize(R.dimen.profile_look_height)));
  }

  @Override
  public void refresh(LookRenderable item, List payloads) {
  }

  @Override
  public void clean() {
    ViewsKt.clearGlideTargets(itemView);
  }

  @Override
  public int getId() {
    return R.layout.renderer_profile_look;
  }
}
