/*
 * Renders the author row of a look grid cell: an avatar and a caption holding the author's
 * username, both hidden on profile screens. The constructor binds the views and sets link mode on
 * the caption; hookUpListeners points the shared click listener at the author's profile, and
 * render loads the avatar and rebuilds the caption in a reused SpannableStringBuilder. For looks
 * of type UPLOAD the author comes from getAuthor, for all other types from resolveAuthor.
 */
package com.selbenex.common.ui.renderers;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.ClickableAvatar;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.model.LookRenderable;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.model.Author;
import com.selbenex.model.Look;
import com.selbenex.model.Source;

public class LookGridAuthorComponentRenderer extends LookGridComponentRenderer {

  @BindView(2131362137)
  ClickableAvatar ivAvatar;
  @BindView(2131362517)
  TextView tvActionText;

  /**
   * One listener instance serves both avatar and caption; its configuration is replaced on each
   * hookUpListeners, so it targets the last item hooked up.
   */
  final NavigationClickListener avatarClickListener;

  /**
   * Reused across renders; renderCaption clears its text and spans before each build.
   */
  final SpannableStringBuilder builder;

  final Resources resources;

  final UserPreferences userPreferences;

  public LookGridAuthorComponentRenderer(final Resources resources,
                                         final UserPreferences userPreferences,
                                         final NavigationClickListener avatarClickListener,
                                         final View root) {
    super(root);
    this.avatarClickListener = avatarClickListener;
    this.resources = resources;
    this.userPreferences = userPreferences;
    this.builder = new SpannableStringBuilder();
    // bind must run before the avatar listener is set, because it fills ivAvatar and tvActionText.
    ButterKnife.bind(this, root);
    ivAvatar.setOnClickListener(this.avatarClickListener);
    ViewsKt.configureLinkMode(tvActionText);
  }

  @Override
  public void hookUpListeners(LookRenderable item) {
    configureListenersForUploads(item, item.getLook());
  }

  void configureListenersForUploads(LookRenderable item, Look look) {
    ivAvatar.setOnClickListener(avatarClickListener);
    // The author is picked the same way as in renderRealLook, so the click target matches the name
    // shown.
    final Author author = (!look.getType().equals(Source.Type.UPLOAD) ? look.resolveAuthor() : look.getAuthor());
    avatarClickListener.setConfiguration(new ProfileNavigator(author.getUsername(), userPreferences.isCurrentUser(author.getUsername())));
    // While selection is enabled the avatar has no click listener; the caption keeps it either
    // way.
    ivAvatar.setOnClickListener(item.selectionEnabled() ? null : avatarClickListener);
    tvActionText.setOnClickListener(avatarClickListener);
  }

  @Override
  public void render(LookRenderable item, int position, boolean creation, boolean service) {
    renderRealLook(item);
  }

  protected void renderRealLook(LookRenderable item) {
    Look look = item.getLook();
    final Author author = (!look.getType().equals(Source.Type.UPLOAD) ? look.resolveAuthor() : look.getAuthor());
    // Caption and avatar are GONE on OTHER_PROFILE or USER_PROFILE screens and VISIBLE on any
    // other.
    tvActionText.setVisibility(isProfile(item.getScreen()) ? View.GONE : View.VISIBLE);
    tvActionText.setBackground(null);
    ivAvatar.setVisibility(isProfile(item.getScreen()) ? View.GONE : View.VISIBLE);

    ivAvatar.load(author.getAvatar());
    renderCaption(author);
  }

  void renderCaption(Author author) {
    builder.clear();
    builder.clearSpans();
    buildUploadCaption(author);
    tvActionText.setText(builder);
  }

  /**
   * With a null author nothing is appended, and when StringsKt.nullOrEmpty is true for the
   * username an empty string is, so the caption ends up blank.
   */
  void buildUploadCaption(Author author) {
    if (author != null) {
      builder.append(StringsKt.nullOrEmpty(author.getUsername()) ? "" : author.getUsername());
    }
  }

  @Override
  public void clean() {
    // Only the avatar holds image targets to release; the caption is rewritten on the next render.
    ViewsKt.clearGlideTargets(ivAvatar);
  }

  @Override
  public int getId() {
    return 2131558455;
  }
}
