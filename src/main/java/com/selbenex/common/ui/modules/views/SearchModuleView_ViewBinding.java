/*
 * Looks up the search box, tab strip, pager and container views of a SearchModuleView from its
 * source view, assigns them to its fields, and releases them in unbind. Binding happens once in
 * the constructor; unbind may run once per instance, because the target reference is checked on
 * entry and cleared first.
 */
package com.selbenex.common.ui.modules.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbenex.common.ui.components.SearchBox;
import com.google.android.material.tabs.TabLayout;

public final class SearchModuleView_ViewBinding implements Unbinder {
  private SearchModuleView target;

  public SearchModuleView_ViewBinding(SearchModuleView target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the view is missing or of
    // the wrong type.
    target.search = Utils.findRequiredViewAsType(source, 2131362392, "field 'search'", SearchBox.class);
    target.searchTitles = Utils.findRequiredViewAsType(source, 2131362500, "field 'searchTitles'", TabLayout.class);
    target.searchResults = Utils.findRequiredViewAsType(source, 2131362680, "field 'searchResults'", ViewPager.class);
    target.searchBoxContainer = Utils.findRequiredViewAsType(source, 2131362218, "field 'searchBoxContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.searchTitles = null;
    target.searchResults = null;
    target.searchBoxContainer = null;
  }
}
