/*
 * A bottom tab bar built on ConstraintLayout. Its constructor injects services through the
 * application and inflates five tab buttons plus a badge. Taps on the buttons become navigation
 * calls on the fragment manager. currentPosition records the last highlighted tab; highlight()
 * updates it, and the saved instance state keeps it together with the badge count. The bar also
 * shows short-lived popups anchored above the Profile or Notifications button through the context
 * view controller and hides them after a delay. Every access to the button list uses a Position
 * ordinal as the index, so the bound order must match the order of the Position constants.
 */
package com.selbenex.common.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.R2;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.TabBar;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.TabBarButton;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.drawables.ArcDrawable;
import com.selbenex.common.ui.drawables.TabDrawable;
import com.selbenex.common.ui.navigation.CombineNavigator;
import com.selbenex.common.ui.navigation.FullClosetNavigator;
import com.selbenex.common.ui.navigation.HomeNavigator;
import com.selbenex.common.ui.navigation.NotificationsNavigator;
import com.selbenex.common.ui.navigation.ProfileNavigator;
import com.selbenex.common.ui.presenters.ContextViewController;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.Views;
import com.selbenex.stylesessions.ui.views.StyleSessionNotificationView;
import com.selbenex.stylesessions.ui.views.StyleSessionOnboardingView;

import java.util.List;

import javax.inject.Inject;

/**
 * Bottom navigation bar of the app.
 */
public class ChicTabBar extends ConstraintLayout implements TabBar {

    /**
     * Filled by the inject adapter during initialize(), so these fields are already set once the
     * constructor returns.
     */
    @Inject ContextViewController contextViewController;
    @Inject UserPreferences userPreferences;
    @Inject ChicFragmentManager fragmentManager;
    @Inject SessionPreferences sessionPreferences;
    @Inject SliderController sliderController;
    @Inject Analytics analytics;
    @Inject Display display;
    @Inject ABTests abTests;

    /**
     * Set by ButterKnife in onFinishInflate and onAttachedToWindow, and cleared again on detach,
     * which is why the code checks badge for null before using it.
     */
    @BindView(R2.id.badge) TextView badge;
    /**
     * The list order is home, closet, slider, notifications, profile, and each Position ordinal is
     * used as an index into it.
     */
    @BindViews({R2.id.home, R2.id.closet, R2.id.slider, R2.id.notifications, R2.id.profile})
    List<TabBarButton> buttons;

    /**
     * The last highlighted tab; highlight() fades only this button, so it must stay in step with
     * the button states.
     */
    Position currentPosition = Position.HOME;
    /**
     * The last count given to setNotifications, kept so it can be saved and restored.
     */
    int notifications;
    Unbinder unbinder;
    /**
     * Counts taps on the slider tab while the slider is already visible; it is reset whenever the
     * user navigates to the slider.
     */
    int enjoymentCounter = 0;

    public ChicTabBar(final Context context) {
        this(context, null);
    }

    public ChicTabBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initialize() runs exactly once for each instance.
     */
    public ChicTabBar(final Context context, final AttributeSet attrs,
        final int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Injection happens before inflation, so the service fields are ready before any child view or
     * later callback can use them.
     */
    protected void initialize() {
        // Injecting dependencies
        ((SelbenexApplication) getContext().getApplicationContext()).inject(this);
        // attachToRoot is true, so the inflated layout's children become direct children of this
        // bar.
        LayoutInflater.from(getContext()).inflate(2131558477, this, true);
    }

    // -- BEGIN IMPLEMENTATION

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binds the badge and buttons; every later step depends on them being set.
        unbinder = ButterKnife.bind(this);

        // Selecting initial position
        buttons.get(Position.HOME.ordinal()).highlight();
        // The background is a TabDrawable wrapping an arc built from two resource colors and two
        // resource pixel sizes.
        ArcDrawable arcDrawable = new ArcDrawable(getResources().getColor(2131100057),
            getResources().getColor(2131099976),
            getResources().getDimensionPixelSize(2131165283),
            getResources().getDimensionPixelSize(2131165282));
        setBackground(new TabDrawable(getResources(), arcDrawable));
        // merge has an empty body in this class, so this call changes nothing.
        merge(true);
        // Runs last because it needs the bound button list.
        setListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a new binding, and onDetachedFromWindow releases it, so badge and
        // buttons are null while the bar is detached.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ExtensionsKt.safeUnbind(unbinder);
    }

