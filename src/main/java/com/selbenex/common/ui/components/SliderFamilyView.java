/*
 * A horizontal slider shows the categories of one Family and toggles a single selected category
 * when a FamilySelectedEvent arrives on the "Slider" bus. The view listens to that bus only while
 * attached to a window. setFamily must be called before any event or refresh, because they read
 * family and familyAdapter.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Bus;
import com.selbenex.common.interfaces.Refreshable;
import com.selbenex.common.interfaces.Scrollable;
import com.selbenex.common.interfaces.Selectable;
import com.selbenex.common.ui.animations.SliderItemAnimator;
import com.selbenex.common.ui.model.DiscoverResource;
import com.selbenex.common.ui.renderers.ChicRendererFactory;
import com.selbenex.discover.ui.model.DiscoverTrend;
import com.selbenex.discover.ui.model.Family;
import com.selbenex.events.FamilySelectedEvent;
import com.belnero.brender.adapters.RecyclerRendererAdapter;
import com.belnero.brender.components.Renderable;
import com.belnero.brender.data.RecyclerAdapterData;

import javax.inject.Inject;
import javax.inject.Named;

public class SliderFamilyView extends FrameLayout implements Refreshable, Scrollable {

  @BindView(R.id.slider) RecyclerView slider;

  @Inject @Named("Slider") Bus              bus;
  @Inject        ChicRendererFactory    factory;
  @Inject        Analytics analytics;

  RecyclerView.Adapter familyAdapter;
  Family               family;

  public SliderFamilyView(Context context) {
    this(context, null);
  }

  public SliderFamilyView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SliderFamilyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initalize();
  }

  /**
   * The layout manager and animator are set once here, while the adapter is attached later by
   * setFamily.
   */
  void initalize() {
    ((SelbenexApplication) getContext().getApplicationContext()).inject(this);
    LayoutInflater.from(getContext()).inflate(R.layout.view_slider_family, this, true);
    ButterKnife.bind(this);
    slider.setLayoutManager(new LinearLayoutManager(slider.getContext(), LinearLayoutManager.HORIZONTAL, false));
    slider.setItemAnimator(new SliderItemAnimator());
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Pairs with the unregister in onDetachedFromWindow, so events reach this view only while it
    // is attached.
    bus.register(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    bus.unregister(this);
  }

  public void setFamily(Family family) {
    this.family = family;
    // Each call builds a new adapter over the family's categories and shares the bus with it.
    familyAdapter = new RecyclerRendererAdapter(new RecyclerAdapterData(family.getCategories()), factory, bus);
    slider.setAdapter(familyAdapter);
  }

  public void onEventMainThread(FamilySelectedEvent event) {
    String query = event.getQuery();
    int position = 0;
    for (int i = 0; i < family.getCategories().size(); i++) {
      // Only a matching category that is not yet selected becomes selected; every other category
      // is deselected, so tapping the selected one clears it. Each category must implement
      // Selectable for these casts.
      boolean enable = matchesId(query, family.getCategories().get(i)) && !((Selectable) family.getCategories().get(i)).selected();
      ((Selectable) family.getCategories().get(i)).selected();
      ((Selectable) family.getCategories().get(i)).select(enable);
      // Analytics is logged only when a category becomes selected, not when it is deselected.
      if (enable) {
        analytics.logCategoryClicked(family.getSlug(), event.getName());
      }
      // Tracks the last matching index, so the slider scrolls to the tapped category even when it
      // is being deselected.
      if (matchesId(query, family.getCategories().get(i))) {
        position = i;
      }
    }
    familyAdapter.notifyDataSetChanged();
    slider.smoothScrollToPosition(position);
  }

  /**
   * Reads the id from a DiscoverResource, or from a DiscoverTrend's trend. Any other category type
   * throws, so a family may hold only these two types.
   */
  protected boolean matchesId(String id, Renderable r) {
    String renderableId;
    if (r instanceof DiscoverResource) {
      renderableId = ((DiscoverResource) r).getId();
    } else if (r instanceof DiscoverTrend) {
      renderableId = ((DiscoverTrend) r).getTrend().getId();
    } else {
      throw new UnsupportedOperationException("Unable to fetch id from " + r.getClass());
    }
    return renderableId.equals(id);
  }

  /**
   * Always reports not at the top.
   */
  @Override public boolean isScrollOnTop() {
    return false;
  }

  @Override public void scrollToTop() {
    slider.smoothScrollToPosition(0);
  }

  /**
   * Requires setFamily to have run, since familyAdapter is null until then.
   */
  @Override public void refresh() {
    familyAdapter.notifyDataSetChanged();
  }
}
