/*
 * Shows one user row in a RecyclerView list: an avatar, a display name, a handle and a follow
 * button whose text, background and text color depend on whether the user is already followed. The
 * constructor binds the views and attaches the same two listener objects once. For each item,
 * hookUpListeners reconfigures those listeners and render fills the views from it.
 */
package com.selbenex.profiles.ui.renderers;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.listeners.NavigationLinkSpan;
import com.selbenex.common.ui.listeners.PostEventListener;
import com.selbenex.common.ui.model.UserRenderable;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.ui.transformations.CircularTransformation;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.events.FollowEvent;
import com.selbenex.model.User;
import com.selbenex.profiles.R2;
import com.selbenex.profiles.ui.model.FollowableUser;
import com.belnero.brender.components.Renderer;

import java.util.List;

public class UserRenderer extends RecyclerView.ViewHolder implements Renderer<UserRenderable> {

  @BindView(R2.id.item_avatar)
  protected ClickableAvatar ivAvatar;
  @BindView(R2.id.item_username)
  protected TextView tvUsername;
  @BindView(R2.id.item_name)
  protected TextView tvName;
  @BindView(R2.id.item_follow)
  protected Button btFollow;
  final Resources resources;
  final ChicFragmentManager fragmentManager;
  final PostEventListener followEventListener;
  protected final NavigationClickListener profileClickListener;
  protected final UserPreferences preferences;
  final BitmapTransformation avatarTransformation;
  final NavigationLinkSpan followersSpan;

  /**
   * The listeners passed in stay attached for every item this holder shows. Only their
   * configuration changes, in hookUpListeners.
   */
  public UserRenderer(Resources resources, ChicFragmentManager fragmentManager, PostEventListener followEventListener, NavigationClickListener profileClickListener, UserPreferences preferences, View itemView) {
    super(itemView);
    this.resources = resources;
    this.fragmentManager = fragmentManager;
    this.followEventListener = followEventListener;
    this.profileClickListener = profileClickListener;
    this.preferences = preferences;
    this.avatarTransformation = new CircularTransformation();
    this.followersSpan = new NavigationLinkSpan(this.fragmentManager);

    // Binding must come before the listener setup below, which dereferences the bound view fields.
    ButterKnife.bind(this, itemView);

    btFollow.setOnClickListener(followEventListener);
    // The handle text is styled as a link and, like the avatar and the username, opens the profile
    // when clicked.
    ViewsKt.configureLinkMode(tvName, resources.getColorStateList(2131231324));

    ivAvatar.setOnClickListener(profileClickListener);
    tvUsername.setOnClickListener(profileClickListener);
    tvName.setOnClickListener(profileClickListener);
  }

  @Override
  public void hookUpListeners(UserRenderable item) {
    // The item must be a FollowableUser or the cast throws ClassCastException. The navigator also
    // carries the flag from preferences.isCurrentUser for this user's id.
    profileClickListener.setConfiguration(new ProfileNavigator(item.getUser().getId(), preferences.isCurrentUser(item.getUser().getId()), ((FollowableUser)item).getDriver()));
    // The event records the following state at the time listeners are hooked up. For example, an
    // already followed user yields an event built with true.
    followEventListener.setEvent(new FollowEvent(item.getUser().getId(), item.getFollowing()));
  }

  @Override
  public void refresh(UserRenderable item, List payloads) {

  }

  @Override
  public void render(UserRenderable item, int position, boolean isSelected, boolean isHighlighted) {
    User user = item.getUser();
    ivAvatar.load(user.getAvatar());
    tvUsername.setText(user.getName());
    tvName.setText("@" + user.getId());
    // The button is hidden but keeps its space when the stored username equals this user's id, so
    // the row layout does not shift.
    btFollow.setVisibility(preferences.getUsername().equals(user.getId()) ? View.INVISIBLE : View.VISIBLE);
    // All three button properties switch on the same following flag, so followed and unfollowed
    // rows differ in text, background and color together.
    btFollow.setText(item.getFollowing() ? 2131886723 : 2131886724);
    btFollow.setBackgroundResource(item.getFollowing() ? 2131231342 : 2131231356);
    btFollow.setTextColor(resources.getColorStateList(item.getFollowing() ? 2131231359 : 2131231358));
  }

  @Override
  public void clean() {

  }

  @Override
  public int getId() {
    return 2131558577;
  }
}