    // -- BEGIN TAB BAR

    @Override
    public void restoreBottomNavigation() {
        // Returns the bar to zero translation over 240 ms; hidden() reports false once it arrives
        // there.
        animate().translationY(0)
            .setInterpolator(Views.Companion.getEASE_IN())
            .setDuration(240L)
            .start();
    }

    @Override
    public void hideBottomNavigation() {
        // Slides the bar down by a dimension resource over 240 ms with an ease-out curve.
        animate().translationY(getResources().getDimensionPixelSize(2131165285))
            .setInterpolator(Views.Companion.getEASE_OUT())
            .setDuration(240L)
            .start();
    }

    @Override
    public void highlight(final Position position) {
        // Does nothing, and leaves currentPosition unchanged, while the buttons are unbound.
        if (buttons != null && !buttons.isEmpty()) {
            // Only two buttons change: the target is highlighted and the previous one is faded.
            // For example, going from HOME to SLIDER fades index 0 and highlights index 2. If the
            // target equals the current tab, the first branch wins and the button stays
            // highlighted.
            for (int i = 0; i < buttons.size(); i++) {
                if (i == position.ordinal()) {
                    buttons.get(i).highlight();
                } else if (i == currentPosition.ordinal()) {
                    buttons.get(i).fade();
                }
            }
            this.currentPosition = position;
        }
    }

    @Override
    public void setNotifications(final int update) {
        notifications = update;
        // A count of 0 or less gives an empty text, 5 gives "5", and 150 gives "+99".
        final String notificationsText =
            (notifications > 0 ? (notifications > 99 ? "+99" : Integer.toString(notifications))
                : "");
        // The badge update is posted to the view's queue, so callers need not be on the UI thread;
        // the null check covers a post that runs after unbinding.
        post(() -> {
            if (badge != null) {
                badge.setText(notificationsText);
                badge.animate()
                    .alpha(notifications > 0 ? 1 : 0)
                    .setDuration(180L)
                    .start();
            }
        });
    }

