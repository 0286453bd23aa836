/*
 * Drives the garments screen: a ViewPager of garment pages with a TabLayout whose tabs get custom
 * icon-and-label views, tinted violet when selected and grey otherwise. setIds and setEdition
 * store the look id, tag id and edition flag, which bind hands to the GarmentsAdapter it creates,
 * so they must be called before the first bind. release unbinds the views and clears the adapter;
 * back pops the back stack, and skip moves on to the tag screen for the same look.
 */
package com.selbenex.upload.ui.views;

import com.selbenex.R;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.ui.adapters.PagerAdapter;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.navigation.TagNavigator;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.ResourcesKt;
import com.selbenex.presenters.GarmentsPresenter;
import com.selbenex.upload.ui.components.GarmentsAdapter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * View for Garments Screen.
 */
public class GarmentsView implements GarmentsPresenter.View {

  final Resources resources;
  final Logger logger;
  final ChicFragmentManager fragmentManager;
  final ToolbarPresenter toolbarPresenter;
  final Analytics analytics;

  Unbinder unbinder;
  /**
   * Created lazily in bind and kept across rebinds, so ids or an edition flag changed after the
   * first bind do not reach it.
   */
  PagerAdapter adapter;
  String lookId;
  @BindView(R.id.vpPages)
  ViewPager vpPages;
  @BindView(R.id.tlNames)
  TabLayout tlNames;
  int tagId;

  boolean edition;

  @Inject
  public GarmentsView(Resources resources, Logger logger, ChicFragmentManager fragmentManager,
      ToolbarPresenter toolbarPresenter, Analytics analytics) {
    this.resources = resources;
    this.logger = logger;
    this.fragmentManager = fragmentManager;
    this.toolbarPresenter = toolbarPresenter;
    this.analytics = analytics;
  }

  public void bind(final View v) {
    unbinder = ButterKnife.bind(this, v);
    if (adapter == null) {
      adapter = new GarmentsAdapter(fragmentManager, v.getContext(), logger, lookId, tagId,
          edition);
    }
    toolbarPresenter.mergeBar(true);

    vpPages.setAdapter(adapter);

    // Names and icons are read by tab index, so each array needs at least as many entries as
    // tlNames has tabs, or the loop throws ArrayIndexOutOfBoundsException.
    final String[] names = resources.getStringArray(R.array.garments_tab_names);
    final int[] icons = ResourcesKt.getIds(resources, R.array.garments_tab_icons);
    for (int i = 0; i < tlNames.getTabCount(); i++) {
      final TextView tabView = (TextView) LayoutInflater
          .from(v.getContext()).inflate(R.layout.upload_garment_tab, null);
      tabView.setText(names[i]);
      // The icon is set as the top compound drawable, which is why index 1 of getCompoundDrawables
      // is tinted below and in the listener.
      tabView.setCompoundDrawablesWithIntrinsicBounds(null,
          VectorDrawableCompat.create(resources, icons[i], null), null, null);
      //  Colour tab icons
      tabView.getCompoundDrawables()[1].setColorFilter(
          resources.getColor(i == 0 ? R.color.pastel_violet : R.color.theri_grey),
          PorterDuff.Mode.SRC_IN);
      this.tlNames.getTabAt(i).setCustomView(tabView);
    }
    tlNames.setTabTextColors(resources.getColor(R.color.theri_grey),
        resources.getColor(R.color.pastel_violet));
    tlNames.setSelectedTabIndicatorColor(resources.getColor(R.color.pastel_violet));
    // Re-tints the icon whenever the selection changes and skips tabs without a custom view; each
    // selection is also reported to analytics.
    tlNames.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        analytics.logScrollGarmentsLaterally();
        if (tab.getCustomView() != null) {
          ((TextView) tab.getCustomView()).getCompoundDrawables()[1].setColorFilter(
              resources.getColor(R.color.pastel_violet),
              PorterDuff.Mode.SRC_IN);
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
          ((TextView) tab.getCustomView()).getCompoundDrawables()[1].setColorFilter(
              resources.getColor(R.color.theri_grey),
              PorterDuff.Mode.SRC_IN);
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    // Starts on the first page, matching the violet tint given to tab 0 in the loop above.
    vpPages.setCurrentItem(0);
  }

  public void setIds(String id, int imageId) {
    this.lookId = id;
    this.tagId = imageId;
  }

  @Override
  public void release() {
    // Unbinds the views through a helper, then clears the adapter only if one exists, since bind
    // may never have run.
    ExtensionsKt.safeUnbind(unbinder);
    if (adapter != null) {
      adapter.clear();
    }
  }

  @Override
  public void back() {
    fragmentManager.chicPopBackStack(R.id.vpMain);
  }

  @Override
  public void skip() {
    fragmentManager.navigate(new TagNavigator(lookId));
  }

  public void setEdition(boolean edition) {
    this.edition = edition;
  }
}
