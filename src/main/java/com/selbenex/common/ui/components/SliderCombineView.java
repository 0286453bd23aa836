/*
 * A vertical pair of horizontal sliders lets the user pick one garment and one colour; once both
 * are picked and the pair has an entry in garmentQueries, the view opens the hashtags screen and
 * clears both picks. setData must run before any event, toggle, clear or refresh call, because
 * those read the lists and adapters it sets. Picks arrive as GarmentSelectedEvent and
 * ColorSelectedEvent on the "Slider" bus, which the view listens to only while it is attached to a
 * window. The same attach and detach cycle creates and drops the Handler used to delay the
 * analytics call. Saved state keeps the selected ids and reapplies them through the toggle
 * methods.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Refreshable;
import com.selbenex.common.interfaces.Scrollable;
import com.selbenex.common.ui.animations.SliderItemAnimator;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.navigation.HashtagsNavigator;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.discover.ui.model.DiscoverCombineColor;
import com.selbenex.discover.ui.model.DiscoverCombineGarment;
import com.selbenex.events.ColorSelectedEvent;
import com.selbenex.events.GarmentSelectedEvent;
import com.selbenex.others.DiscoverGarmentColorKey;
import com.selbenex.others.DiscoverGarmentColorValue;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.data.RecyclerAdapterData;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class SliderCombineView extends LinearLayoutCompat implements Handler.Callback, Refreshable, Scrollable {

  @BindView(R.id.lvGarmentSlider)    RecyclerView lvGarmentSlider;
  @BindView(R.id.lvColorSlider)      RecyclerView lvColorSlider;

  /**
   * The same named bus is handed to both adapters in setData, and this view registers on it to
   * receive selection events.
   */
  @Inject @Named("Slider") Bus   bus;
  @Inject        ChicRendererFactory factory;
  @Inject        Analytics       analytics;
  @Inject ChicFragmentManager fragmentManager;

  /**
   * Both adapters stay null until setData runs.
   */
  RecyclerView.Adapter garmentsAdapter;
  RecyclerView.Adapter colorsAdapter;
  /**
   * Non-null only between onAttachedToWindow and onDetachedFromWindow.
   */
  Handler               handler;
  String[]              reducedColorQueries;

  List<Renderable>                                     garments;
  List<Renderable>                                     colors;
  /**
   * Maps a (colour id, garment id) pair to the hashtag query opened when that pair is picked.
   */
  Map<DiscoverGarmentColorKey, DiscoverGarmentColorValue> garmentQueries;

  public SliderCombineView(Context context) {
    this(context, null);
  }

  public SliderCombineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SliderCombineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize();
  }

  private void initialize() {
    ((SelbenexApplication) getContext().getApplicationContext()).inject(this);
    // The layout must be inflated and attached to this view before ButterKnife.bind, because bind
    // looks up the required slider ids among these children.
    LayoutInflater.from(getContext()).inflate(R.layout.view_slider_combine, this, true);
    ButterKnife.bind(this);
    setOrientation(LinearLayoutCompat.VERTICAL);
    reducedColorQueries = getResources().getStringArray(R.array.reduced_color_queries);
  }

  /**
   * The toggle, clear and getter methods cast every element to DiscoverCombineGarment or
   * DiscoverCombineColor, so the lists must hold only those types. Calling setData again replaces
   * both adapters.
   */
  public void setData(List<Renderable> garments, List<Renderable> colors, Map<DiscoverGarmentColorKey, DiscoverGarmentColorValue> garmentQueries) {
    this.garments = garments;
    this.colors = colors;
    this.garmentQueries = garmentQueries;
    garmentsAdapter = new RecyclerRendererAdapter(new RecyclerAdapterData(garments), factory, bus);
    colorsAdapter = new RecyclerRendererAdapter(new RecyclerAdapterData(colors), factory, bus);
    lvGarmentSlider.setAdapter(garmentsAdapter);
    lvGarmentSlider.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    lvGarmentSlider.setItemAnimator(new SliderItemAnimator());
    lvColorSlider.setAdapter(colorsAdapter);
    lvColorSlider.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    lvColorSlider.setItemAnimator(new SliderItemAnimator());
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    bus.register(this);
    handler = new Handler(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    bus.unregister(this);
    handler = null;
  }

  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);
    // When nothing is selected, the getters return the EMPTY placeholder, so its id is saved
    // instead of null.
    savedState.garment = getSelectedGarment().getId();
    savedState.color = getSelectedColor().getId();
    return savedState;
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    // The cast assumes the state was produced by onSaveInstanceState. garments and colors must
    // already be set, or the toggle calls below fail.
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    toggleSelectedGarment(savedState.garment);
    toggleSelectedColour(savedState.color);
  }

  /**
   * Toggling a garment that is already selected deselects it, so refreshQuery then receives the
   * EMPTY garment's id.
   */
  public void onEventMainThread(GarmentSelectedEvent event) {
    toggleSelectedGarment(event.getQuery());
    refreshQuery(getSelectedGarment().getId(), getSelectedColor().getId());
  }

  public void onEventMainThread(ColorSelectedEvent event) {
    toggleSelectedColour(event.getColorId());
    refreshQuery(getSelectedGarment().getId(), getSelectedColor().getId());
  }

  /**
   * Toggle the element from the selected Garment, and select the corresponding query
   *
   * @param query Query label
   */
  public void toggleSelectedGarment(String query) {
    // Stays 0 when no item matches, so an unknown query scrolls back to the first item.
    int position = 0;
    for (int i = 0; i < garments.size(); i++) {
      // Only a matching item that is not yet selected becomes selected, and every other item is
      // deselected. For example, with A selected and B not: query B gives A false and B true,
      // while query A gives A false and leaves nothing selected.
      boolean select = ((DiscoverCombineGarment) garments.get(i)).getId().equals(query) && !((DiscoverCombineGarment) garments.get(i)).selected();
      ((DiscoverCombineGarment) garments.get(i)).selected();
      ((DiscoverCombineGarment) garments.get(i)).select(select);
      // Records the match index even when the match is being deselected, so the slider still
      // scrolls to the tapped item.
      if (((DiscoverCombineGarment) garments.get(i)).getId().equals(query)) {
        position = i;
      }
    }
    // The models are changed in place, so the adapter must be told to rebind every row.
    garmentsAdapter.notifyDataSetChanged();
    lvGarmentSlider.smoothScrollToPosition(position);
  }

  /**
   * Toggle the element from the selected Colour, and select the corresponding query
   *
   * @param query Colour id
   */
  public void toggleSelectedColour(String query) {
    // Same toggle rule as for garments, applied to the colour list and colour slider.
    int position = 0;
    for (int i = 0; i < colors.size(); i++) {
      boolean select = ((DiscoverCombineColor) colors.get(i)).getId().equals(query) && !((DiscoverCombineColor) colors.get(i)).selected();
      ((DiscoverCombineColor) colors.get(i)).selected();
      ((DiscoverCombineColor) colors.get(i)).select(select);
      if (((DiscoverCombineColor) colors.get(i)).getId().equals(query)) {
        position = i;
      }
    }
    colorsAdapter.notifyDataSetChanged();
    lvColorSlider.smoothScrollToPosition(position);
  }

  /**
   * Deselects every garment without scrolling the slider.
   */
  public void clearSelectedGarment() {
    for (int i = 0; i < garments.size(); i++) {
      ((DiscoverCombineGarment) garments.get(i)).select(false);
    }
    garmentsAdapter.notifyDataSetChanged();
  }

  public void clearSelectedColor() {
    for (int i = 0; i < colors.size(); i++) {
      ((DiscoverCombineColor) colors.get(i)).select(false);
    }
    colorsAdapter.notifyDataSetChanged();
  }

  /**
   * Returns the first selected item, or the EMPTY placeholder so callers can read getId() without
   * a null check.
   */
  public DiscoverCombineGarment getSelectedGarment() {
    for (int i = 0; i < garments.size(); i++) {
      if (((DiscoverCombineGarment) garments.get(i)).selected()) {
        return (DiscoverCombineGarment) garments.get(i);
      }
    }
    return DiscoverCombineGarment.Companion.getEMPTY();
  }

  public DiscoverCombineColor getSelectedColor() {
    for (int i = 0; i < colors.size(); i++) {
      if (((DiscoverCombineColor) colors.get(i)).selected()) {
        return (DiscoverCombineColor) colors.get(i);
      }
    }
    return DiscoverCombineColor.Companion.getEMPTY();
  }

  /**
   * Evaluates color and garment and tries to find the matching query. A match opens the
   * hashtags screen and clears both selections.
   */
  void refreshQuery(String garment, String color) {
    // Empty strings mean no match, which the check below treats as nothing to open.
    String query = "";
    String name = "";
    if (!StringsKt.nullOrEmpty(garment) && !StringsKt.nullOrEmpty(color)) {
      // The key takes the colour first and the garment second, matching how garmentQueries is
      // looked up.
      DiscoverGarmentColorKey key = new DiscoverGarmentColorKey(color, garment);
      DiscoverGarmentColorValue value = garmentQueries.get(key);
      if (value != null) {
        query = value.getId();
        name = value.getTitle();
      }
    }
    if (!StringsKt.nullOrEmpty(query)) {
      // While detached the handler is null, so the analytics event is skipped but navigation still
      // happens.
      if (handler != null) {
        // Dropping earlier pending posts means only the last match within two seconds is logged.
        // For example, matches at 0 s and 1 s produce a single event at 3 s.
        handler.removeCallbacksAndMessages(null);

        // These values are captured now because the selections are cleared below, before the
        // delayed runnable runs.
        String page = getPageName();
        String color1 = getSelectedColor().getColor().getName().toLowerCase();
        String garment1 = getSelectedGarment().getGarment().getSlug();
        handler.postDelayed(() -> analytics.logDiscoverSearchPerformedByGarment(page, color1, garment1), 2000);
      }

      fragmentManager.navigate(new HashtagsNavigator(query, name, true, Analytics.Drivers.SLIDER));
      // Both sliders are reset after navigating, so the next pick starts from nothing selected.
      clearSelectedColor();
      clearSelectedGarment();
    }
  }

  @Override public void scrollToTop() {
    lvColorSlider.smoothScrollToPosition(0);
    lvGarmentSlider.smoothScrollToPosition(0);
  }

  /**
   * Always reports not at the top.
   */
  @Override public boolean isScrollOnTop() {
    return false;
  }

  /**
   * No messages are handled; the handler is used only for the delayed runnable in refreshQuery.
   */
  @Override public boolean handleMessage(Message message) {
    return false;
  }

  /**
   * Requires setData to have run, since both adapters are used here.
   */
  @Override public void refresh() {
    colorsAdapter.notifyDataSetChanged();
    garmentsAdapter.notifyDataSetChanged();
  }

  /**
   * Page name sent with the discover search analytics event.
   */
  String getPageName() {
    return "outfits";
  }

  /**
   * Adds the selected garment and colour ids to the superclass state.
   */
  static class SavedState extends View.BaseSavedState {
    String garment;
    String color;

    SavedState(Parcelable superState) {
      super(superState);
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: garment first, then colour.
     */
    private SavedState(Parcel in) {
      super(in);
      this.garment = in.readString();
      this.color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(this.garment);
      dest.writeString(this.color);
    }

    /**
     * Parcelable requires this creator to rebuild SavedState from a parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }
}