    @Override
    public Position getCurrentTab() {
        // Reads the buttons' selected state instead of currentPosition, mapping the first selected
        // index back to a Position. It returns NONE when nothing is selected or the buttons are
        // unbound.
        if (buttons != null && !buttons.isEmpty()) {
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i).selected()) {
                    return Position.values()[i];
                }
            }
        } else {
            return Position.NONE;
        }
        return Position.NONE;
    }

    @Override
    public void merge(final boolean animated) {
    }

    public CoordinatorLayout.LayoutParams getViewParams() {
        // The cast succeeds only when the parent gives this view CoordinatorLayout params; any
        // other parent type throws ClassCastException.
        return (CoordinatorLayout.LayoutParams) getLayoutParams();
    }

    @Override
    public void showLookSavedInfo(final String albumName, final String coverImageUrl,
        final boolean isNewAlbum, final long amountOfLooks) {
        final SaveCompletedView saveInfoView = new SaveCompletedView(getContext());
        saveInfoView.setAlbumData(albumName, coverImageUrl, isNewAlbum, amountOfLooks);

        // Window coordinates of the Profile button's top-left corner, used to anchor the popup.
        final int[] savePosition = getButtonPosition(Position.PROFILE);

        final Position currentItem = currentPosition;
        // When another tab is current, the animator acts only as a 3500 ms timer. Its start
        // highlights Profile and its end restores the tab that was current at call time; the
        // animated values themselves are never read.
        if (!Position.PROFILE.equals(currentItem)) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 2000);
            valueAnimator.setDuration(3500);
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    highlight(Position.PROFILE);
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    highlight(currentItem);
                }
            });

            valueAnimator.start();
        }

        // The anchor sits 1.5 times a resource size above the button, centered horizontally. For a
        // button at (800, 1700) with width 120 and a size of 40 px, the anchor is (860, 1640).
        final int hitArea =
            (int) ((float) getResources().getDimensionPixelSize(2131165327) * 1.5f);
        contextViewController.toggleContextMenuFromView(saveInfoView, (ViewGroup) getParent(),
            new Point(savePosition[0]
                + buttons.get(Position.PROFILE.ordinal()).getMeasuredWidth() / 2,
                savePosition[1] - hitArea), new Point(0, 0));
        // Hides the popup after 3500 ms, the same length as the highlight timer.
        postDelayed(() -> contextViewController.hideContextMenu(0), 3500);
    }

    @Override
    public void showStyleSessionsOnboarding() {
        // The popup appears 1500 ms after the call and is anchored three quarters of the way
        // across the Notifications button.
        postDelayed(() -> {
            final StyleSessionOnboardingView saveInfoView =
                new StyleSessionOnboardingView(getContext());

            final int[] notificationsPosition = getButtonPosition(Position.NOTIFICATIONS);

            final int hitArea = (int) ((float) getResources()
                .getDimensionPixelSize(2131165327) * 1.5f);
            contextViewController.toggleContextMenuFromView(saveInfoView, (ViewGroup) getParent(),
                new Point(notificationsPosition[0]
                    + buttons.get(Position.NOTIFICATIONS.ordinal()).getMeasuredWidth() * 3 / 4,
                    notificationsPosition[1] - hitArea), new Point(0, 0));
        }, 1500);
        // This delay is also measured from the call, so the popup stays visible for about 3500 ms.
        postDelayed(() -> contextViewController.hideContextMenu(0), 5000);
    }

    @Override
    public void showStyleSessionNotification() {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final StyleSessionNotificationView notificationView =
                    new StyleSessionNotificationView(getContext());

                final int[] notificationsPosition = getButtonPosition(Position.NOTIFICATIONS);

                final int hitArea = (int) ((float) getResources()
                    .getDimensionPixelSize(2131165327) * 1.5f);
                contextViewController.toggleContextMenuFromView(notificationView,
                    (ViewGroup) getParent(), new Point(notificationsPosition[0]
                        + buttons.get(Position.NOTIFICATIONS.ordinal()).getMeasuredWidth() * 3 / 4,
                        notificationsPosition[1] - hitArea), new Point(0, 0));
                // The hide is scheduled only once the popup has been shown, so it stays visible
                // for 3500 ms.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contextViewController.hideContextMenu(0);
                    }
                }, 3500);
            }
        });
    }

    @Override
    public boolean hidden() {
        // Any non-zero offset counts as hidden, including an offset partway through an animation.
        return getTranslationY() != 0;
    }

    @Override
    public int[] getButtonPosition(final Position position) {
        // Returns the button's top-left corner as {x, y} in window coordinates; the result is only
        // meaningful after layout.
        final int[] positions = new int[2];
        buttons.get(position.ordinal()).getLocationInWindow(positions);
        return positions;
    }

    // -- BEGIN INSTANCE STATE

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);

        // Set here the state to save between screen turns
        ss.selected = this.currentPosition.ordinal();
        ss.notifications = this.notifications;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState above.
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Set here the retrieved state
        final Position restoredPosition = Position.values()[ss.selected];
        highlight(restoredPosition);
        // highlight() already sets currentPosition, but only when the buttons are bound; this
        // assignment guarantees the restored value in every case.
        this.currentPosition = restoredPosition;
        // The restored values are applied to the buttons and the badge here.
        setNotifications(ss.notifications);
    }


    /**
     * Every listener first closes any open context menu, and each tab re-tapped on its own screen
     * scrolls to top instead of navigating again.
     */
    void setListeners() {
        if (buttons != null && !buttons.isEmpty()) {
            buttons.get(Position.HOME.ordinal()).setOnClickListener((v) -> {
                contextViewController.hideContextMenu(0);
                // The bar navigates home when the home screen isn't compatible or is already
                // scrolled to top; otherwise it only scrolls to top.
                if (!fragmentManager.isHomeCompatible() || fragmentManager.isScrollOnTop()) {
                    fragmentManager.navigate(new HomeNavigator());
                } else {
                    fragmentManager.scrollToTop();
                }
            });
            buttons.get(Position.CLOSET.ordinal()).setOnClickListener((v) -> {
                contextViewController.hideContextMenu(0);
                // The current screen is identified by its analytics name; a closet screen with a
                // different name still triggers navigation, opening the closet at index 0.
                if (!Analytics.Screens.ClOSET_HOME.analyticsName()
                    .equals(fragmentManager.getScreenAnalyticsName())) {
                    fragmentManager.navigate(new FullClosetNavigator(0));
                } else {
                    fragmentManager.scrollToTop();
                }
            });
            buttons.get(Position.SLIDER.ordinal()).setOnClickListener((v) -> {
                contextViewController.hideContextMenu(0);
                if (!fragmentManager.isCombineVisible()) {
                    // Resets only the scroll positions when the combine screen is still in memory;
                    // otherwise it performs a full reset.
                    if (fragmentManager.isCombineInMemory()) {
                        sliderController.resetScrolls();
                    } else {
                        sliderController.reset();
                    }
                    enjoymentCounter = 0;
                    fragmentManager.navigate(new CombineNavigator());
                } else {
                    // Every third tap on the visible slider tab is logged
                    enjoymentCounter++;
                    // Logs on the 3rd, 6th, 9th, and later multiples of three taps; every tap
                    // refreshes the tab.
                    if (enjoymentCounter % 3 == 0) {
                        analytics.logEnjoyingChangeOfColorsInSlider();
                    }
                    fragmentManager.refreshSliderTab();
                }
            });
            buttons.get(Position.NOTIFICATIONS.ordinal()).setOnClickListener((v) -> {
                contextViewController.hideContextMenu(0);
                if (!Analytics.Screens.USER_NOTIFICATIONS.analyticsName()
                    .equals(fragmentManager.getScreenAnalyticsName())) {
                    // Opening the notifications screen clears the pending notifications and zeroes
                    // the badge before navigating.
                    sessionPreferences.clearPendingNotifications();
                    setNotifications(0);
                    fragmentManager.navigate(new NotificationsNavigator());
                } else {
                    fragmentManager.scrollToTop();
                }
            });
            buttons.get(Position.PROFILE.ordinal()).setOnClickListener((v) -> {
                contextViewController.hideContextMenu(0);
                // Always navigates to the current user's profile, even when it is already shown.
                fragmentManager.navigate(new ProfileNavigator(userPreferences.getUsername(), true));
            });
        }
    }

    /**
     * Holds the selected ordinal and the badge count; writeToParcel and the Parcel constructor
     * must write and read them in the same order.
     */
    static class SavedState extends View.BaseSavedState {
        int selected;
        int notifications;

        SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel in) {
            super(in);
            this.selected = in.readInt();
            this.notifications = in.readInt();
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.selected);
            out.writeInt(this.notifications);
        }

        /**
         * The creator Android uses to rebuild the saved state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
            new Parcelable.Creator<SavedState>() {
                public SavedState createFromParcel(final Parcel in) {
                    return new SavedState(in);
                }

                public SavedState[] newArray(final int size) {
                    return new SavedState[size];
                }
            };
    }
}
