/*
 * Fills a Slider's view fields from its inflated layout: the handle, close icon, search box, view
 * switcher, titles list, families pager, search tabs and search results pager. Each lookup must
 * find its id with the expected type. unbind() nulls every field and can succeed only once.
 */
package com.selbenex.common.ui.components;

import com.selbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class Slider_ViewBinding implements Unbinder {
  private Slider target;

  public Slider_ViewBinding(Slider target, View source) {
    this.target = target;

    // rlHandle is bound as a plain View, so no type check is made for it.
    target.rlHandle = Utils.findRequiredView(source, R.id.rlHandle, "field 'rlHandle'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchBox.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewSwitcher.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", RecyclerView.class);
    // The families view must be a BlockableViewPager, and the typed lookup throws if the layout
    // uses a different class.
    target.families = Utils.findRequiredViewAsType(source, R.id.families, "field 'families'", BlockableViewPager.class);
    target.searchTitles = Utils.findRequiredViewAsType(source, R.id.searchTitles, "field 'searchTitles'", TabLayout.class);
    target.searchResults = Utils.findRequiredViewAsType(source, R.id.searchResults, "field 'searchResults'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Slider target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHandle = null;
    target.ivClose = null;
    target.search = null;
    target.switcher = null;
    target.titles = null;
    target.families = null;
    target.searchTitles = null;
    target.searchResults = null;
  }
}
