/*
 * A horizontal bubble that shows a source's author avatar and name, or a site link when there is
 * no author, and pops in and out by scaling. init injects dependencies, inflates the layout and
 * starts the view at scale zero. setSource fills the content and points the injected click
 * listener at the author's profile. The two animation methods scale the view and record the phase
 * in ownerStatus, attaching the click listener only after showing ends and removing it when
 * dismissal starts.
 */
package com.selbenex.stream.home.ui.components;

import com.selbenex.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.Avatar;
import com.selbenex.common.ui.drawables.StreamTagDrawable;
import com.selbenex.common.ui.listeners.NavigationClickListener;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.ui.transformations.CircularTransformation;
import com.selbenex.common.utils.Build;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.model.Source;

import javax.inject.Inject;

public class OwnerBubble extends LinearLayout {

  /**
   * HIDDEN at construction, ANIMATING while either animation runs, and VISIBLE only after a show
   * animation has finished.
   */
  public static enum OwnerStatus { HIDDEN, ANIMATING, VISIBLE }

  @BindView(R.id.iv_avatar) Avatar ivAvatar;
  @BindView(R.id.tv_name) TextView tvName;

  @Inject NavigationClickListener navigationClickListener;
  @Inject UserPreferences userPreferences;
  @Inject Build build;

  BitmapTransformation transformation;
  OwnerStatus ownerStatus = OwnerStatus.HIDDEN;

  SpannableStringBuilder builder;

  public OwnerBubble(Context context) {
    this(context, null);
  }

  public OwnerBubble(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OwnerBubble(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Injection must come first because createBackgroundSelector reads build. The view then stays
   * invisible at scale 0 until performShowAnimation runs.
   */
  void init(Context context) {
    ((SelbenexApplication) context.getApplicationContext()).inject(this);

    LayoutInflater.from(getContext()).inflate(R.layout.item_bubble_owner, this, true);
    ButterKnife.bind(this);

    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);

    setBackgroundDrawable(createBackgroundSelector());
    setScaleX(0);
    setScaleY(0);
    setClickable(true);
    setFocusable(true);
    setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

    // The avatar dimension plus a quarter of the regular shadow: with avatar 40 px and shadow 8 px
    // this gives 42, so the left padding is stroke + 21.
    int avatarFullSize = getResources().getDimensionPixelSize(R.dimen.avatar) + getResources().getDimensionPixelSize(R.dimen.shadow_regular) / 4;
    int avatarSize = getResources().getDimensionPixelSize(R.dimen.stroke);

    // The right padding is the full avatar width plus half the regular spacing. The height is
    // fixed to the normal avatar button size while the width wraps the name.
    setPadding(avatarSize + avatarFullSize / 2, 0, avatarFullSize + getResources().getDimensionPixelSize(R.dimen.spacing_regular) / 2, 0);
    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize
        (R.dimen.avatar_button_normal_size)));

    transformation = new CircularTransformation();
    ViewsKt.configureLinkMode(tvName);
    builder = new SpannableStringBuilder();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  private Drawable createBackgroundSelector() {
    Drawable drawable =
        new StreamTagDrawable(getResources(), getResources().getColor(R.color.background), getResources().getColor(R.color.pressed), 0, 0);

    // When build.lollipop() is true, the tag drawable is wrapped in a ripple tinted with the
    // pressed color; otherwise it is used directly.
    if (build.lollipop()) {
      ColorStateList pressedStateColor = ColorStateList.valueOf(getResources().getColor(R.color.pressed));
      return new RippleDrawable(pressedStateColor, drawable, null);
    }

    return drawable;
  }

  public void setSource(Source source) {
    // With an author, the avatar, username and profile navigator are set, and the navigator is
    // told whether that username is the current user.
    if (source.getAuthor() != null) {
      ivAvatar.load(source.getAuthor().getAvatar());
      tvName.setText(source.getAuthor().getUsername());

      navigationClickListener.setConfiguration(new ProfileNavigator(source.getAuthor().getUsername(),
          userPreferences.isCurrentUser(source.getAuthor().getUsername())));
    } else {
      // Without an author, the name view shows the context_site text linked in full to the source
      // URL, while the avatar and navigator keep their earlier values.
      builder.clear();
      String string = getContext().getString(R.string.context_site);
      builder.append(string);
      builder.setSpan(new URLSpan(source.getUrl()), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      tvName.setText(builder);
    }
  }

  public void performShowAnimation(final Animator.AnimatorListener listener) {
    // The pivot sits at the left edge and vertical centre, so the bubble grows from its left side.
    // listener must not be null, since both callbacks call it without a check.
    setPivotX(0);
    setPivotY(getHeight() / 2);
    animate().scaleX(1).scaleY(1).setDuration(180).setInterpolator(new OvershootInterpolator()).setListener(new AnimatorListenerAdapter() {

      @Override public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(animation);
        setOnClickListener(navigationClickListener);
        ownerStatus = OwnerStatus.VISIBLE;
      }

      @Override public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(animation);
        ownerStatus = OwnerStatus.ANIMATING;
      }
    });
  }

  public void performDismissAnimation(final Animator.AnimatorListener listener) {
    setPivotX(0);
    setPivotY(getHeight() / 2);
    // Shrinks to zero after a 100 ms delay, and disables clicks as soon as the shrink starts.
    animate().scaleX(0).scaleY(0).setDuration(180).setInterpolator(new AccelerateInterpolator()).setStartDelay(100).setListener(new
        AnimatorListenerAdapter() {

          @Override public void onAnimationEnd(Animator animation) {
            listener.onAnimationEnd(animation);
            ownerStatus = OwnerStatus.HIDDEN;
          }

          @Override public void onAnimationStart(Animator animation) {
            listener.onAnimationStart(animation);
            ownerStatus = OwnerStatus.ANIMATING;
            setOnClickListener(null);
          }
        });
  }

  public OwnerStatus ownerStatus() {
    return ownerStatus;
  }

  /**
   * Taking every touch here keeps the avatar and name from handling touches, so presses reach this
   * view's own click listener.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    return true;
  }
}
