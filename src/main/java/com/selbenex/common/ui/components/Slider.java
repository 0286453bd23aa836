/*
 * A drawer view that slides vertically. It shows families in a horizontal title strip above a
 * paging view, and it can switch into a search mode with tabbed results. Construction injects
 * dependencies through the application, inflates the layout, binds views, computes the drawer
 * positions, then configures search, families, result tabs and listeners. A host must call
 * setDragHelpers before any open, close or search transition, because those methods slide the view
 * through the given ViewDragHelper and record the state in the SliderDragCallback. While attached,
 * the view is registered on the bus for selection and close events, and intercepted touches feed a
 * fling detector that moves between the opened and searching states. Search results arrive through
 * the add...Suggestions methods and are dropped when their query no longer matches the search box.
 */
package com.selbenex.common.ui.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.R;
import com.selbenex.common.Debouncer;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Refreshable;
import com.selbenex.common.interfaces.Scrollable;
import com.selbenex.common.interfaces.Selectable;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.ui.animations.SliderItemAnimator;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.drawables.ArcDrawable;
import com.selbenex.common.ui.listeners.SliderDragCallback;
import com.selbenex.common.ui.navigation.HashtagsNavigator;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.LocalizedArrays;
import com.selbenex.common.utils.ResArrays;
import com.selbenex.discover.responses.PopulateFamiliesResponse;
import com.selbenex.discover.ui.adapters.SearchPagerAdapter;
import com.selbenex.discover.ui.adapters.SliderPagerAdapter;
import com.selbenex.discover.ui.model.SliderTitle;
import com.selbenex.discover.usecases.PopulateFamilies;
import com.selbenex.events.CloseDrawerEvent;
import com.selbenex.events.ElementSelectedEvent;
import com.selbenex.events.SearchEvent;
import com.selbenex.model.Album;
import com.selbenex.model.Hashtag;
import com.selbenex.model.User;
import com.google.android.material.tabs.TabLayout;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.data.RecyclerAdapterData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public class Slider extends LinearLayoutCompat {

    static boolean isFirstTime = true;

    @Inject @Named("Slider") Bus bus;
    @Inject Display display;
    @Inject Animations animations;
    @Inject ToolbarPresenter toolbarPresenter;
    @Inject PopulateFamilies populateFamilies;
    @Inject ChicRendererFactory factory;
    @Inject ChicFragmentManager fragmentManager;
    @Inject StatusBarController statusBarController;
    @Inject InputMethodManager inputMethodManager;
    @Inject Analytics analytics;
    @Inject ResArrays resArrays;
    @Inject LocalizedArrays localizedArrays;
    @Inject ABTests abTests;

    SliderPagerAdapter adapter;
    SearchPagerAdapter searchPagerAdapter;
    RecyclerView.Adapter titlesAdapter;

    /**
     * Set only by setColor. It is kept so it can be written to and read back from the saved
     * instance state.
     */
    int currentSplashColor = 0;
    int drawerHeight;
    int screenHeight;
    /**
     * Vertical targets for smoothSlideViewTo, in pixels: openPosition for OPENED, maxLimit for
     * SEARCHING, closetPosition for CLOSETING and screenHeight for CLOSED. All of them are set
     * once in setDrawerLimits.
     */
    int openPosition;
    int maxLimit;
    int closetPosition;
    int closedPosition;

    GestureDetectorCompat gestureDetector;
    ViewDragHelper dragHelper;
    SliderDragCallback dragCallback;
    /**
     * The opening and closing callbacks use separate instances, so debouncing on one path does not
     * affect the other.
     */
    Debouncer debouncerOpening;
    Debouncer debouncerClosing;

    /**
     * Holds one SliderTitle per entry of R.array.families. A title's index is used as the families
     * page index by select, onEventMainThread, getSelectedCategory and state restore.
     */
    ArrayList<Renderable> titleStrings;
    SliderFlingListener sliderFlingListener;

    /**
     * triggerNextPage and defaultResult work together. A submit made before any top suggestions
     * have arrived sets triggerNextPage, and the next matching addTopSuggestions then opens the
     * default search. Any edit to the query clears both.
     */
    boolean triggerNextPage = false;
    String defaultResult = "";
    boolean isDefaultAHashtag = true;

    /**
     * Bound views stay null until ButterKnife.bind runs in initialize.
     */
    @BindView(R.id.titles) RecyclerView titles;
    @BindView(R.id.families) BlockableViewPager families;

    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.search) SearchBox search;
    @BindView(R.id.tabs) TabLayout searchTitles;
    @BindView(R.id.search_results) ViewPager searchResults;
    @BindView(R.id.rlHandle) View rlHandle;

    /**
     * Flips between the slider bottom and the search bottom. Callers check getNextView's id before
     * flipping, so it never flips away from the view it should already be showing.
     */
    @BindView(R.id.slider_switcher_bottom) ViewSwitcher switcher;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initialize runs once per instance however the view is created.
     */
    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * The order matters. Injection must come first, because setDrawerLimits and the configure
     * methods use display, resArrays, factory, bus and populateFamilies. Binding must come before
     * any access to the bound views.
     */
    private void initialize() {
        ((SelbenexApplication) getContext().getApplicationContext()).inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.content_slider, this, true);
        ButterKnife.bind(this);

        debouncerOpening = new Debouncer(1000);
        debouncerClosing = new Debouncer(1000);

        setGravity(Gravity.TOP);
        setOrientation(VERTICAL);
        rlHandle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The drawer positions are computed here, before any transition method can read them.
        setDrawerLimits();
        createDrawables();

        configureSearchBox();
        configureFamilies();
        configureOtherView();
        configureListeners();

        // A focus request on the slider goes to the slider itself before any child, such as the
        // search box.
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);

    }


    void configureFamilies() {
        // Families are fetched synchronously with an empty query. A failed result folds into an
        // empty list instead of throwing.
        adapter = new SliderPagerAdapter(getResources(), resArrays, localizedArrays, populateFamilies.execute("").fold(e -> new ArrayList<>(), PopulateFamiliesResponse::getFamilies));
        families.setAdapter(adapter);
        families.setBlocked(true);
        titles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        titleStrings = new ArrayList<>();
        for (String s : getResources().getStringArray(R.array.families)) {
            titleStrings.add(new SliderTitle(s));
        }
        ((Selectable) titleStrings.get(0)).setSelected(true);
        titlesAdapter = new RecyclerRendererAdapter(new RecyclerAdapterData(titleStrings), factory, bus);
        titles.setAdapter(titlesAdapter);
        titles.setItemAnimator(new SliderItemAnimator());
    }

    void configureSearchBox() {
        search.setAdvancedAnimations(false);
        search.setQueryListener(new SearchBox.QueryListener() {
            @Override
            public void onQueryChanged(String query) {
                // Any edit discards the previous default result and cancels a pending submit.
                defaultResult = "";
                triggerNextPage = false;
                if (!StringsKt.nullOrEmpty(query)) {
                    bus.post(new SearchEvent(query.trim()));
                } else {
                    // An empty or null query resets the result tabs to their default entries
                    // instead of searching.
                    searchPagerAdapter.clearAdapters();
                    searchPagerAdapter.addDefaultSearches();

                }
            }

            @Override
            public void onQuerySubmitted(String query) {
                // A submit navigates at once when a default result has already arrived. Otherwise
                // it sets triggerNextPage, which addTopSuggestions consumes later. An empty submit
                // does nothing.
                if (!StringsKt.nullOrEmpty(query)) {
                    if (!defaultResult.isEmpty()) {
                        openDefaultSearch(query, defaultResult, isDefaultAHashtag);
                    } else {
                        triggerNextPage = true;
                    }
                }
            }
        });
    }

    private void configureOtherView() {
        searchTitles.setTabTextColors(getResources().getColor(R.color.font_light), getResources().getColor(R.color.accent));
        searchTitles.setSelectedTabIndicatorColor(getResources().getColor(R.color.accent));
        searchPagerAdapter = new SearchPagerAdapter(getResources(), factory, bus, inputMethodManager,
                getResources().getStringArray(R.array.tabs_search), resArrays, Analytics.Drivers.SUGGESTION,
                getResources().getDimensionPixelSize(R.dimen.default_screen_height));
        searchResults.setAdapter(searchPagerAdapter);
        // The tabs mirror the pages of searchPagerAdapter.
        searchTitles.setupWithViewPager(searchResults);
    }

    private void configureListeners() {

        search.setAnimationListener(new SearchBox.AnimationListenerAdapter() {
            @Override
            public void onFocusingStarted() {
                // Gaining focus slides the drawer to maxLimit and marks it SEARCHING. It then
                // shows the search bottom if it is not already showing.
                enterSearchMode();
                if (debouncerOpening.debounce()) {
                    if (switcher.getNextView().getId() == R.id.search_bottom) {
                        switcher.showNext();
                    }
                }
            }

            @Override
            public void onFocusingEnded() {
                // When the focus animation ends, the keyboard is shown and the current text is
                // searched again, so reopening the box with old text refreshes the results.
                search.showKeyboard();
                String query = search.getQuery();
                if (!StringsKt.nullOrEmpty(query)) {
                    bus.post(new SearchEvent(query));
                } else {
                    searchPagerAdapter.clearAdapters();
                    searchPagerAdapter.addDefaultSearches();
                }
            }

            @Override
            public void onClosingStarted(boolean openingNewDrawer) {
                // When openingNewDrawer is true, the drawer goes back to openPosition. In both
                // cases the switcher is returned to the slider bottom.
                if (openingNewDrawer) {
                    openDrawer();
                }
                if (debouncerClosing.debounce()) {

                    if (switcher.getNextView().getId() == R.id.slider_bottom) {
                        switcher.showPrevious();
                    }
                }

            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bus.register(this);
        // A fresh listener and detector are made on every attach and dropped on detach.
        // onInterceptTouchEvent uses gestureDetector, so it relies on the view being attached.
        sliderFlingListener = new SliderFlingListener(this);
        gestureDetector = new GestureDetectorCompat(getContext(), sliderFlingListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the listener's reference to this view before the listener itself is dropped.
        if (sliderFlingListener != null) sliderFlingListener.release();
        sliderFlingListener = null;
        gestureDetector = null;
        bus.unregister(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches on the handle row skip the fling detector, and returning false leaves them to
        // the children.
        if (isHandleTarget(ev))
            return false;
        // The detector only observes the event. The superclass result decides interception, so
        // flings are seen without taking the event.
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only the raw screen y is tested, and x is ignored. The local named x holds the handle's
     * bottom edge. For example, with a handle top at 1200 and height 80, a raw y of 1250 gives
     * true, while 1200 or 1280 give false.
     */
    private boolean isHandleTarget(MotionEvent ev) {
        int[] location = {0, 0};
        rlHandle.getLocationOnScreen(location);
        int x = location[1] + rlHandle.getMeasuredHeight();
        int y = location[1];
        int y2 = (int) ev.getRawY();

        return y2 > y && y2 < x;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        savedState.selectedPage = families.getCurrentItem();
        //Last coordinates in the families
        Pair<Integer, String> lastCoordinates = adapter.getSelectedCoordinates();
        // A negative page means nothing is selected, as hasSelection reads it.
        savedState.lastSelectedElementPage = lastCoordinates.component1();
        savedState.selectedElement = lastCoordinates.component2();
        // Stored as 1 or 0, because the Parcel carries it with writeInt.
        savedState.searching = search.isSearching() ? 1 : 0;
        savedState.search = search.getQuery();
        savedState.currentColor = currentSplashColor;

        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        ((Selectable) titleStrings.get(0)).setSelected(false);
        ((Selectable) titleStrings.get(savedState.selectedPage)).setSelected(true);
        families.setCurrentItem(savedState.selectedPage);
        adapter.setSelectedCoordinates(savedState.lastSelectedElementPage, savedState.selectedElement);
        // Only the switcher is flipped here. The drawer position is not changed.
        if (savedState.searching == 1) {
            switcher.showNext();
        }
        currentSplashColor = savedState.currentColor;
        super.onRestoreInstanceState(savedState.getSuperState());
        // A non-empty saved query is posted again, so results are fetched anew after restore.
        if (!StringsKt.nullOrEmpty(savedState.search)) {
            bus.post(new SearchEvent(savedState.search));
        }
    }

    private void createDrawables() {
        rlHandle.setBackgroundDrawable(new ArcDrawable(
                getResources().getColor(R.color.black_80),
                getResources().getColor(R.color.divider),
                getResources().getDimensionPixelSize(R.dimen.arcHeight),
                getResources().getDimensionPixelSize(R.dimen.arcWidth)));

    }

    private void setDrawerLimits() {
        this.drawerHeight = getResources().getDimensionPixelSize(R.dimen.drawer_height);
        this.screenHeight = display.getScreenHeight();
        // The float result is truncated to an int. For example, with screenHeight 1920,
        // icon_height 100, default_screen_height 200 and arc_height 40, the result is 1920 - 100 -
        // 300 + 40 = 1560. A drawerHeight of 600 then gives openPosition 960.
        this.closedPosition = (int) ((float) screenHeight - (float) getResources().getDimensionPixelSize(R.dimen.icon_height) - 1.5f * getResources().getDimensionPixelSize(R.dimen.default_screen_height) + getResources().getDimensionPixelSize(R.dimen.arc_height));
        this.openPosition = closedPosition - drawerHeight;
        // The value is negated, so SEARCHING slides the view above the parent's top by
        // drawer_max_height pixels.
        this.maxLimit = -getResources().getDimensionPixelSize(R.dimen.drawer_max_height);
        this.closetPosition = getResources().getDimensionPixelSize(R.dimen.drawer_closet_position);
    }

    /**
     * Only rows whose state changes get notifyItemChanged, with payload 1 for newly selected and 2
     * for deselected. The page moves to the last index whose id matches, or to 0 if none does, and
     * then the drawer opens. For example, with titles [A selected, B] and hash B: A turns off with
     * payload 2, B turns on with payload 1, and the page becomes 1.
     */
    public void onEventMainThread(ElementSelectedEvent element) {
        int newSelectedPosition = 0;
        for (int i = 0; i < titleStrings.size(); i++) {
            // Selecting an already selected title toggles it off
            boolean selected = ((Selectable) titleStrings.get(i)).getId().equals(element.getHash()) && !((Selectable) titleStrings.get(i)).getSelected();
            // True exactly when this title's state changes, so unchanged rows are not redrawn.
            boolean previouslySelected = selected != ((Selectable) titleStrings.get(i)).getSelected();
            ((Selectable) titleStrings.get(i)).setSelected(selected);
            if (previouslySelected) {
                titlesAdapter.notifyItemChanged(i, selected ? 1 : 2);
            }
            if (((Selectable) titleStrings.get(i)).getId().equals(element.getHash())) {
                newSelectedPosition = i;
            }
        }
        families.setCurrentItem(newSelectedPosition);
        titles.smoothScrollToPosition(newSelectedPosition);
        openDrawer();
    }

    /**
     * Works like the event handler, but by index. A position outside the list deselects every
     * title and falls back to page 0.
     */
    public void select(int position) {
        int newSelectedPosition = 0;
        for (int i = 0; i < titleStrings.size(); i++) {
            boolean selected = i == position;
            boolean previouslySelected = selected != ((Selectable) titleStrings.get(i)).getSelected();
            ((Selectable) titleStrings.get(i)).setSelected(selected);
            if (previouslySelected) {
                titlesAdapter.notifyItemChanged(i, selected ? 1 : 2);
            }
            if (selected) newSelectedPosition = i;
        }
        families.setCurrentItem(newSelectedPosition);
        titles.smoothScrollToPosition(newSelectedPosition);
        openDrawer();
    }

    public void onEventMainThread(final CloseDrawerEvent event) {
        // Closing is skipped unless the callback reports the drawer as open.
        if (isDrawerOpen()) closeDrawer();
    }

    public boolean isDrawerOpen() {
        // Requires setDragHelpers to have run, or dragCallback is null.
        return dragCallback.isOpened();
    }

    public boolean isSearching() {
        return dragCallback.isSearching();
    }

    public boolean isCloseting() {
        return false;
    }

    public void setPosition(int newY) {
        // newY is applied as an offset from the current position, not as an absolute top.
        offsetTopAndBottom(newY);
    }

    public void enterSearchMode() {
        // smoothSlideViewTo returns true while motion remains, and invalidating the parent lets
        // later frames continue the slide. The status is set at once, before the slide finishes.
        if (dragHelper.smoothSlideViewTo(this, 0, maxLimit)) {
            ViewCompat.postInvalidateOnAnimation((View) getParent());
        }
        dragCallback.setStatus(SliderDragCallback.State.SEARCHING);

    }

    public void enterClosetMode() {
        if (dragHelper.smoothSlideViewTo(this, 0, closetPosition)) {
            ViewCompat.postInvalidateOnAnimation((View) getParent());
        }
        dragCallback.setStatus(SliderDragCallback.State.CLOSETING);
    }

    public void openDrawer() {
        if (dragHelper.smoothSlideViewTo(this, 0, openPosition)) {
            ViewCompat.postInvalidateOnAnimation((View) getParent());
        }
        dragCallback.setStatus(SliderDragCallback.State.OPENED);
    }

    public void closeDrawer() {
        if (dragHelper.smoothSlideViewTo(this, 0, screenHeight)) {
            ViewCompat.postInvalidateOnAnimation((View) getParent());
        }
        dragCallback.setStatus(SliderDragCallback.State.CLOSED);
    }

    /**
     * Must be called before any drawer transition and before isDrawerOpen or isSearching. The
     * listener mirrors each state change into the search box: SEARCHING enters its search mode,
     * and any other state exits it.
     */
    public void setDragHelpers(ViewDragHelper dragHelper, SliderDragCallback dragCallback) {
        this.dragHelper = dragHelper;
        this.dragCallback = dragCallback;

        this.dragCallback.setListener(new SliderDragCallback.SliderDraggingListenerAdapter(this.dragHelper, this) {

            @Override
            public void onStatusChanged(SliderDragCallback.State newStatus, int yvel) {
                if (newStatus.equals(SliderDragCallback.State.SEARCHING)) {
                    Slider.this.search.enterSearchMode();
                } else {
                    Slider.this.search.exitSearchMode();
                }
                switch (newStatus) {
                    case SEARCHING:
                        // SEARCHING is the only state that changes the status bar here.
                        Slider.this.statusBarController.setWhiteStatusBarMode(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPositionChanged(int newX, int newY) {
                // Each drag step passes the new top y to fragmentManager.updateColor.
                Slider.this.fragmentManager.updateColor(newY);

            }
        });

    }

    public void addSuggestedAlbums(List<Album> albums, String query) {
        //We check that the query is still valid
        if (query.equals(search.getQuery())) {
            searchPagerAdapter.addSuggestedAlbums(albums, query);
        }
    }

    public void addFashionistasSuggestions(List<User> fashionistas, String query) {
        // Suggestions are added only while the query still matches the search box, so stale
        // responses are dropped.
        if (query.equals(search.getQuery())) {
            searchPagerAdapter.addSuggestedFashionistas(fashionistas, query);
        }
    }

    public boolean hasSelection() {
        // Reads the page part of the adapter's selected coordinates. Any value at or above zero
        // counts as a selection.
        return adapter.getSelectedCoordinates().component1() >= 0;
    }

    /**
     * Responses for a query that no longer matches the box are ignored, and so are calls made
     * before search is bound. For a current response, the method stores the default result for a
     * later submit, logs the search, fills the tabs, and, if a submit is pending, navigates
     * straight to the default result.
     */
    public void addTopSuggestions(List<Hashtag> relevant, List<Hashtag> defaultHashtag, List<User> fMen, List<Album> trends, String defaultResult, boolean isDefaultAHashtag, String query) {
        if (search != null && query.equals(search.getQuery())) {
            analytics.logSearchPerformed(query);
            this.defaultResult = defaultResult;
            this.isDefaultAHashtag = isDefaultAHashtag;
            // An empty defaultHashtag list is logged as an empty search result.
            if (defaultHashtag.isEmpty()) analytics.logEmptySearchResults(query);
            else if (!query.equals(search.getQuery())) {
                analytics.logSearchMismatch(query, search.getQuery(), Analytics.SearchTabs.values()[searchResults.getCurrentItem()]);
            }
            searchPagerAdapter.addTopSearches(relevant, defaultHashtag, fMen, trends, query);
            if (triggerNextPage) {
                // The flag is cleared before navigating, so a later response for the same query
                // does not navigate a second time.
                triggerNextPage = false;
                openDefaultSearch(query, defaultResult, isDefaultAHashtag);
            }
        }
    }

    protected void openDefaultSearch(String query, String defaultResult, boolean isDefaultAHashtag) {
        // Logs the submitted query next to the current box text, then navigates to the hashtags
        // screen for the default result.
        analytics.logDiscoverSearchPerformedByHashtag(query, search.getQuery(), Analytics.Drivers.TEXTFIELD.analyticsName());
        fragmentManager.navigate(new HashtagsNavigator(defaultResult, query, isDefaultAHashtag, Analytics.Drivers.TEXTFIELD));
    }

    public void setColor(int color) {
        this.currentSplashColor = color;
    }

    /**
     * Returns an animator that has not been started, so the caller must start it. It lifts the
     * view by icon_height over 100 ms with an ease-out curve. When it ends, a low-bounce spring
     * brings translationY back to 0.
     */
    public ObjectAnimator springAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -getResources().getDimensionPixelSize(R.dimen.icon_height));
        animator.setDuration(100);
        animator.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1.0f));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                SpringAnimation s = new SpringAnimation(Slider.this, DynamicAnimation.TRANSLATION_Y);
                s.setSpring(new SpringForce()
                        .setFinalPosition(0)
                        .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY))
                        .start();

            }
        });
        return animator;
    }

    public void reset() {
        // Runs in this order: pages scroll to top, then selections clear, then only title 0 is
        // selected and the pager goes back to page 0. notifyDataSetChanged is used because any row
        // may have changed.
        resetScrolls();
        clearSelection();
        for (int i = 0; i < titleStrings.size(); i++) {
            ((Selectable) titleStrings.get(i)).setSelected(false);
        }
        ((Selectable) titleStrings.get(0)).setSelected(true);
        titlesAdapter.notifyDataSetChanged();
        families.setCurrentItem(0);
    }

    public void resetScrolls() {
        if (families != null) {
            // Each current pager child must implement Scrollable, or the cast throws
            // ClassCastException. Only children that exist now are scrolled.
            for (int i = 0; i < families.getChildCount(); i++) {
                ((Scrollable) families.getChildAt(i)).scrollToTop();
            }
        }
    }

    public void clearSelection() {
        // The adapter's selection is cleared before each existing page refreshes. Every child must
        // implement Refreshable.
        adapter.clearSelection();
        if (families != null) {
            for (int i = 0; i < families.getChildCount(); i++) {
                ((Refreshable) families.getChildAt(i)).refresh();
            }
        }
    }

    public int getSelectedCategory() {
        for (int i = 0; i < titleStrings.size(); i++) {
            if (((Selectable) titleStrings.get(i)).selected()) {
                return i;
            }
        }
        // Returns -1 when no title is selected, for example after select is given an out-of-range
        // position.
        return -1;
    }

    /**
     * Keeps an explicit reference to the slider. release drops it on detach, so the listener holds
     * no reference to the view afterwards.
     */
    class SliderFlingListener extends GestureDetector.SimpleOnGestureListener {
        Slider slider;

        SliderFlingListener(Slider slider) {
            this.slider = slider;
        }

        public void release() {
            slider = null;
        }

        /**
         * Handles motions event and opens/closes the drawer
         *
         * @param e1        The first down motion event that started the fling.
         * @param e2        The move motion event that triggered the current onFling.
         * @param velocityX The velocity of this fling measured in pixels per second
         *                  along the x axis.
         * @param velocityY The velocity of this fling measured in pixels per second
         *                  along the y axis.
         * @return true if the event is consumed, false if the event should continue
         * dispatching.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float
                velocityX, float velocityY) {
            // A positive velocityY is a downward fling. Faster than 500 px/s while searching, it
            // reopens the drawer. An upward fling faster than 500 px/s while open enters search.
            // Any other fling does nothing, and false is returned in every case.
            if (velocityY > 500 && slider.isSearching()) {
                slider.openDrawer();
            } else if (velocityY < 0 && Math.abs(velocityY) > 500 && slider.isDrawerOpen()) {
                slider.enterSearchMode();
            }
            return false;
        }

        /*
         * Notified when a tap occurs with the down {@link MotionEvent}
         * that triggered it. This will be triggered immediately for
         * every down event. All other events should be preceded by this.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

    }

    /**
     * The write order in writeToParcel must match the read order in the Parcel constructor, so a
     * new field has to go at the same position in both.
     */
    static class SavedState extends View.BaseSavedState {
        int selectedPage;
        int lastSelectedElementPage;
        String selectedElement;
        int searching;
        String search;
        int currentColor;
        /**
         * Parcelable uses this creator to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.selectedPage = in.readInt();
            this.lastSelectedElementPage = in.readInt();
            this.selectedElement = in.readString();
            this.searching = in.readInt();
            this.search = in.readString();
            this.currentColor = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.selectedPage);
            out.writeInt(this.lastSelectedElementPage);
            out.writeString(this.selectedElement);
            out.writeInt(this.searching);
            out.writeString(this.search);
            out.writeInt(this.currentColor);

        }
    }
}
