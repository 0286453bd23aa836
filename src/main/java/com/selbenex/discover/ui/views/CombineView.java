/*
 * Drives the backdrop and status bar colors of a sliding drawer screen. The presenter hands it
 * suggestion lists, which it forwards unchanged to the SliderController. bind attaches the views
 * and computes the drawer pixel limits. updateColor then maps each slide offset to a status bar
 * color, a modal alpha and view visibility. refreshColor swaps to a random different backdrop when
 * a bump animation starts. currentColor is the shared index into both the backdrop drawables and
 * the status bar color array, so both must have matching entries for indices 0 to 2.
 */
package com.selbenex.discover.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.Debouncer;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Display;
import com.selbenex.model.Album;
import com.selbenex.model.Hashtag;
import com.selbenex.model.User;
import com.selbenex.presenters.CombinePresenter;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class CombineView implements CombinePresenter.View {

    final Resources resources;
    final Logger logger;
    final SessionPreferences sessionPreferences;
    final Analytics analytics;
    final Animations animations;
    final StatusBarController statusBarController;
    /**
     * Gates refreshColor so that calls arriving within the 240L window passed to the Debouncer do
     * not each start a new animation.
     */
    final Debouncer animationColorDebouncer;
    final int[] backdrops;
    final ToolbarPresenter toolbarPresenter;
    final SliderController sliderController;

    final Display display;

    /**
     * Pixel thresholds set once in setDrawerLimits and compared against the slide offset in
     * updateColor.
     */
    int closedPosition;
    int openPosition;
    int closetPosition;
    int drawerHeight;
    int screenHeight;


    @BindView(2131362072)
    View modalBackground;
    @BindView(2131362222)
    View splash;
    @BindView(2131362071)
    View fill;
    /**
     * Index into backdrops and into the status bar color array; starts at 0 and only changes
     * inside refreshColor's animation listener.
     */
    int currentColor = 0;
    Unbinder unbinder;
    boolean hasToOpenSearch = false;

    @Inject
    public CombineView(ToolbarPresenter toolbarPresenter, Resources resources,
                       Logger logger, SessionPreferences sessionPreferences, Analytics analytics,
                       Animations animations, StatusBarController statusBarController, SliderController sliderController, Display display) {
        this.toolbarPresenter = toolbarPresenter;
        this.resources = resources;
        this.logger = logger;
        this.sessionPreferences = sessionPreferences;
        this.analytics = analytics;
        this.animations = animations;
        this.statusBarController = statusBarController;
        this.sliderController = sliderController;
        this.animationColorDebouncer = new Debouncer(240L);
        this.backdrops = new int[]{2131231446, 2131231447, 2131231448};
        this.display = display;
    }

    /**
     * ButterKnife.bind must come first, because splash is null until the view fields are assigned.
     * setDrawerLimits must also run before any updateColor call, or every threshold stays 0.
     */
    public void bind(View v) {
        unbinder = ButterKnife.bind(this, v);
        setDrawerLimits();
        splash.setBackground(resources.getDrawable(backdrops[currentColor]));
        toolbarPresenter.mergeBar(true);
    }

    /**
     * Worked example with a screen height of 1920 and dimensions of 200, 100 and 40 for the three
     * terms: closed = (int)(1920 - 200 - 150 + 40) = 1610. With a drawer height of 600, open =
     * 1010 and closet = 200. The float multiply truncates toward zero on the cast.
     */
    private void setDrawerLimits() {
        drawerHeight = resources.getDimensionPixelSize(2131165668);
        screenHeight = display.getScreenHeight();
        closedPosition = (int) (screenHeight - resources.getDimensionPixelSize(2131165686)
                - resources.getDimensionPixelSize(2131165327) * 1.5f
                + resources.getDimensionPixelSize(2131165381));
        openPosition = closedPosition - drawerHeight;
        closetPosition = resources.getDimensionPixelSize(2131165686);
    }

    @Override
    public void release() {
        // Calling release twice makes unbind throw IllegalStateException, because the binding
        // clears its target on the first call.
        unbinder.unbind();
        statusBarController.setColor(resources.getColor(2131100057));
        statusBarController.setWhiteStatusBarMode(true);
    }

    @Override
    public void setSearchStatus(boolean status) {
        this.hasToOpenSearch = status;
    }

    @Override
    public void addTopSuggestions(List<Hashtag> tags, List<Hashtag> featuredTags,
                                  List<User> fashionistas, List<Album> items,
                                  String tagsTitle, boolean isFollowingTheOutfits, String followString) {
        sliderController.addTopSuggestions(tags, featuredTags,
                fashionistas, items, tagsTitle, isFollowingTheOutfits, followString);
    }

    @Override
    public void addFashionistasSuggestions(List<User> fashionistas, String followString) {
        sliderController.addFashionistasSuggestions(fashionistas, followString);
    }

    @Override
    public void addAlbumsSuggestions(List<Album> albums, String albumsString) {
        sliderController.addAlbumsSuggestions(albums, albumsString);
    }

    /**
     * While the slider is searching, this returns the fixed resource color; otherwise it returns
     * the backdrop's matching entry from the color array.
     */
    public int getCurrentStatusBarColor() {
        return sliderController.isSearching()
                ? resources.getColor(2131100057)
                : resources.getIntArray(2130903114)[currentColor];
    }

    public void updateColor(int slideOffset) {
        int color = resources.getIntArray(2130903114)[currentColor];
        // The blend applies only when the offset is above closetPosition on screen; below that
        // point the plain backdrop color is used.
        if (slideOffset < closetPosition) {
            float alpha = Animations.invLerp(closetPosition, resources.getDimensionPixelSize(2131165669), slideOffset);
            modalBackground.setAlpha(alpha);
            int colorPrimary = resources.getColor(2131100057);
            // The alpha is clamped to 1 so the evaluator's fraction does not exceed the end color.
            // At fraction 0 the result is the backdrop color, and at fraction 1 it is the resource
            // color.
            int mixedColor = (int) new ArgbEvaluator().evaluate(Math.min(alpha, 1), color, colorPrimary);
            statusBarController.setColor(mixedColor);
        } else {
            statusBarController.setColor(color);
        }
        // Note the different comparisons: at exactly openPosition, for example 1010, fill is
        // VISIBLE while modalBackground is GONE, since its check is strict.
        fill.setVisibility(slideOffset <= openPosition ? View.VISIBLE : View.GONE);
        statusBarController.setWhiteStatusBarMode(slideOffset < closetPosition);
        modalBackground.setVisibility(slideOffset < openPosition ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing happens while searching or while the debouncer rejects the call.
     */
    public void refreshColor() {
        if (!sliderController.isSearching() && animationColorDebouncer.debounce()) {
            Random random = new Random();
            int nextColor = currentColor;
            // Redraws until the index differs from the current one. This needs backdrops to hold
            // at least two entries, or the loop never ends.
            while (nextColor == currentColor) {
                nextColor = random.nextInt(backdrops.length);
            }
            final Drawable next = resources.getDrawable(backdrops[nextColor]);
            final int[] statusBarColors = resources.getIntArray(2130903114);
            // Copied into a final local so the anonymous listener can read it.
            final int finalNextColor = nextColor;
            Animator animator = sliderController.getBumpyAnimation();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    splash.setBackground(next);
                    statusBarController.setColor(statusBarColors[finalNextColor]);
                    sliderController.setColor(finalNextColor);
                    currentColor = finalNextColor;
                }
            });
            animator.start();
        }
    }
}
